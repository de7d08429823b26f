/*
 * Shares one mutable TopCategory list through a static field, with no locking.
 */
package app.cart.store;

import com.renronor.ecommerce.managers.models.TopCategory;

import java.util.ArrayList;
import java.util.List;

public class TopCategoryHolder {
    public static List<TopCategory> categories = new ArrayList<>();
}
