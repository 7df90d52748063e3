// Stand-in for the UI toolkit's layout node as an embedded view sees it: n holds it while it is attached.
package unnamed;

import java.util.HashSet;

public class nq1 {
    public final HashSet<Object> n = new HashSet<>();
}
