package app.cart.store;

import com.renronor.ecommerce.managers.models.TopCategory;

import e.e.d.a0.a;

import java.util.ArrayList;

/**
 * Named subclass keeps ArrayList<TopCategory> as a generic supertype argument that can be read at
 * runtime.
 */
public class TopCategoryListType extends a<ArrayList<TopCategory>> {
}
