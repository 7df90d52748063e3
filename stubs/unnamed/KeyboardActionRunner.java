// Stand-in for the UI toolkit's keyboard action runner.
package unnamed;

public final class KeyboardActionRunner {
    public final KeyboardScope scope = new KeyboardScope();
}
