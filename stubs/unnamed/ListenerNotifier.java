// Stand-in for Play services' listener notifier: one event for one listener.
package unnamed;

public abstract class ListenerNotifier {
    public abstract void notifyListener(Object listener);
}
