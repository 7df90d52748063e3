// Stand-in for the Firebase factory that hands out an existing instance.
package unnamed;

public final class InstanceFactory implements Factory {
    public InstanceFactory(Object instance, byte kind) {
    }
}
