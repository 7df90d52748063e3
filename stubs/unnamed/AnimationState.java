// Stand-in for the UI toolkit's AnimationState: the state holding an animation's value.
package unnamed;

public final class AnimationState {
    public final StateHolder value;

    public AnimationState(StateHolder value) {
        this.value = value;
    }
}
