// Stand-in for the UI toolkit's State: a value whose readers (the restart group composing, the canvas drawing) are redone when it is written.
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ObservableState {
    /** Who reads now: a composer's restart group or a DrawScope (main thread only). */
    static Runnable observer;
    private final LinkedHashSet<Runnable> readers = new LinkedHashSet<>();

    public abstract Object getValue();

    final void read() {
        if (observer != null) {
            readers.add(observer);
        }
    }

    final void written() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            UiHost.post(this::written);
            return;
        }
        ArrayList<Runnable> redo = new ArrayList<>(readers);
        readers.clear();
        for (Runnable reader : redo) {
            reader.run();
        }
    }
}
