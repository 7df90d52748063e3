// Stand-in for the measurement SDK's list of flag groups.
package unnamed;

import java.util.List;

public final class u33 {
    public static final List a = List.of(ts2.a, ku2.a);
}
