// Stand-in for the UI toolkit's modifier chain head.
package unnamed;

public final class HeadNode extends ModifierNode {
}
