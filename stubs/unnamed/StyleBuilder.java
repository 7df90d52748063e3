// Stand-in for the UI toolkit's graphics-layer scope: the layer's values, the bits of those changed and the density.
package unnamed;

public class StyleBuilder {
    public float width, height, depth, minX, minY, rotation, pivotX, pivotY, scaleX, scaleY, alignment, x, y, z, elevation;
    public int flags, mode, dirtyFlags;
    public FillStyle fillA;
    public OutlineStyle fillB;
    public Density density;

    public void setWidth(float v) {
        width = v;
    }

    public void setHeight(float v) {
        height = v;
    }

    public void setDepth(float v) {
        depth = v;
    }

    public void setRotation(float v) {
        rotation = v;
    }

    public void setAlignment(float v) {
        alignment = v;
    }

    public void setX(float v) {
        x = v;
    }

    public void setY(float v) {
        y = v;
    }

    public void setZ(float v) {
        z = v;
    }

    public void setElevation(float v) {
        elevation = v;
    }
}
