package app.main.nav;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renronor.ecommerce.screens.main.MainActivity;

public class MainNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

	/**
	 * Keeps the owning activity for as long as the listener lives.
	 */
	public final MainActivity activity;

	public MainNavListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * The tab id is stored first, since showFragmentForItem and the activity read it back as the
	 * current tab. Returning true marks the item as selected.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		activity.mainViewModel.pendingSelection = item.getItemId();
		activity.showFragmentForItem(item.getItemId());
		return true;
	}
}
