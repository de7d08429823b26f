/*
 * Makes a quantity field easy to edit. When the field gains focus, the text "0" is cleared so
 * typing replaces it. When it loses focus, an empty field goes back to "0" and the soft keyboard
 * is hidden.
 */
package app.product.listeners.item;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renronor.ecommerce.screens.product.adapters.PdpOrderTableAdapter;

public class QuantityFocusListener implements View.OnFocusChangeListener {

    public final PdpOrderTableAdapter adapter;
    public final PdpOrderTableAdapter.SubRowViewHolder holder;

    public QuantityFocusListener(PdpOrderTableAdapter adapter, PdpOrderTableAdapter.SubRowViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v,boolean hasFocus) {
        if(hasFocus) {
            String str = String.valueOf(holder.mCount.getText());
            // Only the exact text "0" is cleared. Text such as "00" stays as it is.
            if (str.equals("0")) {
                holder.mCount.setText("");
            }
        }
        else {
            String str = String.valueOf(holder.mCount.getText());
            // Restoring "0" means a field left blank never stays empty after editing.
            if (str.equals("")) {
                holder.mCount.setText("0");
            }
            InputMethodManager inputMethodManager = (InputMethodManager) adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, so the keyboard is hidden only when a manager is
            // returned.
            if(inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(holder.mCount.getWindowToken(), 0);
            }
        }
    }
}
