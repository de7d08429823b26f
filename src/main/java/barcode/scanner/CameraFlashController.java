/*
 * Sets the camera's flash to torch or off according to the config's useFlash flag. It reaches the
 * Camera held inside a CameraSource by reflection and writes the changed parameters back. The
 * constructor does not set cameraSource, so it must be assigned before applyFlashMode runs.
 */
package barcode.scanner;

import android.content.Context;
import android.hardware.Camera;

import com.google.android.gms.vision.CameraSource;

import java.lang.reflect.Field;
import java.util.Objects;

public final class CameraFlashController {
    public CameraSource cameraSource;
    public final Context context;
    public final BarcodeScannerConfig config;

    public CameraFlashController(Context context, BarcodeScannerConfig config) {
        Objects.requireNonNull(config, "config");
        this.context = context;
        this.config = config;
    }

    public final void applyFlashMode() {
        Camera camera = null;
        Camera.Parameters parameters = null;

        // The camera is not exposed, so it is read from the first non-null Camera field.
        for (Field field : CameraSource.class.getDeclaredFields()) {
            // Only fields whose type is exactly Camera match, and a null one does not end the
            // search.
            if (Objects.equals(field.getType(), Camera.class)) {
                field.setAccessible(true);
                try {
                    Object obj = field.get(this.cameraSource);
                    if (obj != null) {
                        camera = (Camera) obj;
                        break;
                    }
                } catch (IllegalAccessException ex) {
                    // Give up the search without a camera.
                    break;
                }
            }
        }

        parameters = camera == null ? null : camera.getParameters();

        if (parameters != null) {
            parameters.setFlashMode(this.config.useFlash ? "torch" : "off");
        }

        if (camera != null) {
            // Parameter changes take effect only when written back here, and with no camera found
            // nothing changes.
            camera.setParameters(parameters);
        }
    }
}
