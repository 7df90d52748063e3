// Stand-in for Guava's present Optional.
package unnamed;

public final class Present extends Maybe {
    final Object value;

    public Present(Object value) {
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }
}
