// Stand-in for the Nearby client's map keyed by payload id.
package unnamed;

import java.util.HashMap;

public final class LongKeyedMap extends HashMap<Long, Object> {
}
