package app.main.nav;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renronor.ecommerce.screens.main.MainActivity;

public class MainNavListener implements BottomNavigationView.b_2 {

	/**
	 * Keeps the owning activity for as long as the listener lives.
	 */
	public final MainActivity activity;

	public MainNavListener(MainActivity activity) {
		this.activity = activity;
	}
}
