/*
 * Checks a JUnit test class model and returns the errors found as exceptions.
 */
package unnamed;

import java.util.List;

import org.junit.runners.model.TestClass;

public interface ErrorChecker {
	List<Exception> checkErrors(TestClass testClassModel);
}
