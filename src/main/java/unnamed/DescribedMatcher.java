/*
 * A Hamcrest matcher base that always describes itself with one fixed text given at construction,
 * so subclasses only have to supply the matching logic.
 */
package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;

public abstract class DescribedMatcher<T> extends BaseMatcher<T> {
    private final String description;

    /**
     * Null is rejected here because describeTo appends the stored text without checking it.
     */
    public DescribedMatcher(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Description should be non null!");
        }

        this.description = description;
    }

    /**
     * Final, so no subclass can replace the fixed text given at construction.
     */
    @Override
    public final void describeTo(Description description) {
        description.appendText(this.description);
    }
}
