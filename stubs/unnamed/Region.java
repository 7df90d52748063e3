// Stand-in for the UI toolkit's DrawTransform of a draw context (owner).
package unnamed;

public final class Region {
    public final Layer owner;

    Region(Layer owner) {
        this.owner = owner;
    }
}
