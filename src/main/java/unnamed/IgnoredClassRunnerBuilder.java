package unnamed;

import org.junit.Ignore;

public class IgnoredClassRunnerBuilder extends BaseRunnerBuilder {
    @Override
    public TestRunnerBase createRunner(Class<?> cls) {
        if (cls.getAnnotation(Ignore.class) != null) {
            return new IgnoredClassRunner(cls);
        }
        return null;
    }
}
