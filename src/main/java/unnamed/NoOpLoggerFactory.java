/*
 * Returns SLF4J's shared no-operation logger for any tag, discarding all log output.
 */
package unnamed;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

import org.slf4j.helpers.NOPLogger;

public class NoOpLoggerFactory implements ILoggerFactory {
    @Override
    public Logger getLogger(String tag) {
        return NOPLogger.NOP_LOGGER;
    }
}
