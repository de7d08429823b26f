/*
 * RecyclerView whose measured height can be capped by maxHeight. A negative value means no cap.
 * setMaxHeight triggers a new layout only when the value changes.
 */
package com.renronor.ecommerce.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomMaxHeightRecyclerView extends RecyclerView {

    public int maxHeight = -1;

    public CustomMaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int mode = MeasureSpec.getMode(heightSpec);
        int size = MeasureSpec.getSize(heightSpec);

        // Cap the height when a maximum is set and the parent allows more
        if (maxHeight >= 0 && (mode == MeasureSpec.UNSPECIFIED || size > maxHeight)) {
            // Example: with maxHeight 300 and an EXACTLY 800 spec, the list is measured AT_MOST
            // 300. An EXACTLY 200 spec is left unchanged, because it is already under the cap.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, heightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        // Setting the same value again skips requestLayout.
        if (this.maxHeight != maxHeight) {
            this.maxHeight = maxHeight;
            requestLayout();
        }
    }
}
