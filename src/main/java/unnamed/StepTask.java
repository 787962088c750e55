/*
 * Wraps a JUnit 3 test so that beforeExecute and afterExecute run around it inside runProtected,
 * which records thrown exceptions in the TestResult. Subclasses override the two empty hooks.
 */
package unnamed;

import junit.extensions.TestDecorator;
import junit.framework.Protectable;
import junit.framework.Test;
import junit.framework.TestResult;

public class StepTask extends TestDecorator {
    public StepTask(Test test) {
        super(test);
    }

    @Override
    public void run(final TestResult result) {
        try {
            result.runProtected(this, new Protectable() {
                @Override
                public void protect() throws Exception {
                    beforeExecute();
                    basicRun(result);
                    // Runs only if beforeExecute and basicRun both return normally.
                    afterExecute();
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void beforeExecute() throws Exception {
    }

    public void afterExecute() throws Exception {
    }

    // 原样抛出异常，无需声明受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged without a
        // checked-exception declaration; the RuntimeException return type lets callers write
        // throw.
        throw (T) thrown;
    }
}
