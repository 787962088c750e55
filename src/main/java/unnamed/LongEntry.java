/*
 * Entry holding a Long; resolve ignores its key and always throws NullPointerException from
 * checkNotNull(null).
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class LongEntry extends BaseEntry {
    public LongEntry(String key, Long value) {
        super(key, value);
    }

    @Override
    public final Object resolve(String key) {
        Preconditions.checkNotNull(null);
        Long longValue = (Long) value;
        throw null;
    }
}
