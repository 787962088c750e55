/*
 * An Identifier holding a fixed string. copy returns a new TextValue that carries the same string.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TextValue extends Identifier {

    private final String value;

    public TextValue(@NonNull String value) {
        this.value = value;
    }

    @Override // unnamed.Identifier
    @NonNull
    public String getValue() {
        return this.value;
    }

    @Override // unnamed.Identifier
    @NonNull
    public Identifier copy() {
        return new TextValue(this.value);
    }
}
