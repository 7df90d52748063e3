// Stand-in for the UI toolkit's text input state: whether it is active, its buffer and its composition.
package unnamed;

public abstract class TextState {
    public TextComposition composition;

    public abstract boolean isActive();

    public abstract ImeBuffer current();
}
