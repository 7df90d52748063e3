// Stand-in for the Firebase measurement service container.
package unnamed;

public final class Container {
    public MeasurementLogger logger;
    public Object clock;
    public Store store;

    public static void requireInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public Store getStore() {
        return store;
    }
}
