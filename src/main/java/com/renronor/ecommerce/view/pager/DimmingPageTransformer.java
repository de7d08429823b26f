/*
 * A FragmentStatePagerAdapter base that leaves pages to subclasses and sets each page to half the
 * pager's width while dimmed, or full width otherwise.
 */
package com.renronor.ecommerce.view.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Returns 0.5 for every position while dimmed, otherwise 1.0.
 */
public abstract class DimmingPageTransformer extends FragmentStatePagerAdapter {

    /**
     * Public and mutable; getPageWidth reads it on every call.
     */
    public boolean dimmed;

    public DimmingPageTransformer(FragmentManager manager, int resId, boolean dimmed) {
        super(manager, resId);
        this.dimmed = dimmed;
    }

    @Override
    public float getPageWidth(int position) {
        return dimmed ? 0.5f : 1.0f;
    }
}
