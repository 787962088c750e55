package unnamed;

/** What a caller of {@link ThreadClock#getThreadTime} hands in; the clock does not read it. */
public interface Token {
}
