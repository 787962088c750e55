package unnamed;

/**
 * Decides from a log file's content (as the JSON that {@link LogFileCleaner} builds) whether the file may go.
 */
public interface LogKeepPolicy {

    boolean accepts(String content);
}
