// Stand-in for the measurement logger: writes to android.util.Log, one LevelLogger per level.
package unnamed;

import android.util.Log;

public final class MeasurementLogger {
    public final LevelLogger verbose = new LevelLogger(this, Log.VERBOSE, false, false);
    public final LevelLogger debug = new LevelLogger(this, Log.DEBUG, false, false);
    public final LevelLogger warn = new LevelLogger(this, Log.WARN, false, false);
    public final LevelLogger error = new LevelLogger(this, Log.ERROR, false, false);

    // Writes the message, then its non-null arguments after ": ", separated by ", ".
    public void log(int level, boolean withStackTrace, boolean withTimestamp, String message, Object a, Object b, Object c) {
        StringBuilder text = new StringBuilder(message);
        String sep = ": ";
        for (Object arg : new Object[]{a, b, c}) {
            if (arg != null) {
                text.append(sep).append(arg);
                sep = ", ";
            }
        }
        Log.println(level, "Measurement", text.toString());
    }
}
