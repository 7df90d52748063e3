// Stand-in for Firebase components' interface key: a key equal by its class.
package unnamed;

public final class InterfaceKey {
    public final Class type;

    private InterfaceKey(Class type) {
        this.type = type;
    }

    public static InterfaceKey of(Class type) {
        return new InterfaceKey(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InterfaceKey && type.equals(((InterfaceKey) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
