package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.manipulation.Filter;
import org.junit.runner.manipulation.NoTestsRemainException;
import org.junit.runner.manipulation.Sorter;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.RunnerScheduler;
import org.junit.runners.model.Statement;

/** The own parent runner: class rules and fixtures around the children, filtering, sorting and the checks of the test class. */
public class ChildrenRunnerTest {

    public static class Sample {
        static final List<String> calls = new ArrayList<>();

        @ClassRule
        public static TestRule around = (statement, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                calls.add("rule in");
                statement.evaluate();
                calls.add("rule out");
            }
        };

        @BeforeClass
        public static void before() {
            calls.add("before");
        }

        @AfterClass
        public static void after() {
            calls.add("after");
        }

        @Test
        public void second() {
            calls.add("second");
        }

        @Test
        public void first() {
            calls.add("first");
            throw new AssertionError("first fails");
        }
    }

    public static class NonStaticFixture {
        @BeforeClass
        public void before() {
        }

        @ClassRule
        public Object rule = new Object();
    }

    static class NotPublic {
        @Test
        public void test() {
        }
    }

    /** Runs each {@code @Test} method of the class as a child. */
    static class MethodsRunner extends ChildrenRunner<FrameworkMethod> {
        MethodsRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        public List<FrameworkMethod> loadChildren() {
            return getTestClass().getAnnotatedMethods(Test.class);
        }

        @Override
        public Description describeChild(FrameworkMethod child) {
            return Description.createTestDescription(getTestClass().getJavaClass(), child.getName());
        }

        @Override
        public void runSingleChild(FrameworkMethod child, RunNotifier notifier) {
            runLeaf(new Statement() {
                @Override
                public void evaluate() throws Throwable {
                    child.invokeExplosively(getTestClass().getOnlyConstructor().newInstance());
                }
            }, describeChild(child), notifier);
        }
    }

    private static Result run(ChildrenRunner<?> runner) {
        Result result = new Result();
        RunNotifier notifier = new RunNotifier();
        notifier.addListener(result.createListener());
        runner.run2(notifier);
        return result;
    }

    @Test
    public void runsTheSortedChildrenInsideTheClassRuleAndFixturesAndReportsFailures() throws Exception {
        MethodsRunner runner = new MethodsRunner(Sample.class);
        new Sorter((a, b) -> a.getMethodName().compareTo(b.getMethodName())).apply(runner);
        assertEquals(2, runner.countTestCases());
        runner.setScheduler(new RunnerScheduler() {
            @Override
            public void schedule(Runnable childStatement) {
                Sample.calls.add("scheduled");
                childStatement.run();
            }

            @Override
            public void finished() {
                Sample.calls.add("all scheduled");
            }
        });
        Sample.calls.clear();
        Result result = run(runner);
        assertEquals(Arrays.asList("rule in", "before", "scheduled", "first", "scheduled", "second", "all scheduled", "after", "rule out"),
                Sample.calls);
        assertEquals(2, result.getRunCount());
        assertEquals(1, result.getFailureCount());
        assertEquals("first fails", result.getFailures().get(0).getMessage());
    }

    @Test
    public void aFilterKeepsTheMatchingChildrenOnlyAndFailsWhenNoneIsLeft() throws Exception {
        MethodsRunner runner = new MethodsRunner(Sample.class);
        runner.filter(Filter.matchMethodDescription(Description.createTestDescription(Sample.class, "second")));
        Sample.calls.clear();
        Result result = run(runner);
        assertEquals(Arrays.asList("rule in", "before", "second", "after", "rule out"), Sample.calls);
        assertEquals(0, result.getFailureCount());
        assertThrows(NoTestsRemainException.class, () -> runner.filter(
                Filter.matchMethodDescription(Description.createTestDescription(Sample.class, "missing"))));
    }

    @Test
    public void aMalformedTestClassIsRefused() {
        InitializationError fixture = assertThrows(InitializationError.class, () -> new MethodsRunner(NonStaticFixture.class));
        List<String> messages = new ArrayList<>();
        for (Throwable cause : fixture.getCauses()) {
            messages.add(cause.getMessage());
        }
        assertEquals(Arrays.asList("Method before() should be static",
                "The @ClassRule 'rule' must be static.", "The @ClassRule 'rule' must implement TestRule."), messages);
        InitializationError notPublic = assertThrows(InitializationError.class, () -> new MethodsRunner(NotPublic.class));
        assertTrue(notPublic.getCauses().get(0).getMessage().contains("is not public"));
    }
}
