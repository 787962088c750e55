package unnamed;

import org.junit.runners.model.Annotatable;

/**
 * A member of a test class (a field, as {@link ReflectedField} is one) with its name, type, modifiers and annotations.
 * JUnit's own FrameworkMember cannot be extended outside its package (its abstract members are package-private).
 */
public abstract class FrameworkMember<T extends FrameworkMember<T>> implements Annotatable {
    public abstract Class<?> getDeclaringClass();

    /** Whether the other member has this one's name. */
    public abstract boolean isSameField(T other);

    public abstract String getName();

    public abstract int getModifiers();

    public abstract Class<?> getType();
}
