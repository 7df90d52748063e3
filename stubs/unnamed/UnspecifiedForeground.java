// Stand-in for the UI toolkit's unspecified text foreground (colour 16, no brush).
package unnamed;

public final class UnspecifiedForeground extends ForegroundStyle {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    private UnspecifiedForeground() {
        super(16L, null, Float.NaN);
    }
}
