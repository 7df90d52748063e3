// Stand-in for the Firebase component builder: starts from the interface it provides.
package unnamed;

public final class ComponentBuilder {
    public final InterfaceKey provides;

    public ComponentBuilder(InterfaceKey provides) {
        this.provides = provides;
    }

    public ComponentBuilder(Class provides) {
        this(InterfaceKey.of(provides));
    }
}
