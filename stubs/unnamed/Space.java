// Stand-in for the UI toolkit's alignment lambda of a spaced arrangement (kind 0: start, the only one used).
package unnamed;

public final class Space {
    public Space(byte kind) {
    }
}
