/*
 * Wraps a java.lang.reflect.Field as a FrameworkMember, delegating declaring class, annotations,
 * modifiers, type, name and value reads to that field, which is fixed at construction and must not
 * be null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Objects;

public class ReflectedField extends FrameworkMember<ReflectedField> {
    private final Field field;

    public ReflectedField(Field field) {
        // Fails fast with NullPointerException and this message, so every delegate below can use
        // field without checks.
        Objects.requireNonNull(
                field,
                "FrameworkField cannot be created without an underlying field.");
        this.field = field;
    }

    @Override
    public Class<?> getDeclaringClass() {
        return field.getDeclaringClass();
    }

    /**
     * Compares names only, not declaring class or type, so same-named fields in a subclass and its
     * superclass count as the same; a null other throws NullPointerException.
     */
    @Override
    public boolean isSameField(ReflectedField other) {
        return other.getName().equals(getName());
    }

    @Override
    public <T extends Annotation> T getAnnotation(Class<T> annotationType) {
        return field.getAnnotation(annotationType);
    }

    @Override
    public Annotation[] getAnnotations() {
        return field.getAnnotations();
    }

    @Override
    public String toString() {
        return field.toString();
    }

    public Field getField() {
        return field;
    }

    @Override
    public String getName() {
        return getField().getName();
    }

    @Override
    public int getModifiers() {
        return field.getModifiers();
    }

    @Override
    public Class<?> getType() {
        return field.getType();
    }

    /**
     * Field.get ignores target for static fields, needs an instance of the declaring class
     * otherwise, and throws IllegalAccessException for inaccessible fields.
     */
    public Object getValue(Object target) throws IllegalArgumentException, IllegalAccessException {
        return field.get(target);
    }
}
