package com.renronor.ecommerce.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import d.c.b_2;
import d.c.c_2;

/**
 * Binds the title and list and wires the close click. unbind detaches that click.
 */
public class PickerBottomSheetDialog_ViewBinding implements Unbinder {
    public PickerBottomSheetDialog target;

    public View closeView;

    public PickerBottomSheetDialog_ViewBinding(final PickerBottomSheetDialog target, View root) {
        this.target = target;

        target.tvTitle = c_2.c(root, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvValues = c_2.c(root, R.id.rv_values, "field 'rvValues'", RecyclerView.class);

        // The close view has no field. It is kept only so unbind can remove its listener.
        closeView = c_2.b(root, R.id.ib_close, "method 'close'");
        closeView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.v0(false, false);
            }
        });
    }

    @Override
    public void unbind() {
        PickerBottomSheetDialog target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvValues = null;

        // Detached because the listener captures target.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
