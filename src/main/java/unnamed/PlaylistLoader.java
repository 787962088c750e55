package unnamed;

/** Holds the pending result type that a {@link PlaylistParser} answers with. */
public interface PlaylistLoader {
    /** A result still to come; its callers call none of its members. */
    interface PendingResult<T> {
    }
}
