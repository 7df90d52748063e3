// Stand-in for the UI toolkit's selection layout of the selectable texts.
package unnamed;

public final class SelectionLayout {
}
