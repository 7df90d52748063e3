// Stand-in for DataStore's Preferences get with a default.
package unnamed;

public final class StateKt {
    public static Object getOrDefault(MutablePreferences prefs, PreferenceKey key, Object defaultValue) {
        Object value = prefs.asMap().get(key);
        return value == null ? defaultValue : value;
    }
}
