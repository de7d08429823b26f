/*
 * Keeps one mutable list of AlphabeticalCategories in a static field that any caller in the
 * process can read or replace.
 */
package app.cart.store;

import com.renronor.ecommerce.managers.models.AlphabeticalCategories;

import java.util.ArrayList;
import java.util.List;

public class AlphabeticalCategoriesHolder {

    public static List<AlphabeticalCategories> categories = new ArrayList<>();

}
