package barcode.scanner;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

// Hands out the same instance for every item it is asked for.
public final class TaskSourceAdapter implements MultiProcessor.Factory<Barcode> {
    public final Tracker<Barcode> task;

    public TaskSourceAdapter(Tracker<Barcode> task) {
        this.task = task;
    }

    /**
     * The data is ignored.
     */
    @Override
    public Tracker<Barcode> create(Barcode data) {
        return this.task;
    }
}
