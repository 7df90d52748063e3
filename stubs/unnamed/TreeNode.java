// Stand-in for the UI toolkit's traversable modifier node.
package unnamed;

public class TreeNode {
}
