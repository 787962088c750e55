/*
 * Statement whose evaluate calls one FrameworkMethod on a fixed test object; invokeExplosively
 * rethrows the method's own exception instead of a reflective wrapper, so test failures surface
 * unchanged.
 */
package unnamed;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.Statement;

public class MethodInvokeStatement extends Statement {
    private final FrameworkMethod frameworkMethod;
    private final Object testTarget;

    public MethodInvokeStatement(FrameworkMethod frameworkMethod, Object testTarget) {
        this.frameworkMethod = frameworkMethod;
        this.testTarget = testTarget;
    }

    @Override
    public void evaluate() throws Throwable {
        this.frameworkMethod.invokeExplosively(this.testTarget);
    }
}
