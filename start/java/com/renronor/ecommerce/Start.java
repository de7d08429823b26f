/*
 * main calls AndroidKeyStoreStandIn.install() and then runs this class's single test through
 * JUnitCore, so launch executes under RobolectricTestRunner; failure traces are printed and the
 * process exits with 1 if anything failed. launch starts BackendServer first, then builds the
 * launcher activity and lets the main looper run. It then reads the screen and renders it. The
 * backend is stopped in a finally block on every path.
 */
package com.renronor.ecommerce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cart.store.ConfigurationManager;

import backend.BackendServer;

import host.AndroidKeyStoreStandIn;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.net.URI;

/**
 * Starts the program: the backend stand-in at the port of the app's BaseURL setting, then the
 * launcher activity under Robolectric (the app's host here); prints the texts the screen shows and
 * saves a PNG of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        // Runs before runClasses, so it is done ahead of any Robolectric setup.
        AndroidKeyStoreStandIn.install();
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        RuntimeEnvironment.getApplication();
        // URI.getPort() is -1 when the base URL has no explicit port, and InetSocketAddress
        // rejects -1, so the configured URL must carry a port.
        BackendServer backend = BackendServer.start(
                URI.create(ConfigurationManager.configuration.getMapping().getBaseUrl()).getPort());
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The launch intent names the activity class; asSubclass throws ClassCastException if
            // that class is not an Activity.
            Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
            // A fixed five-second wait rather than a condition: the main looper is idled every 20
            // ms, so posted work, including replies handed to the main thread, runs before the
            // screen is read.
            long end = System.currentTimeMillis() + 5000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen of " + type.getSimpleName() + ":");
            print(root);
            // createBitmap throws when the decor view has zero width or height, so this relies on
            // setup() having laid it out.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            // FileOutputStream does not create directories, so target must already exist.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/screen.png");
        } finally {
            backend.stop();
        }
    }

    /**
     * Visits views depth-first in child order; an INVISIBLE or GONE view is skipped together with
     * its whole subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
