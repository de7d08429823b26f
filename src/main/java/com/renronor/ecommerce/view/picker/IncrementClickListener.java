/*
 * On click, asks incrementCallback about count + 1 (a count of 3 asks about 4); only when it
 * returns true is count raised and written to the edit text.
 */
package com.renronor.ecommerce.view.picker;

import android.view.View;

import com.renronor.ecommerce.view.ItemCountSelectorWidget;

public class IncrementClickListener implements View.OnClickListener {

	public final ItemCountSelectorWidget widget;
	
	public IncrementClickListener(ItemCountSelectorWidget widget) {
		super();
		this.widget = widget;
	}

	@Override
	public void onClick(View view) {
		if(widget.incrementCallback.onIncrement(widget.count + 1)){
			int count = ++widget.count;
			widget.countEditText.setText(String.valueOf(count));
		}
		
	}
}
