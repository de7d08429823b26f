/*
 * Captures the generic type ArrayList<TopCategory> so Gson can deserialize that list.
 */
package app.cart.store;

import com.renronor.ecommerce.managers.models.TopCategory;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class TopCategoryListType extends TypeToken<ArrayList<TopCategory>> {
}
