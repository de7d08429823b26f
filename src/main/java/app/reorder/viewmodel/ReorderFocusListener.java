/*
 * Manages a reorder row's count field as it gains and loses focus, in the same way as the
 * quote-order row. On focus, a "0" is cleared so the user types over it. On focus loss, an empty
 * field goes back to "0" and the soft keyboard is hidden.
 */
package app.reorder.viewmodel;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.cart.ui.BaseViewHolder;

import com.renronor.ecommerce.screens.reorder.ReorderListAdapter;

public class ReorderFocusListener implements View.OnFocusChangeListener {

    public final ReorderListAdapter.ReorderListViewHolder holder;
    public final BaseViewHolder owner;

    /**
     * The adapter argument is accepted but not kept; only the row holder and owning view holder
     * are stored.
     */
    public ReorderFocusListener(ReorderListAdapter adapter, ReorderListAdapter.ReorderListViewHolder holder, BaseViewHolder owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Only the exact text "0" is cleared; any other count stays in place for editing.
            if(String.valueOf(holder.mCount.getText()).equals("0")) {
                holder.mCount.setText("");
            }
        } else {
            // Putting "0" back means the field is never left blank after editing.
            if(String.valueOf(holder.mCount.getText()).equals("")) {
                holder.mCount.setText("0");
            }
            // The input service is looked up through the owner's item view context. The keyboard
            // is hidden only when that service exists.
            InputMethodManager imm =
                    (InputMethodManager) owner.itemView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(holder.mCount.getWindowToken(), 0);
            }
        }
    }
}
