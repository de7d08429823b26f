package barcode.scanner;

// Hands out the same instance for every item it is asked for.
public final class TaskSourceAdapter implements e.e.a.b.o.d_2.a {
    public final e.e.a.b.o.e_2<e.e.a.b.o.f.a> task;

    public TaskSourceAdapter(e.e.a.b.o.e_2<e.e.a.b.o.f.a> task) {
        this.task = task;
    }

    /**
     * The cast throws ClassCastException for any other type. Otherwise data is ignored.
     */
    @Override
    public e.e.a.b.o.e_2 a(Object data) {
        e.e.a.b.o.f.a result = (e.e.a.b.o.f.a) data;
        return this.task;
    }
}
