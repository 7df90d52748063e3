// Stand-in for the UI toolkit's LaunchedEffect: the block runs in a coroutine on the main thread, restarted when key changes, cancelled when the caller leaves.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class EffectKt {
    /** block is a suspend (CoroutineScope) -> Unit; its context holds the FrameClocks. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        boolean keyChanged = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (keyChanged || effect == ComposerEmpty.INSTANCE) {
            Job job = BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            composer.updateRememberedValue((DisposableHandle) () -> job.cancel(null));
        }
    }

    /** The result of a DisposableEffect whose disposal has nothing to undo. */
    public static DisposableHandle D(DisposableEffectScope scope) {
        return () -> { };
    }
}
