package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The transitions of a pattern state that does not match the character read: none.
 */
public final class EmptyTransitions {

    public static final List<CharTransitions> EMPTY = Collections.emptyList();

    private EmptyTransitions() {
    }
}
