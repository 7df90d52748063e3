/*
 * Binds a logger to a fixed level and two flags. Each method forwards a message with up to three
 * arguments and fills the unused argument slots with null. The level is narrowed to a byte at
 * construction, so values outside -128..127 wrap around.
 */
package unnamed;

public final class LevelLogger {
	public final void logMessage(String message) {
		logger.log(level, withStackTrace, withTimestamp, message, (Object)null, (Object)null, (Object)null);
	}

	public final void logWithArg(Object arg1, String format) {
		logger.log(level, withStackTrace, withTimestamp, format, arg1, (Object)null, (Object)null);
	}

	public final void logWithTwoArgs(String arg1, Object arg2, Object obj) {
		logger.log(level, withStackTrace, withTimestamp, arg1, arg2, obj, (Object)null);
	}

	public final void logWithThreeArgs(String message, Object arg2, Object arg3, Object obj) {
		logger.log(level, withStackTrace, withTimestamp, message, arg2, arg3, obj);
	}

	public final byte level;
	public LevelLogger(MeasurementLogger logger, int level, boolean withStackTrace, boolean withTimestamp) {
		super();
		this.logger = logger;
		this.level = (byte)level;
		this.withStackTrace = withStackTrace;
		this.withTimestamp = withTimestamp;
	}
	public final MeasurementLogger logger;
	public final boolean withStackTrace;
	public final boolean withTimestamp;

}
