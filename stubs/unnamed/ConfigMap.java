// Stand-in for Nearby's log configurations by tag.
package unnamed;

import java.util.HashMap;

public final class ConfigMap extends HashMap<String, Object> {
}
