// Stand-in for the UI toolkit's text-editing constants: the edit undo behaviour and the selection adjustment passed on as they are.
package unnamed;

public final class TextEditingConstants {
    public static final Object logFlagA = new Object();
    public static final Object logFlagD = new Object();
}
