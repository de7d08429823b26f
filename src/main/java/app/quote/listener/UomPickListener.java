/*
 * Opens the unit-of-measure picker for an order-table row on click. It calls the hosting
 * BaseActivity's showUomPicker with the product, the callback, the cart item and the current unit.
 * A row whose item offers one unit or fewer does nothing.
 */
package app.quote.listener;

import android.content.Context;
import android.view.View;

import com.renronor.ecommerce.network.models.CustomSubProductRow;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.screens.quote.adapters.QuoteOrderTableAdapter;
import com.renronor.ecommerce.view.UomPickBottomSheetDialog;

import app.cart.model.CartItem;
import app.cart.ui.BaseActivity;

public class UomPickListener implements View.OnClickListener{

    public final QuoteOrderTableAdapter adapter;
    public final Product product;
    public final int position;
    public final UomPickBottomSheetDialog.UomSelectionListener uomCallback;
    public final CartItem item;
    public final String selectedUom;

    public  UomPickListener(QuoteOrderTableAdapter adapter,
                            int position,
                            Product product,
                            UomPickBottomSheetDialog.UomSelectionListener uomCallback,
                            CartItem item,
                            String selectedUom) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
        this.uomCallback = uomCallback;
        this.item = item;
        this.selectedUom = selectedUom;
    }
    @Override
    public void onClick(View v) {
        // Assumes the item at this position is a CustomSubProductRow; the cast throws otherwise.
        if (((CustomSubProductRow) adapter.items
                .get(position)).getUnitsOfMeasureList().size() > 1) {
            // adapter.context must be a BaseActivity for showUomPicker to be reachable.
            Context context = adapter.context;
            ((BaseActivity)context).showUomPicker(product, uomCallback, item, selectedUom);
        }
    }
}
