package unnamed;

import java.util.List;

import org.junit.runners.model.TestClass;
import org.junit.validator.AnnotationsValidator;

/** The errors that the validators named by the test class's annotations ({@code @ValidateWith}) find, through JUnit's {@link AnnotationsValidator}. */
public class AnnotationErrorChecker implements ErrorChecker {
    @Override
    public List<Exception> checkErrors(TestClass testClassModel) {
        return new AnnotationsValidator().validateTestClass(testClassModel);
    }
}
