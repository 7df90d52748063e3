// Stand-in for the UI toolkit's semantics keys.
package unnamed;

public final class NodeFlag {
    public static final Object AUTOFILL_ID = new Object();
}
