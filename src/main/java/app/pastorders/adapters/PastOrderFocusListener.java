/*
 * Tidies the quantity field of a past-order item as it gains or loses focus. A lone "0" is cleared
 * on entry so typing starts fresh. On exit an empty field is reset to "0" and the soft keyboard is
 * hidden.
 */
package app.pastorders.adapters;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renronor.ecommerce.screens.pastorders.adapters.PastOrderItemAdapter;

import app.cart.ui.BaseViewHolder;

public class PastOrderFocusListener implements View.OnFocusChangeListener {

	public final PastOrderItemAdapter.PastOrderItemViewHolder itemHolder;
	public final BaseViewHolder baseHolder;

	public PastOrderFocusListener(PastOrderItemAdapter adapter,
								  PastOrderItemAdapter.PastOrderItemViewHolder itemHolder,
								  BaseViewHolder baseHolder) {
		this.itemHolder = itemHolder;
		this.baseHolder = baseHolder;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			if (String.valueOf(itemHolder.mCount.getText()).equals("0")) {
				itemHolder.mCount.setText("");
			}
		} else {
			if (String.valueOf(itemHolder.mCount.getText()).equals("")) {
				itemHolder.mCount.setText("0");
			}
			InputMethodManager imm = (InputMethodManager) baseHolder.itemView.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// getSystemService can return null, so the keyboard is hidden only when the manager
			// exists.
			if (imm != null) {
				imm.hideSoftInputFromWindow(itemHolder.mCount.getWindowToken(), 0);
			}
		}
	}

}
