// Stand-in for the flag storage's capabilities.
package unnamed;

import java.util.Collection;
import java.util.HashSet;

public final class Capabilities {
    public boolean enabled;
    public final HashSet<Object> modes = new HashSet<>();

    public boolean isEnabled() {
        return enabled;
    }

    public Collection<Object> modes() {
        return modes;
    }
}
