package unnamed;

/** What a {@link SourceListener} is handed as its result. */
public interface SourceResult {
}
