// Stand-in for the lifecycle library's Lifecycle.Event: the activity events UiHost hands on.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
