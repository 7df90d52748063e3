// Stand-in for the UI toolkit's scatter set of watched objects.
package unnamed;

import java.util.HashSet;

public final class WatchSet extends HashSet<Object> {
}
