/*
 * Mutable holder for one slf4j logging event, filled in field by field through setters or the
 * public fields and read back through the interface getters. Every getter returns exactly what was
 * last stored, so unset fields are null, or 0 for timeStamp.
 */
package unnamed;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.helpers.SubstituteLogger;

public class LoggingEvent implements org.slf4j.event.LoggingEvent {

    public String threadName;
    public String loggerName;
    public Level level;
    public String message;
    /**
     * Stored by reference, so later changes to the caller's array show through getArgumentArray.
     */
    public Object[] argumentArray;
    public Throwable throwable;
    /**
     * A plain long with no unit or range check; it is 0 until set.
     */
    public long timeStamp;
    public Marker marker;

    /**
     * The logger the event is tied to, set through setSubstituteLogger; it is not part of the
     * slf4j interface.
     */
    public SubstituteLogger logger;


    @Override
    public Object[] getArgumentArray() {
        return argumentArray;
    }

    public void setSubstituteLogger(SubstituteLogger logger) {
        this.logger = logger;
    }

    @Override
    public Throwable getThrowable() {
        return throwable;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public void setLoggerName(String loggerName) {
        this.loggerName = loggerName;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public String getThreadName() {
        return threadName;
    }

    @Override
    public Level getLevel() {
        return level;
    }

    @Override
    public Marker getMarker() {
        return marker;
    }

    @Override
    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String getLoggerName() {
        return loggerName;
    }

    public SubstituteLogger getSubstituteLogger() {
        return logger;
    }

    public void setArgumentArray(Object[] argumentArray) {
        this.argumentArray = argumentArray;
    }

}
