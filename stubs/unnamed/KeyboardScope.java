// Stand-in for the UI toolkit's keyboard action scope.
package unnamed;

public final class KeyboardScope {
    public final KeyboardActions actions = new KeyboardActions();
}
