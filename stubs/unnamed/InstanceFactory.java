// Stand-in for the Firebase factory that hands out an existing instance.
package unnamed;

public final class InstanceFactory implements Factory {
    private final Object instance;

    public InstanceFactory(Object instance, byte kind) {
        this.instance = instance;
    }

    @Override
    public Object create() {
        return instance;
    }
}
