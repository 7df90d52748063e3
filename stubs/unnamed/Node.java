// Stand-in for a UI toolkit state holder with the value it started with.
package unnamed;

public final class Node {
    public final Object initialValue;
    public Object value;

    public Node(Object initialValue) {
        this.initialValue = value = initialValue;
    }

    public Object getValue() {
        return value;
    }
}
