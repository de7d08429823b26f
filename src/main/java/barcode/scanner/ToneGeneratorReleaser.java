/*
 * Wraps ToneGenerator.release in a Runnable, so the generator's resources are freed whenever the
 * runnable is run.
 */
package barcode.scanner;

import android.media.ToneGenerator;

public final class ToneGeneratorReleaser implements Runnable {
    public final ToneGenerator toneGenerator;

    public ToneGeneratorReleaser(ToneGenerator toneGenerator) {
        this.toneGenerator = toneGenerator;
    }

    public final void run() {
        this.toneGenerator.release();
    }
}
