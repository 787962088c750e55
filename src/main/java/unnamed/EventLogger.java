/*
 * Declares a logging sink with two numeric levels, time and duration reports, warnings, and
 * level-tagged events.
 */
package unnamed;

public interface EventLogger {
    int LEVEL_DEBUG = 1;
    int LEVEL_INFO = 2;
    void reportTime(long l);
    void warn(String message, int level);

    void debug(String message);

	void info(String message);

    void reportDuration(long duration);

    void event(int level, String siti, String message);

}
