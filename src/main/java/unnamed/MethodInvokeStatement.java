package unnamed;

public class MethodInvokeStatement extends b82 {
    private final AnnotatedMember frameworkMethod;
    private final Object testTarget;

    public MethodInvokeStatement(AnnotatedMember frameworkMethod2, Object obj) {
        this.frameworkMethod = frameworkMethod2;
        this.testTarget = obj;
    }

    @Override
    public void O8〇oO8〇88bbtx() throws Throwable {
        this.frameworkMethod.invoke(this.testTarget);
    }
}
