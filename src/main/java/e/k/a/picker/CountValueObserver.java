package e.k.a.picker;

import com.renronor.ecommerce.view.ItemCountSelectorWidget;

public final class CountValueObserver implements ItemCountSelectorWidget.IncrementListener {

	public static final CountValueObserver instance=new CountValueObserver();

	private CountValueObserver() {}

	/**
	 * Always returns true, so every increment proceeds regardless of the check.
	 */
	@Override
	public final boolean onIncrement(final int countValue) {
		ItemCountSelectorWidget.isIncrementAllowed(countValue);
		return true;
	}
}
