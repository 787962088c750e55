package unnamed;

/** What a {@link PlaylistParser} parses a playlist into; its callers call none of its members. */
public interface PlaylistParseResult {
}
