// Stand-in for the UI toolkit's Composer.Empty: what rememberedValue() returns for a slot never filled.
package unnamed;

public final class ComposerEmpty {
    public static final ComposerEmpty INSTANCE = new ComposerEmpty();

    private ComposerEmpty() {
    }
}
