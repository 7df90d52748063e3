// Stand-in for the UI toolkit's text context-menu data node: its traverse key.
package unnamed;

public class ContextMenuNode extends TreeNode {
    public Object traverseKey;
}
