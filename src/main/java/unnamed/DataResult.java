package unnamed;

/** What a {@link ResultListener} is handed when its data is ready. */
public interface DataResult {
}
