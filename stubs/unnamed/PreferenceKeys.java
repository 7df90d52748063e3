// Stand-in for the heartbeat storage's preference keys: the id count, the last id, and the group (a Set-valued preference) holding an id.
package unnamed;

import java.util.Map;
import java.util.Set;

public final class PreferenceKeys {
    public static final PreferenceKey countKey = new PreferenceKey("heartbeat-count");
    public static final PreferenceKey lastIdKey = new PreferenceKey("last-heartbeat-id");

    public static PreferenceKey findGroupKey(MutablePreferences prefs, String id) {
        for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(id)) {
                return (PreferenceKey) entry.getKey();
            }
        }
        return null;
    }
}
