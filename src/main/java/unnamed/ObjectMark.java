/*
 * A named mark with an index and an optional CommitSource. toString returns the name.
 */
package unnamed;

import java.text.MessageFormat;

public class ObjectMark {
    /**
     * UNINTERESTING and SEEN carry no CommitSource, so asking them for one always throws.
     */
    public static final ObjectMark UNINTERESTING = new UnsupportedMark("UNINTERESTING", 4);
    public static final ObjectMark SEEN = new UnsupportedMark("SEEN", 2);
    public final CommitSource flag;
    public final String name;
    public final int index;

    /**
     * Passes a null flag to the base class, and getFlag throws instead of returning that null.
     */
    public static class UnsupportedMark extends ObjectMark {
        public UnsupportedMark(String name, int index) {
            super(null, name, index);
        }

        @Override
        public CommitSource getFlag() {
            // The message pattern comes from SettingsHolder, with the mark's name filled in as its
            // first argument.
            throw new UnsupportedOperationException(MessageFormat.format(SettingsHolder.getInstance().unsupportedMessage, toString()));
        }
    }

    public ObjectMark(CommitSource flag, String name, int index) {
        this.flag = flag;
        this.name = name;
        this.index = index;
    }

    public CommitSource getFlag() {
        return this.flag;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
