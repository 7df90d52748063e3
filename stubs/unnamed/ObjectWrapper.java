// Stand-in for Play services' object wrapper passed over the binder.
package unnamed;

public final class ObjectWrapper {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
