// Stand-in for the UI toolkit's selection-handle state (the popup position the stand-in does not use).
package unnamed;

public final class SelectionHandleState {
}
