package com.renronor.ecommerce.view.picker;

import com.renronor.ecommerce.view.ItemCountSelectorWidget;

public final class CountReporter implements ItemCountSelectorWidget.DecrementListener {

	public static final CountReporter instance=new CountReporter();

	private CountReporter() {}

	/**
	 * Returns the check's result, so a decrement proceeds only when it is allowed.
	 */
	@Override
	public final boolean onDecrement(final int countValue) {
		return ItemCountSelectorWidget.isDecrementAllowed(countValue);
	}
	
}
