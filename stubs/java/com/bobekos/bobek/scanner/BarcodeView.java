/*
 * Stand-in, not the scanner library: the barcode-scanner view the app uses is served by no
 * registry, and a machine without a camera cannot scan. This plain view keeps only the members
 * BarcodeActivity calls. Its observable emits one real play-services-vision Barcode whose value
 * comes from the system property "scanner.barcode" (e.g. -Dscanner.barcode=4006381333931), read at
 * each subscription; without the property it emits nothing, like a camera that sees no code.
 */
package com.bobekos.bobek.scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.vision.barcode.Barcode;

import io.reactivex.Observable;

public class BarcodeView extends FrameLayout {

    public static final String PROPERTY = "scanner.barcode";

    /** A view drawn over the camera preview. */
    public interface BarcodeOverlay {
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the overlay over the preview, in place of an earlier one. */
    public BarcodeView drawOverlay(BarcodeOverlay overlay) {
        removeAllViews();
        addView((View) overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    /** Emits the barcode named by the "scanner.barcode" system property, or nothing. */
    public Observable<Barcode> getObservable() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return Observable.never();
        }
        Barcode barcode = new Barcode();
        barcode.rawValue = value.trim();
        barcode.displayValue = value.trim();
        barcode.format = Barcode.EAN_13;
        barcode.valueFormat = Barcode.PRODUCT;
        return Observable.just(barcode);
    }
}
