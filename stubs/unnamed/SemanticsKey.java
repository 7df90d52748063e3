// Stand-in for the UI toolkit's semantics property key.
package unnamed;

public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }
}
