// Stand-in for the UI toolkit's LocalContentColor (black).
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ThemeLocals {
    public static final Function1<Context, Object> contentColor = context -> new ColorValue(ColorValue.black);
}
