// Stand-in for the UI toolkit's LocalContext; a local is read as its function of the host activity.
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class LocalsKt {
    public static final Function1<Context, Object> localContext = context -> context;
}
