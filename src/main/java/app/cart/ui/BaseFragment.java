package app.cart.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

	public View rootView;

	/**
	 * W is overridden here only to set E to true.
	 */
	@Override
	public void W() {
		this.E = true;
	}

}
