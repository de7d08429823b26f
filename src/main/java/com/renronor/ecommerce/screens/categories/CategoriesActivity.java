/*
 * Hosts the categories screen: it inflates activity_categories, sets up the home toolbar and
 * titles it "Browse Categories".
 */
package com.renronor.ecommerce.screens.categories;

import android.os.Bundle;

import com.renronor.ecommerce.R;

import app.cart.ui.BaseActivity;

public class CategoriesActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        setupHomeToolbar();
        showTitle("Browse Categories");
    }
}
