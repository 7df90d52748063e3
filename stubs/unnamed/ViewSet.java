// Stand-in for the UI toolkit host's set of attached views.
package unnamed;

import java.util.HashSet;

public final class ViewSet extends HashSet<Object> {
}
