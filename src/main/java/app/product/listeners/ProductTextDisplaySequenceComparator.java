/*
 * Sorts ProductTextResponse entries by display sequence in ascending order. The constructor does
 * not keep the activity. Comparing any other type throws ClassCastException at the casts.
 */
package app.product.listeners;

import com.renronor.ecommerce.network.response.product.ProductTextResponse;
import com.renronor.ecommerce.screens.product.ProductNewDetailedActivity;

import java.util.Comparator;

public class ProductTextDisplaySequenceComparator implements Comparator {
    public ProductTextDisplaySequenceComparator(ProductNewDetailedActivity productNewDetailedActivity) {
    }

    @Override
    public int compare(Object a, Object b) {

        ProductTextResponse a1 = (ProductTextResponse) a;
        ProductTextResponse b1 = (ProductTextResponse) b;

        // The order is ascending: sequences 2 and 5 give 2.compareTo(5), which is negative, so
        // sequence 2 sorts first.
        return Integer.valueOf(a1.getDisplaySequence()).compareTo(Integer.valueOf(b1.getDisplaySequence()));
    }
}
