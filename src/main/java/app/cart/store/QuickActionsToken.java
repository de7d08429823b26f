package app.cart.store;

import com.renronor.ecommerce.managers.models.QuickAction;

import e.e.d.a0.a;

import java.util.ArrayList;

/**
 * Empty subclass fixing the type argument, which stays readable at runtime through its generic
 * superclass.
 */
public class QuickActionsToken extends a<ArrayList<QuickAction>> {
}
