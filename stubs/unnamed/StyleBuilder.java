// Stand-in for the UI toolkit's graphics-layer scope: the layer's values, the bits of those changed and the density.
// A setter sets its value's bit when the value changes: 1 width, 2 height, 4 depth, 32 rotation, 64 alignment,
// 128 x, 4096 y, 8192 z, 16384 elevation (the other bits are set where the fields are written directly).
package unnamed;

public class StyleBuilder {
    public float width, height, depth, minX, minY, rotation, pivotX, pivotY, scaleX, scaleY, alignment, x, y, z, elevation;
    public int flags, mode, dirtyFlags;
    public FillStyle fillA;
    public OutlineStyle fillB;
    public Density density;

    private float changed(float old, float value, int bit) {
        if (old != value) {
            dirtyFlags |= bit;
        }
        return value;
    }

    public void setWidth(float v) {
        width = changed(width, v, 1);
    }

    public void setHeight(float v) {
        height = changed(height, v, 2);
    }

    public void setDepth(float v) {
        depth = changed(depth, v, 4);
    }

    public void setRotation(float v) {
        rotation = changed(rotation, v, 32);
    }

    public void setAlignment(float v) {
        alignment = changed(alignment, v, 64);
    }

    public void setX(float v) {
        x = changed(x, v, 128);
    }

    public void setY(float v) {
        y = changed(y, v, 4096);
    }

    public void setZ(float v) {
        z = changed(z, v, 8192);
    }

    public void setElevation(float v) {
        elevation = changed(elevation, v, 16384);
    }
}
