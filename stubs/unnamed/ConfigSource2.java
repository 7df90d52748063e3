// Stand-in for the flag storage's configuration source (copy B).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConfigSource2 {
    public final List<Object> entries = new ArrayList<>();

    public int size() {
        return entries.size();
    }
}
