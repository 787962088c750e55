package unnamed;

import org.junit.runners.model.FrameworkMethod;

public class MethodInvokeStatement extends Releasable {
    private final FrameworkMethod frameworkMethod;
    private final Object testTarget;

    public MethodInvokeStatement(FrameworkMethod frameworkMethod2, Object obj) {
        this.frameworkMethod = frameworkMethod2;
        this.testTarget = obj;
    }

    @Override
    public void release() throws Throwable {
        this.frameworkMethod.invokeExplosively(this.testTarget);
    }
}
