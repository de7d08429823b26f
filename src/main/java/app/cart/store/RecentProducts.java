/*
 * Keeps a most-recent-first list of at most ten products in a singleton. add moves a product
 * already present (matched by equals) to the front; otherwise it inserts the product at the front
 * and trims the oldest.
 */
package app.cart.store;

import com.renronor.ecommerce.network.models.Product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecentProducts implements Serializable {

    public List<Product> recentProducts = new ArrayList<>();

    public RecentProducts() {

    }

    //Singleton holder
    public static transient RecentProducts instance;

    public static RecentProducts getInstance() {
        if(instance == null) {
            instance = new RecentProducts();
        }
        return instance;
    }

    public void add(Product product) {
        if (recentProducts.contains(product)) {
            recentProducts.remove(product);
            recentProducts.add(0, product);
        } else {
            recentProducts.add(0, product);
        }
        // For example, an eleventh distinct product raises the size to 11, and the entry at index
        // 10 is dropped.
        if (recentProducts.size() > 10) {
            recentProducts.remove(recentProducts.size() - 1);
        }
    }

    /**
     * Returns a copy, so changes to the returned list leave the stored history unchanged.
     */
    public List<Product> getRecentProducts() {
        return new ArrayList<>(recentProducts);
    }
}
