// Stand-in for the Firebase component builder, started from the interface it provides.
package unnamed;

public final class ComponentBuilder {
    public ComponentBuilder(InterfaceKey provides) {
    }

    public ComponentBuilder(Class provides) {
    }
}
