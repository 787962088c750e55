package unnamed;

/**
 * The reader an {@link ObjectStoreWriter} hands out, written from that caller: a {@link Wrapper} reads through
 * another reader and tells the writer it was made by.
 */
public abstract class ObjectStoreReader {

    /** A reader that reads through another one. */
    public abstract static class Wrapper extends ObjectStoreReader {
        /** @return the reader read through. */
        public abstract ObjectStoreReader delegate();

        /** @return the writer this reader was made by. */
        public abstract ObjectStoreWriter getWriter();
    }
}
