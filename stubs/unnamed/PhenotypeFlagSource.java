// Stand-in for the phenotype flag source: values set on this device by flag key (none unless put).
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PhenotypeFlagSource {
    public final Map<String, Object> values = new ConcurrentHashMap<>();
}
