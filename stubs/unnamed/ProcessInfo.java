// Stand-in for the flag storage's isolated-process check.
package unnamed;

import android.os.Process;

public final class ProcessInfo {
    public static boolean isIsolated() {
        return Process.isIsolated();
    }
}
