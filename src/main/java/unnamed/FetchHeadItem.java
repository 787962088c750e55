package unnamed;

/**
 * One entry of FETCH_HEAD as {@link ConfigNode} (the result of a fetch) collects it, written from that caller: a
 * hidden entry is not for merge and is left out of the entries to merge. ({@link ConfigItem} is another part's
 * key-value pair.)
 */
public class FetchHeadItem {
    /** Whether the entry is not for merge. */
    public boolean hidden;
}
