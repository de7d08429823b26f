/*
 * NestedScrollView that takes nested pre-scroll from its inner list so that it scrolls first.
 * Scrolling down, it consumes the whole dy while it can still scroll down. Scrolling up, it
 * consumes dy when the list's first item is fully visible. The list is read as a staggered grid
 * when R.bool.isTablet is set and as a linear list otherwise. In all other cases the default
 * nested handling applies.
 */
package com.renronor.ecommerce.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renronor.ecommerce.R;

public class CustomNestedScrollView extends NestedScrollView {

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Scrolls this view itself when the inner list is at its top (scrolling up)
    // or while this view can still scroll down.
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Precondition: the scrolling child must be a CustomMaxHeightRecyclerView, or this cast
        // throws.
        CustomMaxHeightRecyclerView recyclerView = (CustomMaxHeightRecyclerView) target;
        boolean scrollingUp = dy < 0;
        boolean scrolledToTop = true;

        if (scrollingUp) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (recyclerView.getContext().getResources().getBoolean(R.bool.isTablet)) {
                if (layoutManager == null) {
                    scrolledToTop = true;
                } else {
                    StaggeredGridLayoutManager slm = (StaggeredGridLayoutManager) layoutManager;
                    int[] firstVisibleItemPositions = slm.findFirstCompletelyVisibleItemPositions(null);
                    // Only the first span is checked; for example first-visible positions {0, 1}
                    // count as top, and {2, 3} do not.
                    scrolledToTop = firstVisibleItemPositions[0] == 0;
                }
            } else {
                // A list with no layout manager counts as scrolled to top.
                scrolledToTop = layoutManager == null || ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0;
            }
            if (scrolledToTop) {
                scrollBy(0, dy);
                // All of dy is reported as consumed, so the inner list does not scroll in this
                // pass.
                consumed[1] = dy;
                return;
            }
        } else if (dy > 0 && canScrollVertically(1) ) {
            scrollBy(0, dy);
            consumed[1] = dy;
            return;
        }
        // Otherwise the default handling passes the scroll on as usual.
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }
}
