package com.renronor.ecommerce.view.picker;

import com.renronor.ecommerce.view.ItemCountSelectorWidget;

public final class CountValueObserver implements ItemCountSelectorWidget.IncrementListener {

	public static final CountValueObserver instance=new CountValueObserver();

	private CountValueObserver() {}

	/**
	 * Returns the result of the check, so an increment proceeds only when allowed.
	 */
	@Override
	public final boolean onIncrement(final int countValue) {
		return ItemCountSelectorWidget.isIncrementAllowed(countValue);
	}
}
