// Stand-in for the UI toolkit's surface: its colour (no tonal elevation here) painted behind the content.
package unnamed;

public final class h22 {
    public static long b(long color, float elevation, Scope2 composer) {
        return color;
    }

    public static UiModifier a(UiModifier modifier, sv1 shape, long color, tk border, float shadow) {
        return SharedUtils.drawBehind(modifier, new BoxBackgroundLambda(color, (byte) 0));
    }
}
