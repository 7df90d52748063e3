// Stand-in for the UI toolkit's partial graphics-layer values: translation x, y, z and shadow elevation.
package unnamed;

public class LayerSpec {
    public float x, y, z, elevation;
}
