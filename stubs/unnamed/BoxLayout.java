// Stand-in for the UI toolkit's Box: every child placed by the box's alignment (a Gravity).
package unnamed;

public final class BoxLayout {
    public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(LayoutPolicy.BOX, (Integer) alignment, 0f);
    }
}
