// Stand-in for a UI toolkit composable of unknown identity: it shows its content and restarts through EffectInvoker kind 0.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class h11 {
    public static void a(hr entries, k31 entry, SizeMode sizeMode, jb2 markerColor, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1040);
        content.invoke(composer, 0);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EffectInvoker(entries, entry, sizeMode, markerColor, content, changed, (byte) 0);
        }
    }
}
