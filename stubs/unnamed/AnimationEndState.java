// Stand-in for the UI toolkit's end state of an animation run.
package unnamed;

public final class AnimationEndState {
    public final StateHolder state;

    public AnimationEndState(StateHolder state) {
        this.state = state;
    }
}
