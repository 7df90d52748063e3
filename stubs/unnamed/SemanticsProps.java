// Stand-in for the UI toolkit's semantics property setters.
package unnamed;

public final class SemanticsProps {
    public static final SemanticsSlot[] slots = new SemanticsSlot[27];

    public static void apply(PropertyBuilder builder, Object value) {
        builder.set(SemanticsKeys.valueKey, value);
    }

    public static void c(PropertyBuilder builder, int role) {
        builder.set(SemanticsKeys.roleKey, role);
    }
}
