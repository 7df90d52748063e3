// Stand-in for Play services' listener holder: hands events to its listener on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ListenerHandle {
    public volatile Object listener;

    public ListenerHandle(Object listener) {
        this.listener = listener;
    }

    public void notifyListener(ListenerNotifier notifier) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object current = listener;
            if (current != null) notifier.notifyListener(current);
        });
    }
}
