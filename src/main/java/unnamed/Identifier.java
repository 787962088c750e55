package unnamed;

import androidx.annotation.NonNull;

/** A named value that can hand out a copy of itself ({@code TextValue} holds it as text). */
public abstract class Identifier {

    @NonNull
    public abstract String getValue();

    @NonNull
    public abstract Identifier copy();
}
