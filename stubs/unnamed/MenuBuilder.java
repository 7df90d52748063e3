// Stand-in for the UI toolkit's text context menu builder: the entries (TextItem, ActionItem, SeparatorItem) of a menu.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MenuBuilder {
    public final List items = new ArrayList();
}
