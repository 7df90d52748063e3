// Stand-in for the UI toolkit's surface: its colour (no tonal elevation here) painted behind the content.
package unnamed;

public final class SurfaceKt {
    public static long b(long color, float elevation, Composer composer) {
        return color;
    }

    public static UiModifier a(UiModifier modifier, Shape shape, long color, BorderStroke border, float shadow) {
        return SharedUtils.drawBehind(modifier, new BoxBackgroundLambda(color, (byte) 0));
    }
}
