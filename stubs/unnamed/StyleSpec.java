// Stand-in for the UI toolkit's TextStyle: the layout direction it was resolved for (null: not yet).
package unnamed;

public final class StyleSpec {
    public final DirectionValue direction;

    public StyleSpec(DirectionValue direction) {
        this.direction = direction;
    }
}
