// Stand-in for the UI toolkit's mutableStateOf and the lifecycle library's LifecycleEventEffect.
package unnamed;

public final class StateUtils {
    public static StateHolder mutableStateOf(Object value) {
        return new StateHolder(value);
    }

    /** Calls the latest onEvent each time the host activity reaches event, while the caller stays composed. */
    public static void lifecycleEffect(LifecycleEvent event, Object lifecycleOwner, ClickHandler onEvent, Scope2 composer, int changed) {
        UiHost.listen(composer, event, onEvent);
    }
}
