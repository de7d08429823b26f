/*
 * Gives Gson the full generic type ArrayList of QuickAction, so deserialized lists keep their
 * element type.
 */
package app.cart.store;

import com.renronor.ecommerce.managers.models.QuickAction;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class QuickActionsToken extends TypeToken<ArrayList<QuickAction>> {
}
