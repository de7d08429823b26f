/*
 * Lazily creates one shared holder for a set of products. getProducts returns a new list in the
 * set's unspecified order, so callers can modify that list without changing the set.
 */
package app.cart.store;

import com.renronor.ecommerce.network.models.Product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unused")
public class ProductListManager implements Serializable {

    public transient static ProductListManager instance;

    public Set<Product> products = new HashSet<>();

    public static ProductListManager getInstance() {

        if (instance == null) {
            instance = new ProductListManager();
        }

        return instance;
    }

    public List<Product> getProducts(){
        return new ArrayList<>(products);
    }

}
