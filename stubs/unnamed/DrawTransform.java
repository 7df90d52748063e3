// Stand-in for the UI toolkit's DrawTransform of a draw context (owner).
package unnamed;

public final class DrawTransform {
    public final Layer owner;

    DrawTransform(Layer owner) {
        this.owner = owner;
    }
}
