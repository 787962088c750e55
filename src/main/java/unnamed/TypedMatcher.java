/*
 * A Hamcrest matcher base that checks an item's type before passing it to matchesSafely. The
 * expected type is either given to a constructor or found by reflection from the one-argument
 * matchesSafely of the concrete subclass. Both matching and mismatch description branch in the
 * same way: null, wrong type, or a checked cast.
 */
package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.internal.ReflectiveTypeFinder;

public abstract class TypedMatcher<T>
    extends BaseMatcher<T>
{
    /**
     * Looks for a method named matchesSafely with one parameter and takes that parameter's type,
     * found at index 0.
     */
    private static final ReflectiveTypeFinder finder = new ReflectiveTypeFinder("matchesSafely", 1, 0);

    private final Class<?> expectedType;

    public TypedMatcher()
    {

        this(finder);
    }

    public abstract boolean matchesSafely(T item);

    @Override
    public final boolean matches(Object item)
    {
        // Null and wrongly typed items return false before the cast, so the unchecked cast can
        // never fail.
        return (item != null)
            && expectedType.isInstance(item)
            && matchesSafely((T) item);
    }

    @Override
    public final void describeMismatch(Object item, Description mismatchDescription)
    {
        if (item == null)
        {
            super.describeMismatch(item, mismatchDescription);
        } else if (!expectedType.isInstance(item))
        {
            // For example, the String "abc" produces: was a java.lang.String ("abc").
            mismatchDescription.appendText("was a ").appendText(item.getClass().getName())
                               .appendText(" (").appendValue(item).appendText(")");
        } else
        {
            describeMismatchSafely((T) item, mismatchDescription);
        }
    }

    @SuppressWarnings("UnusedParameters")
    public void describeMismatchSafely(T item, Description mismatchDescription)
    {
        super.describeMismatch(item, mismatchDescription);
    }

    public TypedMatcher(Class<?> expectedType)
    {
        this.expectedType = expectedType;
    }

    public TypedMatcher(ReflectiveTypeFinder finder)
    {
        // Calls getClass() during construction, so the type is resolved from the runtime subclass.
        this.expectedType = finder.findExpectedType(getClass());
    }
}
