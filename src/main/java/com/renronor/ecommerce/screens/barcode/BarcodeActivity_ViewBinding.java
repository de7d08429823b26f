/*
 * Binds BarcodeActivity's two view fields from a root view and clears them again. The constructor
 * fails through Utils if either id is missing, and unbind may run only once.
 */
package com.renronor.ecommerce.screens.barcode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bobekos.bobek.scanner.BarcodeView;
import com.renronor.ecommerce.R;

public class BarcodeActivity_ViewBinding implements Unbinder {
    public BarcodeActivity target;

    public BarcodeActivity_ViewBinding(BarcodeActivity target, View source) {
        this.target = target;

        target.barcodeView = Utils.findRequiredViewAsType(source, R.id.barcodeView, "field 'barcodeView'", BarcodeView.class);
        target.scannerLine = Utils.findRequiredView(source, R.id.scanner_line_view, "field 'scannerLine'");
    }

    @Override
    public void unbind() {
        BarcodeActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barcodeView = null;
        target.scannerLine = null;
    }
}
