/*
 * Shows one text page per entry of a string array in a pager, and closes on the skip control or on
 * Back. An inline adapter builds each page as a centered TextView, a page listener switches the
 * control's label, and close stores the flag through EncryptedPrefs before finishing.
 */
package com.renronor.ecommerce.screens.walkthrough;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renronor.ecommerce.R;

import app.cart.store.EncryptedPrefs;

/**
 * First-use pages, started by MainActivity while WELCOME_SHOWN is not "true". Skip, Done or Back
 * stores WELCOME_SHOWN = "true" and returns to the main screen underneath.
 */
public class WalkThroughActivity extends AppCompatActivity {

    public ViewPager pager;
    public Button btnSkip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk_through);
        // This array gives both the page count and each page's text; it is final so the inline
        // adapter and listener can read it.
        final String[] pages = getResources().getStringArray(R.array.walkthrough_pages);
        pager = findViewById(R.id.vp_walkthrough);
        btnSkip = findViewById(R.id.btn_skip);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so a view matches its object only
                // when they are the same instance.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(pages[position]);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(22);
                // The adapter must add the view itself; destroyItem removes that same object, so
                // pages scrolled out of range are dropped and rebuilt later.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The control reads "Skip" until the last page, where it reads "Done".
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This is not called for the first page shown, so the starting label comes from
                // the layout; with three pages, position 2 shows Done and going back to 1 shows
                // Skip again.
                btnSkip.setText(position == pages.length - 1 ? R.string.done : R.string.skip);
            }
        });
        btnSkip.setOnClickListener(v -> close());
    }

    @Override
    public void onBackPressed() {
        // Back does not step through the pages; it ends the walkthrough and stores the flag, just
        // as Skip does.
        close();
    }

    public void close() {
        // The flag is written before finish, so it is set however the walkthrough is left, even
        // from the first page.
        EncryptedPrefs.putString("WELCOME_SHOWN", "true");
        finish();
    }
}
