package e.k.a.picker;

import com.renronor.ecommerce.view.ItemCountSelectorWidget;

public final class CountReporter implements ItemCountSelectorWidget.DecrementListener {

	public static final CountReporter instance=new CountReporter();

	private CountReporter() {}

	/**
	 * Always returns true, so every decrement proceeds whatever the check returns.
	 */
	@Override
	public final boolean onDecrement(final int countValue) {
		ItemCountSelectorWidget.isDecrementAllowed(countValue);
		return true;
	}
	
}
