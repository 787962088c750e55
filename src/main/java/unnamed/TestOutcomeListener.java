package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.AssumptionViolatedException;
import org.junit.runner.Description;
import org.junit.runners.model.MultipleFailureException;

/**
 * A rule that tells its subclass how a test went, as JUnit's {@code TestWatcher} does for a {@link Releasable}: starting, then
 * succeeded, failed or assumptionFailed, then finished. A failure in a hook is reported together with the test's own.
 */
public abstract class TestOutcomeListener implements RuleWrapper {

    @Override
    public Releasable apply(final Releasable base, final Description description) {
        return new Releasable() {
            @Override
            public void release() throws Throwable {
                List<Throwable> errors = new ArrayList<>();
                quietly(() -> starting(description), errors);
                try {
                    base.release();
                    quietly(() -> succeeded(description), errors);
                } catch (AssumptionViolatedException e) {
                    errors.add(e);
                    quietly(() -> assumptionFailed(e, description), errors);
                } catch (Throwable e) {
                    errors.add(e);
                    quietly(() -> failed(e, description), errors);
                } finally {
                    quietly(() -> finished(description), errors);
                }
                MultipleFailureException.assertEmpty(errors);
            }
        };
    }

    private static void quietly(Runnable hook, List<Throwable> errors) {
        try {
            hook.run();
        } catch (Throwable e) {
            errors.add(e);
        }
    }

    public void starting(Description description) {
    }

    public void succeeded(Description description) {
    }

    public void failed(Throwable e, Description description) {
    }

    public void assumptionFailed(AssumptionViolatedException e, Description description) {
    }

    public void finished(Description description) {
    }
}
