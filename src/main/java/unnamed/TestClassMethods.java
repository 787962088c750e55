/*
 * Finds JUnit-annotated methods on a test class and on all its superclasses, walking from the
 * class itself up to Object. A method is skipped when one with the same name and parameter types
 * was already collected from a subclass, so overrides win. For @Before and @BeforeClass the list
 * is reversed so that superclass methods come first; other annotations keep subclass-first order.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.internal.MethodSorter;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

@Deprecated
public class TestClassMethods {

	private final Class<?> testClass;

	public TestClassMethods(Class<?> testClass) {
		this.testClass = testClass;
	}

	private boolean isBeforeAnnotation(Class<? extends Annotation> annotation) {
		return annotation.equals(Before.class) || annotation.equals(BeforeClass.class);
	}

	private boolean isShadowed(Method current, List<Method> results) {

		for (Method method : results)
			if (sameSignature(current, method))
				return true;

		return false;
	}

	private List<Class<?>> getSuperclasses(Class<?> test) {
		ArrayList<Class<?>> results = new ArrayList<>();

		Class<?> current = test;

		while (current != null) {
			results.add(current);

			current = current.getSuperclass();
		}

		return results;
	}

	private boolean sameSignature(Method m1, Method m2) {
		if (!m2.getName().equals(m1.getName()))
			return false;

		if (m2.getParameterTypes().length != m1.getParameterTypes().length)
			return false;

		for (int i = 0; i < m2.getParameterTypes().length; i++)
			if (!m2.getParameterTypes()[i].equals(m1.getParameterTypes()[i]))
				return false;

		return true;
	}

	public List<Method> getAfterClassMethods() {
		return getAnnotatedMethods(AfterClass.class);
	}

	public String getName() {
		return testClass.getName();
	}

	public List<Method> getBeforeClassMethods() {
		return getAnnotatedMethods(BeforeClass.class);
	}

	public List<Method> getAnnotatedMethods(Class<? extends Annotation> annotation) {
		List<Method> results = new ArrayList<>();

		for (Class<?> test : getSuperclasses(testClass)) {
			// MethodSorter gives a fixed order within each class, so the results repeat from run
			// to run.
			for (Method method : MethodSorter.getDeclaredMethods(test)) {

				Annotation fromMethod = method.getAnnotation(annotation);

				// Only methods already collected, which are all annotated, can shadow: a subclass
				// override without the annotation does not hide an annotated superclass method.
				if (fromMethod != null && !isShadowed(method, results)) {
					results.add(method);
				}
			}
		}

		// For example, if B extends A, both declare @Before setUp(), and A also declares @Before
		// init(), the collected list is [B.setUp, A.init], which is reversed to [A.init, B.setUp].
		if (isBeforeAnnotation(annotation))
			Collections.reverse(results);

		return results;
	}

	public Constructor<?> getConstructor() throws SecurityException,
			NoSuchMethodException {

		return testClass.getConstructor();
	}

	public Class<?> getTestClass() {
		return testClass;
	}

	public List<Method> getTestMethods() {
		return getAnnotatedMethods(Test.class);
	}

}
