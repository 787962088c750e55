package unnamed;

/** The entry that a {@link TokenLookup} looks a token up for. No member of it is called by the files that compile. */
public abstract class PackEntry {
}
