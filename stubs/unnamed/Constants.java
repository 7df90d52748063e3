// Stand-in for the UI toolkit's node setters, alignments (an alignment is an android.view.Gravity) and the float-source context key.
package unnamed;

import android.view.Gravity;

import kotlin.coroutines.CoroutineContext;

public final class Constants {
    public static final NodeSetter setPolicy = new NodeSetter(NodeSetter.POLICY);
    public static final NodeSetter setModifier = new NodeSetter(NodeSetter.MODIFIER);
    // The stand-in keeps no locals or key hashes on its nodes.
    public static final NodeSetter setLocals = new NodeSetter(NodeSetter.IGNORED);
    public static final NodeSetter setKeyHash = new NodeSetter(NodeSetter.IGNORED);
    public static final HorizontalAlign columnAlignment = new HorizontalAlign(Gravity.START);
    public static final HorizontalAlign alignCenterHorizontally = new HorizontalAlign(Gravity.CENTER_HORIZONTAL);
    public static final VerticalAlignment rowAlignment = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment alignCenterVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final Integer boxAlignment = Gravity.TOP | Gravity.START;
    public static final Integer defaultAlignment = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    // The coroutine-context key of a KeyedFloatSource.
    public static final CoroutineContext.Key<KeyedFloatSource> floatSourceKey = new CoroutineContext.Key<KeyedFloatSource>() { };
}
