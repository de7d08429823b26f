/*
 * Draws section headers over a RecyclerView: getItemOffsets leaves headerOffset pixels above each
 * item the callbacks mark as a section start, and onDrawOver paints a header above each child that
 * starts a section or changes title. One header view is inflated and measured on the first draw
 * and reused for every header, with its text swapped per child. When sticky, a header never moves
 * above the top edge.
 */
package com.renronor.ecommerce.view.picker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renronor.ecommerce.R;

public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {

    public final SectionCallbacks sectionCallbacks;
    public final boolean sticky;
    public final int headerOffset;

    public TextView headerText;

    public View headerView;

    public interface SectionCallbacks {
        boolean isSectionStart(int position);
        CharSequence getSectionTitle(int position);
    }

    public SectionHeaderDecoration(int headerHeight, boolean sticky, SectionCallbacks sectionCallbacks) {
        this.headerOffset = headerHeight;
        this.sticky = sticky;
        this.sectionCallbacks = sectionCallbacks;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int childAdapterPosition = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewAdapterPosition();
        // Resets the rect so items that do not start a section get no extra space.
        outRect.set(0, 0, 0, 0);

        final RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        final int position = holder != null ? holder.getAdapterPosition() : RecyclerView.NO_POSITION;
        if (sectionCallbacks.isSectionStart(position)) {
            outRect.top = headerOffset;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        // Inflated once and never attached to the list, so fixLayoutSize must size it or it would
        // draw nothing; its width is fixed at the list's width at that first draw.
        if (headerView == null) {
            headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.past_order_list_header, parent, false);
            headerText = headerView.findViewById(R.id.tv_header);
            fixLayoutSize(headerView, parent);
        }

        // Starting empty, the topmost visible child's title differs from it, so that row gets a
        // header even in the middle of a section.
        CharSequence previousHeader = "";
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);

            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            final int position = (holder != null) ? holder.getAdapterPosition() : RecyclerView.NO_POSITION;
            final CharSequence title = sectionCallbacks.getSectionTitle(position);
            headerText.setText(title);
            if (!previousHeader.equals(title) || sectionCallbacks.isSectionStart(position)) {

                final View header = headerView;
                canvas.save();

                if (sticky) {
                    // Clamped at 0: with a child top of 30 and a header height of 50, the
                    // non-sticky header sits at -20, partly off-screen, while the sticky one stays
                    // at 0.
                    canvas.translate(0, Math.max(0, child.getTop() - header.getHeight()));
                } else {
                    canvas.translate(0, child.getTop() - header.getHeight());
                }

                header.draw(canvas);
                canvas.restore();

                // Later children with the same title get no header unless they start a section.
                previousHeader = title;
            }
        }
    }

    private void fixLayoutSize(View view, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // The width is exactly the list's width, and the height is unspecified so the header takes
        // its natural height; getChildMeasureSpec subtracts the list's padding and applies the
        // header's layout params.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                view.getLayoutParams().height);
        view.measure(childWidthSpec, childHeightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

}
