package app.cart.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

	public View rootView;

	/**
	 * onPause is overridden here only to call the super method.
	 */
	@Override
	public void onPause() {
		super.onPause();
	}

}
