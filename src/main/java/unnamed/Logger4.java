package unnamed;

import org.slf4j.Logger;

import org.slf4j.Marker;

/**
 * Logger that takes a marker, the caller's class name and a numeric level.
 */
public interface Logger4 extends Logger {
	static final int   LEVEL_TRACE = 00;
	static final int   LEVEL_DEBUG = 10;
	static final int    LEVEL_INFO = 20;
	static final int    LEVEL_WARN = 30;
	static final int   LEVEL_ERROR = 40;

	void log(Marker marker, String fqcn, int level, String message, Object[] argArray, Throwable t);
}
