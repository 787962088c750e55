package unnamed;

import java.util.List;

public interface ErrorChecker {
	/**
	 * Returns the exceptions found for the given test class model.
	 */
	List<Exception> checkErrors(TestClassModel testClassModel);
}
