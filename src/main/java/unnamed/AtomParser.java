package unnamed;

/**
 * The pieces of an MP4/QuickTime atom that its table readers fill: {@link IndexEntry} (offset and size of one key),
 * {@link WordPairReader} (start and end of one record), {@link OffsetValueReader} (one 8-byte value).
 */
public final class AtomParser {

    private AtomParser() {
    }

    /** The atom that holds a table: where its entries start, how long each is, and its byte order. */
    public static class AtomHeader {
        public boolean bigEndian;
        public long offset;
        public int entrySize;
    }

    /** One entry of a table: a key's offset and size, or a record's start and end. */
    public static class AtomEntry {
        public long offset;
        public long size;
        public long start;
        public long end;
    }

    /** One value read from a table. */
    public static class BaseReader {
        public long value;
    }
}
