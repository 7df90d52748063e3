// Stand-in for the UI toolkit's DrawStyle; a plain one fills (Stroke strokes).
package unnamed;

public class PaintStyle {
}
