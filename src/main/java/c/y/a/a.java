/*
 * Base class holding a DataSetObservable for change notification; subclasses supply the four
 * abstract methods, and c returns 1.0 for each position unless overridden.
 */
package c.y.a;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.ViewGroup;

public abstract class a {
    public final DataSetObservable a_5 = new DataSetObservable();

    public float c(int position) {
        return 1.0f;
    }

    public abstract void a(ViewGroup container, int position, Object object);

    public abstract void b(ViewGroup container);

    public abstract void d(Parcelable state, ClassLoader loader);

    public abstract void e(ViewGroup container);
}
