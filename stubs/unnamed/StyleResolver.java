// Stand-in for the UI toolkit's TextStyle defaults: a style resolved for a layout direction.
package unnamed;

public final class StyleResolver {
    public static StyleSpec resolve(StyleSpec style, DirectionValue direction) {
        return new StyleSpec(direction);
    }
}
