// Stand-in for the UI toolkit's semantics property keys.
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsKey textKey = new SemanticsKey("Text");
    public static final SemanticsKey toggleKey = new SemanticsKey("ToggleableState");
    public static final SemanticsKey roleKey = new SemanticsKey("Role");
    public static final SemanticsKey valueKey = new SemanticsKey("StateDescription");
    // A property whose presence is its value (Unit).
    public static final SemanticsKey w = new SemanticsKey("Marker");
}
