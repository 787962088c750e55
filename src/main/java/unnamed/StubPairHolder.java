/*
 * Final BaseEntry subclass that forwards both constructor strings unchanged to the superclass and
 * adds no fields.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class StubPairHolder extends BaseEntry {

    public StubPairHolder(String input, String sequence) {
        super(input, sequence);
    }

    @Override
    public final Object resolve(String key) {
        Preconditions.checkNotNull(null);
        String obj = (String) value;
        throw null;
    }

}
