package unnamed;

/**
 * What a reflective walk over an object's fields looks for (written from {@link FieldPathFinder} and
 * {@link ReflectiveJsonSerializer}): classes it skips, and the value it makes of an object it matches
 * (null when the object is not the one looked for).
 */
public interface ObjectMatcher<T> {
    boolean isExcluded(Class<?> cls);

    T match(Object obj, Class<?> cls);
}
