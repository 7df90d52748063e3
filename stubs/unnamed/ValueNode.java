// Stand-in for the UI toolkit's end state of an animation run.
package unnamed;

public final class ValueNode {
    public final StateHolder state;

    public ValueNode(StateHolder state) {
        this.state = state;
    }
}
