/*
 * Handles a click on a product in ProductListActivity. In quote mode it starts
 * QuoteChooseItemActivity with the product and the activity's quote tab; otherwise it opens the
 * product detail through the activity.
 */
package com.renronor.ecommerce.screens.product;

import android.content.Intent;

import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.screens.quote.QuoteChooseItemActivity;

import app.cart.ui.SelectableListAdapter;

public class ProductSelectedListener implements SelectableListAdapter.ItemSelectedListener {
    private final ProductListActivity productListActivity;

    public ProductSelectedListener(ProductListActivity productListActivity) {
        this.productListActivity = productListActivity;
    }

    @Override
    public void onItemClick(Object item) {
        // The item must be a Product; any other type throws ClassCastException, while null is
        // ignored.
        Product product = (Product) item;
        if (product != null) {
            if (productListActivity.isQuoteMode) {
                // Forwarded unchanged as the "QUOTE_TAB" extra.
                int quoteFragmentLent = productListActivity.quoteTab;
                Intent chooseQuoteIntent = new Intent(productListActivity, QuoteChooseItemActivity.class);
                chooseQuoteIntent.putExtra("get_product", product);
                chooseQuoteIntent.putExtra("QUOTE_TAB", quoteFragmentLent);
                productListActivity.startActivity(chooseQuoteIntent);
            } else {
                productListActivity.openProductDetail(product);
            }
        }
    }
}
