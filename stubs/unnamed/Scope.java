// Stand-in for the UI toolkit's composition observations: per state object, the restart scope (ScopeUpdate) or Group of them reading it.
package unnamed;

import java.util.HashMap;

public final class Scope {
    public final HashMap<Object, Object> observations = new HashMap<>();
}
