/*
 * Finds the unit list and title views in the root and assigns them to the dialog's fields. It also
 * wires the close icon to dismiss the dialog. unbind sets those fields to null and removes the
 * close listener; because target is cleared on the first call, a second call throws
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

public class UomPickBottomSheetDialog_ViewBinding implements Unbinder {
    public UomPickBottomSheetDialog target;

    public View closeView;

    public UomPickBottomSheetDialog_ViewBinding(final UomPickBottomSheetDialog target, View root) {
        this.target = target;

        target.rvUom = Utils.findRequiredViewAsType(root, R.id.rvUom, "field 'rvUom'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(root, R.id.uom_dialog_title, "field 'tvTitle'", TextView.class);

        // The close icon has no field on the dialog; closeView is kept only so unbind can remove
        // its listener.
        closeView = Utils.findRequiredView(root, R.id.ivUomClose, "method 'ivUomClose'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
        UomPickBottomSheetDialog target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvUom = null;
        target.tvTitle = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
