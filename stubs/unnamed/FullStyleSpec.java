// Stand-in for the UI toolkit's full graphics-layer values.
package unnamed;

public class FullStyleSpec {
    public float width, height, depth, minX, minY, rotation, pivotX, pivotY, scaleX, scaleY, alignment, x, y, z, elevation;
    public int flags, mode;
    public FillStyle fillA;
    public OutlineStyle fillB;
}
