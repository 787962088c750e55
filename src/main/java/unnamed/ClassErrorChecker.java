package unnamed;

import java.util.List;

import org.junit.runners.model.TestClass;
import org.junit.validator.PublicClassValidator;

/** An error when the test class is not public, through JUnit's {@link PublicClassValidator}. */
public class ClassErrorChecker implements ErrorChecker {
    @Override
    public List<Exception> checkErrors(TestClass testClassModel) {
        return new PublicClassValidator().validateTestClass(testClassModel);
    }
}
