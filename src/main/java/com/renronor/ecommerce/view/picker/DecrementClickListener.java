/*
 * On click, asks decrementCallback about count - 1 (a count of 3 asks about 2); only when it
 * returns true is count lowered and written to the edit text.
 */
package com.renronor.ecommerce.view.picker;

import android.view.View;

import com.renronor.ecommerce.view.ItemCountSelectorWidget;

public class DecrementClickListener implements View.OnClickListener {

	public final ItemCountSelectorWidget widget;
	
	public DecrementClickListener(ItemCountSelectorWidget widget) {
		super();
		this.widget = widget;
	}

	@Override
	public void onClick(View view) {
		if(widget.decrementCallback.onDecrement(widget.count - 1)){
			 int count = --widget.count;
			widget.countEditText.setText(String.valueOf(count));
		}
		
	}
}
