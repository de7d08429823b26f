/*
 * Manages a quote-order row's count field as it gains and loses focus. On focus, a "0" is cleared
 * so typing replaces it rather than appending to it. On focus loss, an empty field is set back to
 * "0" and the soft keyboard is hidden.
 */
package app.quote.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renronor.ecommerce.screens.quote.adapters.QuoteOrderTableAdapter;

public class OrderRowFocusListener implements View.OnFocusChangeListener {

    public final QuoteOrderTableAdapter orderAdapter;
    public final QuoteOrderTableAdapter.SubRowViewHolder holder;

    public OrderRowFocusListener(QuoteOrderTableAdapter orderAdapter, QuoteOrderTableAdapter.SubRowViewHolder holder) {
        this.orderAdapter = orderAdapter;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Only the exact text "0" is cleared; "00" or "5" stays as typed.
            if(String.valueOf(holder.mCount.getText()).equals("0")) {
                holder.mCount.setText("");
            }
        } else {
            // This keeps the field from being left blank, so it always shows a count.
            if(String.valueOf(holder.mCount.getText()).equals("")) {
                holder.mCount.setText("0");
            }
            InputMethodManager imm =
                    (InputMethodManager) orderAdapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null, so the keyboard is hidden only when the service is
            // available.
            if (imm != null) {
                imm.hideSoftInputFromWindow(holder.mCount.getWindowToken(), 0);
            }
        }
    }
}
