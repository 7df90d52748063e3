// Stand-in for the UI toolkit's interaction source of a clickable.
package unnamed;

public final class InteractionSource {
}
