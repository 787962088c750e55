package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;
import junit.framework.TestResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.junit.Test;
import org.junit.runner.notification.RunNotifier;

/** JUnit 3 style tests (the builder, repeated and wrapped tests) and the EventBus subscriber index pieces. */
public class LegacyRunnersAndEventsTest {

    /** A JUnit 3 test case: each run adds to the shared count. */
    public static class Counting extends TestCase {
        static final List<String> calls = new ArrayList<>();

        public Counting() {
            super("testCount");
        }

        public void testCount() {
            calls.add("test");
        }
    }

    @Test
    public void junit3BuilderRunsTestCaseClassesOnly() throws Throwable {
        JUnit4RunnerBuilder builder = new JUnit4RunnerBuilder();
        assertNull(builder.runnerForClass(LegacyRunnersAndEventsTest.class));
        org.junit.runner.Result result = new org.junit.runner.Result();
        RunNotifier notifier = new RunNotifier();
        notifier.addListener(result.createListener());
        Counting.calls.clear();
        builder.runnerForClass(Counting.class).run(notifier);
        assertEquals(1, result.getRunCount());
        assertEquals(Arrays.asList("test"), Counting.calls);
    }

    @Test
    public void repeatedTestRunsItsTestTheGivenNumberOfTimes() {
        Counting.calls.clear();
        RepeatPattern repeated = new RepeatPattern(new Counting(), 3);
        assertEquals(3, repeated.countTestCases());
        TestResult result = new TestResult();
        repeated.run(result);
        assertEquals(3, result.runCount());
        assertEquals("testCount(unnamed.LegacyRunnersAndEventsTest$Counting)(repeated)", repeated.toString());
        assertThrows(IllegalArgumentException.class, () -> new RepeatPattern(new Counting(), -1));
    }

    @Test
    public void setUpTaskRunsItsHooksAroundTheTest() {
        Counting.calls.clear();
        StepTask task = new StepTask(new Counting()) {
            @Override
            public void beforeExecute() {
                Counting.calls.add("before");
            }

            @Override
            public void afterExecute() {
                Counting.calls.add("after");
            }
        };
        TestResult result = new TestResult();
        task.run(result);
        assertEquals(Arrays.asList("before", "test", "after"), Counting.calls);
        assertEquals(0, result.errorCount());

        StepTask failing = new StepTask(new Counting()) {
            @Override
            public void beforeExecute() {
                throw new IllegalStateException("no fixture");
            }
        };
        TestResult failed = new TestResult();
        failing.run(failed);
        assertEquals(1, failed.errorCount());
    }

    /** A subscriber that the index below describes. */
    public static class Listener {
        final List<String> received = new ArrayList<>();

        public void onText(String text) {
            received.add(text);
        }
    }

    /** The index entry of {@link Listener}, as an annotation processor would write it. */
    public static class ListenerInfo extends BaseSubscriberInfo {
        public ListenerInfo() {
            super(Listener.class, null, false);
        }

        @Override
        public SubscriberMethod[] getSubscriberMethods() {
            return new SubscriberMethod[] { findMethod("onText", String.class, ThreadMode.POSTING) };
        }
    }

    @Test
    public void subscriberIndexDeliversEventsWithoutReflectionOnAnnotations() {
        ClassResolver resolver = type -> type == Listener.class ? new ListenerInfo() : null;
        EventBus bus = EventBus.builder().addIndex(resolver::resolve).build();
        Listener listener = new Listener();
        bus.register(listener);
        bus.post("hello");
        assertEquals(Arrays.asList("hello"), listener.received);

        SubscriberInfo info = resolver.resolve(Listener.class);
        assertEquals(Listener.class, info.getSubscriberClass());
        assertNull(info.getSuperSubscriberInfo());
        ((ListenerInfo) info).findPostingMethod("onText", String.class);
        assertThrows(EventBusException.class, () -> ((ListenerInfo) info).findPostingMethod("onMissing", String.class));
    }

    /** A class whose class-level fixture the roadie below runs. */
    public static class WithFixture {
        static final List<String> calls = new ArrayList<>();

        @org.junit.BeforeClass
        public static void open() {
            calls.add("before");
        }

        @org.junit.AfterClass
        public static void close() {
            calls.add("after");
        }
    }

    /** A class whose class-level fixture fails. */
    public static class BrokenFixture {
        @org.junit.BeforeClass
        public static void open() {
            throw new IllegalStateException("no database");
        }

        @org.junit.AfterClass
        public static void close() {
            WithFixture.calls.add("after broken");
        }
    }

    @Test
    public void classRoadieRunsTheTestsBetweenTheClassFixtures() {
        org.junit.runner.Result result = new org.junit.runner.Result();
        RunNotifier notifier = new RunNotifier();
        notifier.addListener(result.createListener());
        WithFixture.calls.clear();
        new BeforeAfterRunner(notifier, new TestClassMethods(WithFixture.class),
                org.junit.runner.Description.createSuiteDescription(WithFixture.class), () -> WithFixture.calls.add("tests")).evaluate();
        assertEquals(Arrays.asList("before", "tests", "after"), WithFixture.calls);

        WithFixture.calls.clear();
        new BeforeAfterRunner(notifier, new TestClassMethods(BrokenFixture.class),
                org.junit.runner.Description.createSuiteDescription(BrokenFixture.class), () -> WithFixture.calls.add("tests")).evaluate();
        assertEquals(Arrays.asList("after broken"), WithFixture.calls);
        assertEquals(1, result.getFailureCount());
        assertEquals("no database", result.getFailures().get(0).getMessage());
    }

    /** A test case run by reflection: each run adds its steps to the shared list. */
    public static class Reflective extends ReflectiveTestCase {
        static final List<String> calls = new ArrayList<>();

        public Reflective(String name) {
            super(name);
        }

        @Override
        public void setUp() {
            calls.add("setUp");
        }

        @Override
        public void tearDown() {
            calls.add("tearDown");
        }

        public void testPasses() {
            calls.add("passes");
            assertEquals("sum", 4, 2 + 2);
        }

        public void testFails() {
            calls.add("fails");
            assertEquals("sum", 5, 2 + 2);
        }
    }

    @Test
    public void reflectiveTestCaseRunsItsNamedMethodBetweenSetUpAndTearDown() {
        Reflective.calls.clear();
        TestResult passed = new Reflective("testPasses").run();
        assertEquals(1, passed.runCount());
        assertEquals(0, passed.failureCount());
        assertEquals(Arrays.asList("setUp", "passes", "tearDown"), Reflective.calls);

        TestResult failed = new Reflective("testFails").run();
        assertEquals(1, failed.failureCount());
        assertEquals("sum expected:<5> but was:<4>", failed.failures().nextElement().exceptionMessage());

        TestResult missing = new Reflective("testMissing").run();
        assertEquals("Method \"testMissing\" not found", missing.failures().nextElement().exceptionMessage());
        assertEquals("testPasses(unnamed.LegacyRunnersAndEventsTest$Reflective)", new Reflective("testPasses").toString());
    }
}
