package unnamed;

import junit.extensions.TestDecorator;
import junit.framework.Protectable;
import junit.framework.Test;
import junit.framework.TestResult;

public class StepTask extends TestDecorator {
    public StepTask(Test pattern2) {
        super(pattern2);
    }

    @Override
    public void run(final TestResult matchContext) {
        try {
            matchContext.runProtected(this, new Protectable() {
                @Override
                public void protect() throws Exception {
                    beforeExecute();
                    basicRun(matchContext);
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
        throw (T) thrown;
    }
}
