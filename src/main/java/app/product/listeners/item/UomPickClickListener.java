/*
 * Opens the unit-of-measure picker for an order-table row, but only when the row offers more than
 * one unit. The product, selection listener, cart item and current unit code captured at
 * construction are passed to BaseActivity.showUomPicker.
 */
package app.product.listeners.item;

import android.view.View;

import app.cart.model.CartItem;
import app.cart.ui.BaseActivity;

import com.renronor.ecommerce.network.models.CustomSubProductRow;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.screens.product.adapters.PdpOrderTableAdapter;
import com.renronor.ecommerce.view.UomPickBottomSheetDialog;

public class UomPickClickListener implements View.OnClickListener {

    public final PdpOrderTableAdapter adapter;
    public final int position;
    public final Product product;
    public final UomPickBottomSheetDialog.UomSelectionListener uomListener;
    /**
     * The field named callback holds the CartItem, and the selection listener is kept in
     * uomListener.
     */
    public final CartItem callback;
    public final String code;

    public UomPickClickListener(PdpOrderTableAdapter adapter, int position, Product product, UomPickBottomSheetDialog.UomSelectionListener callback, CartItem cartItem, String uomCode) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
        this.uomListener = callback;
        this.callback = cartItem;
        this.code = uomCode;
    }

    @Override
    public void onClick(View v) {
        CustomSubProductRow row = adapter.items.get(position);
        // The row is read at click time. A list of 1 unit makes the tap do nothing, while 2 units
        // open the picker.
        if(row.getUnitsOfMeasureList().size() > 1){
            BaseActivity activity = (BaseActivity) adapter.context;
            activity.showUomPicker(product, uomListener, callback, code);
        }
    }
}
