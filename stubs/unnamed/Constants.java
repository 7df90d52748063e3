// Stand-in for the UI toolkit's node setters and alignments (an alignment is an android.view.Gravity).
package unnamed;

import android.view.Gravity;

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
}
