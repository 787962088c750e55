package unnamed;

// Log level values and the substitute logger name.
public class LoggerConstants {

    /**
     * Levels are spaced by 10; a higher value is more severe, and TRACE is lowest.
     */
    public static final int ERROR_INT = 40;
    public static final String SUBSTITUTE_LOGGER_NAME = "NA/SubstituteLogger";
    public static final int INFO_INT = 20;
    public static final int WARN_INT = 30;
    public static final int DEBUG_INT = 10;
    public static final int TRACE_INT = 0;
}
