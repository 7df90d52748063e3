// Stand-in for the UI toolkit's empty Modifier.
package unnamed;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override public UiModifier then(UiModifier other) {
        return other;
    }
}
