/*
 * Binds the confirm dialog's views and wires three click handlers. The left and right buttons
 * first dismiss the dialog, then call onLeftClicked or onRightClicked on the dialog's listener if
 * one is set. The close button only dismisses. The listener is read when the click happens, not at
 * binding time, so it may be assigned after the views are bound. unbind sets the fields to null
 * and removes the click listeners; a second call throws IllegalStateException.
 */
package com.renronor.ecommerce.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmBottomSheetDialog_ViewBinding implements Unbinder {
    public ConfirmBottomSheetDialog target;

    public View btnLeftView;
    public View btnRightView;
    public View closeView;

    public ConfirmBottomSheetDialog_ViewBinding(final ConfirmBottomSheetDialog target, View root) {
        this.target = target;

        View view;
        target.tvDescription = Utils.findRequiredViewAsType(root, R.id.txt, "field 'tvDescription'", TextView.class);
        // The view is found once, cast to Button for the field and kept in btnLeftView, so unbind
        // can remove its click listener later.
        view = Utils.findRequiredView(root, R.id.btn_left, "field 'btnLeft' and method 'left'");
        target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
        btnLeftView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not
        // reach the listener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismiss();
                // Read at click time, so a listener set or replaced after binding is the one
                // called.
                ConfirmBottomSheetDialog.ConfirmListener listener = target.listener;
                if (listener != null) {
                    listener.onLeftClicked();
                }
            }
        });
        view = Utils.findRequiredView(root, R.id.btn_right, "field 'btnRight' and method 'right'");
        target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
        btnRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismiss();
                ConfirmBottomSheetDialog.ConfirmListener listener = target.listener;
                if (listener != null) {
                    listener.onRightClicked();
                }
            }
        });
        target.llParent = Utils.findRequiredView(root, R.id.ll_parent, "field 'llParent'");

        // The close button has no field on the dialog; only its click handler is kept, through
        // closeView.
        view = Utils.findRequiredView(root, R.id.ib_close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmBottomSheetDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDescription = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.llParent = null;

        // Removing the click listeners stops the handlers from holding a reference to the dialog
        // after unbind.
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
        btnRightView.setOnClickListener(null);
        btnRightView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
