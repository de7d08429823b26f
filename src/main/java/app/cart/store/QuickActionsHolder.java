/*
 * Keeps one mutable list of QuickAction in a static field that any caller can read or replace.
 */
package app.cart.store;

import com.renronor.ecommerce.managers.models.QuickAction;

import java.util.ArrayList;
import java.util.List;

public class QuickActionsHolder {

    public static List<QuickAction> actions = new ArrayList<>();

}
