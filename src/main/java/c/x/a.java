/*
 * Reads and writes VersionedParcel fields on an Android Parcel, framing each field as a size int,
 * then its id int, then the field's data. Writing opens a field with l, which first calls a to
 * patch the size of the field still open. Reading walks these headers with h, keeping its cursor
 * in j and the last id in k between calls. A child from b shares the parcel and the parent's cache
 * fields a_5, b and c, but gets its own bounds.
 */
package c.x;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class a extends VersionedParcel {
    public final int g;
    public final Parcel e_4;
    /**
     * Maps each written field id to the parcel position of its size int, so a can return there to
     * patch it.
     */
    public final SparseIntArray d = new SparseIntArray();
    /**
     * Id of the field being written; -1 means none is open, and a then does nothing.
     */
    public int i = -1;
    /**
     * Read cursor: position of the next field header, starting at the offset.
     */
    public int j = 0;
    /**
     * Id from the header read last; -1 before any read.
     */
    public int k = -1;
    public final int f;
    public final String h;

    /**
     * Reads from the parcel's current position up to its data size, with an empty prefix and fresh
     * caches.
     */
    public a(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new c.e.a<String, Method>(), new c.e.a<String, Method>(), new c.e.a<String, Class>());
    }

    public a(Parcel parcel, int offset, int end, String prefix, c.e.a<String, Method> firstMethodCache, c.e.a<String, Method> secondMethodCache, c.e.a<String, Class> classCache) {
        super(firstMethodCache, secondMethodCache, classCache);
        this.e_4 = parcel;
        this.f = offset;
        this.g = end;
        this.j = offset;
        this.h = prefix;
    }

    // Writes the size of the field that is currently open into its header.
    @Override // androidx.versionedparcelable.VersionedParcel
    public void a() {
        int fieldId = this.i;
        if (fieldId >= 0) {
            int start = this.d.get(fieldId);
            int dataPosition = this.e_4.dataPosition();
            this.e_4.setDataPosition(start);
            // The size counts from the size int itself, so it covers both header ints and the
            // data; e.g. a header at 100 with the position now at 120 stores 20.
            this.e_4.writeInt(dataPosition - start);
            this.e_4.setDataPosition(dataPosition);
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public VersionedParcel b() {
        Parcel parcel = this.e_4;
        int dataPosition = parcel.dataPosition();
        int end = this.j;
        // If no header has been read yet, the child runs to this parcel's end; otherwise it stops
        // at the next header.
        if (end == this.f) {
            end = this.g;
        }
        return new a(parcel, dataPosition, end, this.h + "  ", this.a_5, this.b, this.c);
    }

    // Skips forward through the field headers until the requested field id is reached.
    @Override // androidx.versionedparcelable.VersionedParcel
    public boolean h(int fieldId) {
        while (true) {
            int position = this.j;
            if (position >= this.g) {
                // At the end bound, the lookup succeeds only if the last header read already had
                // this id.
                return this.k == fieldId;
            }
            int currentId = this.k;
            if (currentId == fieldId) {
                return true;
            }
            // Ids are compared as decimal text, so the scan stops once the current id sorts after
            // the wanted one; e.g. for 10 against 9, "10" sorts before "9" and the scan goes on.
            if (String.valueOf(currentId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Reading the header leaves the parcel at this field's data, and adding the size moves
            // the cursor to the next header.
            this.e_4.setDataPosition(position);
            int size = this.e_4.readInt();
            this.k = this.e_4.readInt();
            this.j += size;
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void l(int fieldId) {
        a();
        this.i = fieldId;
        this.d.put(fieldId, this.e_4.dataPosition());
        this.e_4.writeInt(0);
        this.e_4.writeInt(fieldId);
    }
}
