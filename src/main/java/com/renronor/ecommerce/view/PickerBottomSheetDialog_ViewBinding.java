/*
 * Finds the picker's title and list views in the root and assigns them to the dialog's fields. It
 * also wires the close button to dismiss the dialog. unbind sets those fields to null and removes
 * the close listener; because target is cleared on the first call, a second call throws
 * IllegalStateException.
 */
package com.renronor.ecommerce.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PickerBottomSheetDialog_ViewBinding implements Unbinder {
    public PickerBottomSheetDialog target;

    public View closeView;

    public PickerBottomSheetDialog_ViewBinding(final PickerBottomSheetDialog target, View root) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(root, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvValues = Utils.findRequiredViewAsType(root, R.id.rv_values, "field 'rvValues'", RecyclerView.class);

        // The close button has no field on the dialog; closeView is kept only so unbind can remove
        // its listener.
        closeView = Utils.findRequiredView(root, R.id.ib_close, "method 'close'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
        PickerBottomSheetDialog target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvValues = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
