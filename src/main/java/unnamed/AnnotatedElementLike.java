/*
 * Declares the same two annotation lookups as java.lang.reflect.AnnotatedElement: one annotation
 * by type, and all annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;

public interface AnnotatedElementLike {
	<T extends Annotation> T getAnnotation(Class<T> annotationClass);
	Annotation[] getAnnotations();
}
