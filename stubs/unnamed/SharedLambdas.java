// Stand-in for DataStore's lambda formatting one preference entry for MutablePreferences.toString.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class SharedLambdas {
    public static final Function1 entryFormatter = entry -> {
        Map.Entry pair = (Map.Entry) entry;
        return "  " + ((PreferenceKey) pair.getKey()).name + " = " + pair.getValue();
    };
}
