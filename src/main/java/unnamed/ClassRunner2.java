package unnamed;

public class ClassRunner2 extends ClassRunnerBase {
    /**
     * The class goes straight to the base; constructor failures propagate.
     */
    public ClassRunner2(Class<?> klass) throws Throwable {
        super(klass);
    }
}
