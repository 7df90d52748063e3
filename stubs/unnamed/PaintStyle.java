// Stand-in for the UI toolkit's DrawStyle; a plain one fills (ShadowStyle strokes).
package unnamed;

public class PaintStyle {
}
