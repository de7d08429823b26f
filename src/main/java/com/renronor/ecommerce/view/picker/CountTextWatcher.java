/*
 * Pushes each text change into the widget as an int count; text that does not parse, such as "",
 * "abc" or "99999999999" (which overflows int), sets -1 instead. The before and after hooks do
 * nothing.
 */
package com.renronor.ecommerce.view.picker;

import android.text.Editable;
import android.text.TextWatcher;

import com.renronor.ecommerce.view.ItemCountSelectorWidget;

public class CountTextWatcher implements TextWatcher {

	public final ItemCountSelectorWidget widget;
	
	public CountTextWatcher(ItemCountSelectorWidget widget) {
		super();
		this.widget = widget;
	}
	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		try{
			widget.setCountValue(Integer.parseInt(String.valueOf(s)));
		}catch(Exception e){
			widget.setCountValue(-1);
		}
		
	}
}
