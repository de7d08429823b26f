/*
 * Sorts AvailableValues items by hit count, highest first, for raw Comparator sorts. The
 * constructor ignores the fragment passed to it.
 */
package app.product.listeners;

import com.renronor.ecommerce.network.models.AvailableValues;
import com.renronor.ecommerce.screens.product.FacetContentsFragment;

import java.util.Comparator;

public class AvailableValuesHitCountComparator implements Comparator {

    public AvailableValuesHitCountComparator(FacetContentsFragment facetContentsFragment) { }

    @Override
    public int compare(Object i1, Object i2) {
        AvailableValues item1 = (AvailableValues) i1;
        AvailableValues item2 = (AvailableValues) i2;

        // The arguments are swapped to get a descending order. With hit counts 3 and 7,
        // 7.compareTo(3) is positive, so the item with 7 comes first.
        return Integer.valueOf(item2.getHitCount()).compareTo(Integer.valueOf(item1.getHitCount()));
    }
}
