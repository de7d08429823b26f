package app.scan.camera.view.listeners;

import android.content.Context;
import android.view.View;

import com.bobekos.bobek.scanner.BarcodeView;

/**
 * The overlay BarcodeActivity hands to the scanner view; a plain view over the preview.
 */
public class BarcodeScanListener extends View implements BarcodeView.BarcodeOverlay {

    public BarcodeScanListener(Context context) {
        super(context);
    }
}
