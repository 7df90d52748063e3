// Stand-in for DataStore's atomic boolean holder: MutablePreferences' frozen flag.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrozenFlag {
    public final AtomicBoolean state;

    public FrozenFlag(boolean frozen) {
        this.state = new AtomicBoolean(frozen);
    }
}
