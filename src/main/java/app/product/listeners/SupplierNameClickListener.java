/*
 * Opens a product list for a product's supplier when the supplier name is tapped, by delegating to
 * ProductDetailsActivity.openProductList.
 */
package app.product.listeners;

import android.view.View;

import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.screens.product.ProductDetailsActivity;

public class SupplierNameClickListener implements View.OnClickListener {

    public final ProductDetailsActivity activity;
    public final Product product;

    public SupplierNameClickListener(ProductDetailsActivity activity, Product product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // supplierName is read at click time, so a change to the product's field after
        // construction is used.
        activity.openProductList(product.supplierName, false,-1);
    }
}
