// Stand-in for the UI toolkit's node applier (tree edits on the current node).
package unnamed;

public interface TreeEditor {
    Object getValue();

    void push(Object node);

    void pop();

    void insertChild(int index, Object node);

    void onInsert(int index, Object node);

    void removeChildren(int index, int count);

    void moveChildren(int from, int to, int count);

    void onReuse();
}
