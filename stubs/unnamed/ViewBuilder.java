// Stand-in for the UI toolkit's context menu scope: its rows, each a (label, icon, click) Triple or a separator.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

public final class ViewBuilder {
    public final List items = new ArrayList();

    public static void addItem(ViewBuilder builder, Object label, Object icon, Object onClick, int defaults) {
        builder.items.add(new Triple(label, icon, onClick));
    }
}
