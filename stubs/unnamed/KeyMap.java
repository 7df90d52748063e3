// Stand-in for Play services' map of client caches.
package unnamed;

import java.util.HashMap;

public final class KeyMap extends HashMap<Object, Object> {
}
