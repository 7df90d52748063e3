// Stand-in for the UI toolkit's mutableStateOf and the lifecycle library's LifecycleEventEffect.
package unnamed;

public final class StateUtils {
    public static StateHolder mutableStateOf(Object value) {
        return new StateHolder(value);
    }

    /** Calls the latest onEvent each time the owner (the host activity when null) reaches event, while the caller stays composed. */
    public static void lifecycleEffect(LifecycleEvent event, Object lifecycleOwner, ClickHandler onEvent, Composer composer, int changed) {
        Object latest = composer.rememberedValue();
        if (latest == ComposerEmpty.INSTANCE) {
            composer.updateRememberedValue(latest = new StateHolder(onEvent));
        }
        ((StateHolder) latest).setValue(onEvent);
        if (composer.rememberedValue() == ComposerEmpty.INSTANCE) {
            LifecycleOwner owner = lifecycleOwner != null ? (LifecycleOwner) lifecycleOwner : composer.host;
            composer.updateRememberedValue(new SuspendActionRunner(owner, event, latest, (byte) 9).invoke(null));
        }
    }
}
