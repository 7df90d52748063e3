// Stand-in for a UI toolkit composable of unknown identity (it shows nothing here) that restarts through EffectInvoker.
package unnamed;

public final class vk3 {
    public static void i(FontFamily fontFamily, FontWeight fontWeight, Object third, Object fourth, FontSynthesis fontSynthesis, Composer composer, int changed) {
        composer.startRestartGroup(-1041);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EffectInvoker(fontFamily, fontWeight, third, fourth, fontSynthesis, changed, (byte) 1);
        }
    }
}
