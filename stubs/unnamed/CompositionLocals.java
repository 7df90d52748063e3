// Stand-in for the UI toolkit's font-resolver, density and layout-direction locals.
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class CompositionLocals {
    /**
     * Ignores the context, unlike Compose's createFontFamilyResolver, which loads fonts through
     * it.
     */
    public static final Function1<Context, Object> fontResolver = context -> new FontResolver();
    public static final Function1<Context, Object> density =
            context -> new DensityValue(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
    public static final Function1<Context, Object> layoutDirection =
            context -> DirectionValue.values()[context.getResources().getConfiguration().getLayoutDirection()];
}
