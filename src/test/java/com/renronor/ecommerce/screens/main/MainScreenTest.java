package com.renronor.ecommerce.screens.main;

import static org.junit.Assert.assertTrue;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.ShopTest;

import org.junit.Test;

public class MainScreenTest extends ShopTest {

    @Test
    public void startPassesVersionCheckOnHomeTab() {
        MainActivity main = startMain();
        assertTrue(texts(main.findViewById(R.id.drawerLayout)).toString(),
                ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bnvMain))
                        .getSelectedItemId() == R.id.action_home);
    }
}
