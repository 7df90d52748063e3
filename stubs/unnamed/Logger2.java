// Stand-in for Firebase measurement's logger: its levels write to android.util.Log.
package unnamed;

import android.util.Log;

public final class Logger2 {
    public final LevelLogger verbose = new LevelLogger(this, Log.VERBOSE, false, false);
    public final LevelLogger debug = new LevelLogger(this, Log.DEBUG, false, false);
    public final LevelLogger warn = new LevelLogger(this, Log.WARN, false, false);
    public final LevelLogger error = new LevelLogger(this, Log.ERROR, false, false);

    public void log(int level, boolean withStackTrace, boolean withTimestamp, String message, Object a, Object b, Object c) {
        StringBuilder text = new StringBuilder(message);
        for (Object arg : new Object[] {a, b, c}) {
            if (arg != null) text.append(", ").append(arg);
        }
        Log.println(level, "FA", text.toString());
    }
}
