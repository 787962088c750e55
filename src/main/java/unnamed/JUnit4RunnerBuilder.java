package unnamed;

public class JUnit4RunnerBuilder extends z72 {
    @Override
    public TestRunnerBase 〇O8bbtx(Class<?> testClass) throws Throwable {
        if (isTestClass(testClass)) {
            return new TestClassRunner(testClass);
        }
        return null;
    }

    public boolean isTestClass(Class<?> testClass) {
        return ReflectiveTestCase.class.isAssignableFrom(testClass);
    }
}
