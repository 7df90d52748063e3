// Stand-in for the UI toolkit's minimum touch-target modifier; the stand-in's views keep the size they are given.
package unnamed;

public final class m21 extends UiModifier {
    public static final m21 m = new m21();
}
