package unnamed;

import org.slf4j.helpers.NOPLogger;

public class NoOpLoggerFactory implements LoggerFactory {
    @Override
    public LogBase getLogger(String tag) {
        return NOPLogger.NOP_LOGGER;
    }
}
