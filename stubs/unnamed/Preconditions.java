// Stand-in for Guava/Play services preconditions and the flag storage's log helper.
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public final class Preconditions {
    /**
     * Guava's and Play services' checkNotNull return the checked value; this stub returns nothing.
     */
    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void log(Level level, String tag, Throwable error, String format, Object... args) {
        int priority = level.intValue() >= Level.SEVERE.intValue() ? Log.ERROR : level.intValue() >= Level.WARNING.intValue() ? Log.WARN : Log.INFO;
        Log.println(priority, tag, String.format(format, args) + (error == null ? "" : "\n" + Log.getStackTraceString(error)));
    }
}
