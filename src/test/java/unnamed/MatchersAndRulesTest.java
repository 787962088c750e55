package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hamcrest.Matcher;
import org.hamcrest.StringDescription;
import org.junit.ComparisonFailure;
import org.junit.Test;
import org.junit.internal.ArrayComparisonFailure;
import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.Statement;

/** Job 2 of the tooling part: the Hamcrest matchers, the assertions and the statements and rules a test runs in. */
public class MatchersAndRulesTest {

    /** A matcher of even integers on the typed base; anything else is a mismatch of type. */
    public static class EvenMatcher extends TypedMatcher<Integer> {
        @Override
        public boolean matchesSafely(Integer item) {
            return item % 2 == 0;
        }

        @Override
        public void describeTo(org.hamcrest.Description description) {
            description.appendText("an even number");
        }
    }

    private static String describe(Matcher<?> matcher) {
        return StringDescription.toString(matcher);
    }

    private static String mismatch(Matcher<?> matcher, Object item) {
        org.hamcrest.Description description = new StringDescription();
        matcher.describeMismatch(item, description);
        return description.toString();
    }

    @Test
    public void typedMatcherRejectsNullAndOtherTypesBeforeMatching() {
        EvenMatcher even = new EvenMatcher();
        assertTrue(even.matches(4));
        assertFalse(even.matches(3));
        assertFalse(even.matches(null));
        assertFalse(even.matches("4"));
        assertEquals("was a java.lang.String (\"4\")", mismatch(even, "4"));
        assertEquals("was null", mismatch(even, null));
        assertEquals("was <3>", mismatch(even, 3));
    }

    @Test
    public void allOfMatchesWhenEveryMatcherDoesAndNamesTheFirstThatFails() {
        Matcher<String> both = AllOfMatcher.allOfTwo(ContainsStringMatcher.contains("ab"), ContainsStringMatcher.contains("yz"));
        assertTrue(both.matches("abxyz"));
        assertFalse(both.matches("abx"));
        assertEquals("(a string containing \"ab\" and a string containing \"yz\")", describe(both));
        assertEquals("a string containing \"yz\" was \"abx\"", mismatch(both, "abx"));
        assertTrue(AllOfMatcher.<String>allOfArray(ContainsStringMatcher.contains("a")).matches("cat"));
        assertFalse(AllOfMatcher.allOfThree(ContainsStringMatcher.contains("a"), ContainsStringMatcher.contains("b"),
                ContainsStringMatcher.contains("c")).matches("ab"));
    }

    @Test
    public void placeholderMatcherFillsTheTemplateAndDelegates() {
        Matcher<Integer> described = PlaceholderMatcher.create("even, like %0 or %1", new EvenMatcher(), 2, 4);
        assertEquals("even, like <2> or <4>", describe(described));
        assertTrue(described.matches(8));
        assertEquals("was <7>", mismatch(described, 7));
    }

    @Test
    public void assertionsPassOnEqualValuesAndReportDifferences() {
        Assertions.assertArrayEquals(new double[] { 1.0, 2.0 }, new double[] { 1.05, 1.96 }, 0.1);
        Assertions.assertArrayEquals(new float[] { 1f }, new float[] { 1.2f }, 0.5f);
        Assertions.assertArrayEquals(new long[] { 1, 2 }, new long[] { 1, 2 });
        Assertions.assertArrayEquals(new Object[] { "a" }, new Object[] { "a" });
        Assertions.assertEquals(1.0, 1.01, 0.1);
        Assertions.assertThat(4, new EvenMatcher());

        ArrayComparisonFailure inexact = assertThrows(ArrayComparisonFailure.class,
                () -> Assertions.assertArrayEquals("sums", new double[] { 1.0, 2.0 }, new double[] { 1.0, 2.5 }, 0.1));
        assertTrue(inexact.getMessage().startsWith("sums: arrays first differed at element [1]"));
        ArrayComparisonFailure exact = assertThrows(ArrayComparisonFailure.class,
                () -> Assertions.assertArrayEquals("ids", new long[] { 1, 2 }, new long[] { 1, 3 }));
        assertTrue(exact.getMessage().startsWith("ids: arrays first differed at element [1]"));
        assertThrows(AssertionError.class, () -> Assertions.assertArrayEquals(new int[] { 1 }, new int[] { 1, 2 }));
        ComparisonFailure strings = assertThrows(ComparisonFailure.class, () -> Assertions.assertEquals("x", "ab", "ac"));
        assertEquals("x expected:<a[b]> but was:<a[c]>", strings.getMessage());
        AssertionError numbers = assertThrows(AssertionError.class, () -> Assertions.assertEquals(1L, 2L));
        assertEquals("expected:<1> but was:<2>", numbers.getMessage());
        assertEquals("expected: java.lang.Integer<1> but was: java.lang.Long<1>", Assertions.format(null, 1, 1L));
        AssertionError mismatch = assertThrows(AssertionError.class, () -> Assertions.assertThat("odd", 3, new EvenMatcher()));
        assertEquals("odd\nExpected: an even number\n     but: was <3>", mismatch.getMessage());
    }

    @Test
    public void thresholdComparesFloatsAndDoublesWithinItsDelta() {
        new ThresholdMatcher(0.5f).arrayEquals(null, new float[] { 1f, 2f }, new float[] { 1.4f, 1.6f });
        assertThrows(AssertionError.class,
                () -> new ThresholdMatcher(0.1).arrayEquals(null, new double[] { 1.0 }, new double[] { 1.2 }));
    }

    @Test
    public void resourceRuleRunsAfterEvenWhenTheTestFails() throws Throwable {
        List<String> events = new ArrayList<>();
        ResourceRule rule = new ResourceRule() {
            @Override
            public void before() {
                events.add("before");
            }

            @Override
            public void after() {
                events.add("after");
            }
        };
        Statement failing = new Statement() {
            @Override
            public void evaluate() {
                events.add("test");
                throw new IllegalStateException("failed");
            }
        };
        Statement wrapped = rule.apply(failing, Description.EMPTY);
        assertThrows(IllegalStateException.class, wrapped::evaluate);
        assertEquals(Arrays.asList("before", "test", "after"), events);
    }

    /** The methods the statements below invoke. */
    public static class Target {
        final List<String> calls = new ArrayList<>();

        public void setUp() {
            calls.add("setUp");
        }

        public void test() {
            calls.add("test");
        }
    }

    @Test
    public void statementsRunListenersThenTheMethodThroughTheRuleChain() throws Throwable {
        Target target = new Target();
        FrameworkMethod setUp = new FrameworkMethod(Target.class.getMethod("setUp"));
        FrameworkMethod test = new FrameworkMethod(Target.class.getMethod("test"));
        Statement body = new ChainedAction(new MethodInvokeStatement(test, target), Collections.singletonList(setUp), target);
        List<String> wraps = new ArrayList<>();
        TestRule outer = (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                wraps.add(description.getMethodName());
                base.evaluate();
            }
        };
        Description description = Description.createTestDescription(Target.class, "test");
        new RuleChainStatement(body, Arrays.asList(outer, outer), description).evaluate();
        assertEquals(Arrays.asList("setUp", "test"), target.calls);
        assertEquals(Arrays.asList("test", "test"), wraps);
    }

    @Test
    public void timeoutRuleFailsAStatementThatRunsTooLong() throws Throwable {
        TimeoutRule rule = TimeoutRule.millis(50);
        assertEquals(50, rule.getTimeout(java.util.concurrent.TimeUnit.MILLISECONDS));
        Statement slow = new Statement() {
            @Override
            public void evaluate() throws Throwable {
                Thread.sleep(5000);
            }
        };
        assertThrows(org.junit.runners.model.TestTimedOutException.class,
                () -> rule.apply(slow, Description.EMPTY).evaluate());
        boolean[] ran = new boolean[1];
        TimeoutRule.builder().withTimeout(5, java.util.concurrent.TimeUnit.SECONDS).build()
                .apply(new Statement() {
                    @Override
                    public void evaluate() {
                        ran[0] = true;
                    }
                }, Description.EMPTY).evaluate();
        assertTrue(ran[0]);
    }

    @Test
    public void failureNotifierReportsEachEventOfATestToTheListeners() {
        org.junit.runner.notification.RunNotifier notifier = new org.junit.runner.notification.RunNotifier();
        org.junit.runner.Result result = new org.junit.runner.Result();
        notifier.addListener(result.createListener());
        List<String> events = new ArrayList<>();
        notifier.addListener(new org.junit.runner.notification.RunListener() {
            @Override
            public void testFailure(org.junit.runner.notification.Failure failure) {
                events.add("failure " + failure.getMessage());
            }

            @Override
            public void testAssumptionFailure(org.junit.runner.notification.Failure failure) {
                events.add("assumption " + failure.getMessage());
            }

            @Override
            public void testIgnored(Description description) {
                events.add("ignored");
            }
        });
        FailureNotifier each = new FailureNotifier(notifier, Description.createTestDescription(Target.class, "test"));
        each.fireTestStarted();
        each.fireFailure(new org.junit.runners.model.MultipleFailureException(
                Arrays.<Throwable>asList(new IllegalStateException("one"), new IllegalStateException("two"))));
        each.fireAssumptionFailure(new org.junit.internal.AssumptionViolatedException("no network"));
        each.fireTestFinished();
        each.fireTestIgnored();
        assertEquals(Arrays.asList("failure one", "failure two", "assumption no network", "ignored"), events);
        assertEquals(1, result.getRunCount());
        assertEquals(2, result.getFailureCount());
        assertEquals(1, result.getIgnoreCount());
    }

    @Test
    public void failureListBuildsAResultOfItsFailures() {
        org.junit.runner.notification.Failure failure = new org.junit.runner.notification.Failure(Description.EMPTY,
                new AssertionError("broken"));
        org.junit.runner.Result result = new FailureResultBuilder(Arrays.asList(failure, failure)).run();
        assertEquals(2, result.getFailureCount());
        assertFalse(result.wasSuccessful());
    }

    /** A small test class that the class request below runs. */
    public static class Sample {
        @Test
        public void passes() {
        }

        @Test
        public void fails() {
            throw new AssertionError("no");
        }
    }

    @Test
    public void classRequestBuildsItsRunnerOnceAndRunsTheClass() {
        LazyClassProvider request = new LazyClassProvider(Sample.class);
        org.junit.runner.Runner runner = request.getRunner();
        org.junit.Assert.assertSame(runner, request.getRunner());
        org.junit.runner.Result result = new org.junit.runner.JUnitCore().run(request);
        assertEquals(2, result.getRunCount());
        assertEquals(1, result.getFailureCount());
    }

    /** An ignored test class. */
    @org.junit.Ignore("not yet")
    public static class IgnoredSample {
        @Test
        public void skipped() {
        }
    }

    private static org.junit.runner.Result run(org.junit.runner.Runner runner) {
        org.junit.runner.notification.RunNotifier notifier = new org.junit.runner.notification.RunNotifier();
        org.junit.runner.Result result = new org.junit.runner.Result();
        notifier.addListener(result.createListener());
        runner.run(notifier);
        return result;
    }

    @Test
    public void suitesRunTheirClassesInTurnOrInParallel() throws Throwable {
        org.junit.runners.model.RunnerBuilder builder = new org.junit.internal.builders.AllDefaultPossibilitiesBuilder();
        Class<?>[] classes = { Sample.class, IgnoredSample.class };
        for (SuiteBuilder suites : Arrays.asList(SuiteBuilder.create(), ParallelRunner.forClasses(), ParallelRunner.forMethods())) {
            org.junit.runner.Result result = run(suites.createSuite(builder, classes));
            assertEquals(2, result.getRunCount());
            assertEquals(1, result.getFailureCount());
            assertEquals(1, result.getIgnoreCount());
        }
        assertEquals(2, run(new ClassRunner2(Sample.class)).getRunCount());
    }

    @Test
    public void ignoredClassBuilderAnswersOnlyForIgnoredClasses() throws Throwable {
        IgnoredClassRunnerBuilder builder = new IgnoredClassRunnerBuilder();
        org.junit.Assert.assertNull(builder.runnerForClass(Sample.class));
        org.junit.runner.Runner ignored = builder.runnerForClass(IgnoredSample.class);
        assertEquals(1, run(ignored).getIgnoreCount());
    }

    /** A clock that moves on by 100 ns each time it is read. */
    private static final class SteppingClock extends ElapsedTimeRule.NanoClock {
        private long now = 1000;

        @Override
        public long now() {
            now += 100;
            return now;
        }
    }

    @Test
    public void elapsedTimeRuleReportsHowLongEachOutcomeTook() throws Throwable {
        List<String> events = new ArrayList<>();
        ElapsedTimeRule rule = new ElapsedTimeRule(new SteppingClock()) {
            @Override
            public void onTestSucceeded(long nanos, Description description) {
                events.add("succeeded " + nanos);
            }

            @Override
            public void onTestFailed(long nanos, Throwable t, Description description) {
                events.add("failed " + nanos + " " + t.getMessage());
            }

            @Override
            public void onAssumptionFailed(long nanos, org.junit.AssumptionViolatedException e, Description description) {
                events.add("assumption " + nanos);
            }

            @Override
            public void onTestFinished(long nanos, Description description) {
                events.add("finished " + nanos);
            }
        };
        rule.apply(new Statement() {
            @Override
            public void evaluate() {
            }
        }, Description.EMPTY).evaluate();
        assertEquals(100, rule.getElapsedTime(java.util.concurrent.TimeUnit.NANOSECONDS));
        assertThrows(IllegalStateException.class, () -> rule.apply(new Statement() {
            @Override
            public void evaluate() {
                throw new IllegalStateException("broken");
            }
        }, Description.EMPTY).evaluate());
        assertThrows(org.junit.AssumptionViolatedException.class, () -> rule.apply(new Statement() {
            @Override
            public void evaluate() {
                throw new org.junit.AssumptionViolatedException("offline");
            }
        }, Description.EMPTY).evaluate());
        assertEquals(Arrays.asList("succeeded 100", "finished 100", "failed 100 broken", "finished 100", "assumption 100",
                "finished 100"), events);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void deprecatedMatchersAnswerAsTheCoreMatchersTheyStandFor() {
        List<String> fruit = Arrays.asList("apple", "pear");
        assertTrue(Matchers.hasItem("pear").matches(fruit));
        assertTrue(Matchers.hasItem(org.hamcrest.CoreMatchers.startsWith("pe")).matches(fruit));   // some item
        assertFalse(Matchers.everyItem(org.hamcrest.CoreMatchers.startsWith("pe")).matches(fruit));  // every item
        assertTrue(Matchers.hasItems("apple", "pear").matches(fruit));
        assertTrue(Matchers.hasItems(org.hamcrest.CoreMatchers.equalTo("apple")).matches(fruit));
        assertTrue(Matchers.containsString("ea").matches("pear"));
        assertTrue(Matchers.both(org.hamcrest.CoreMatchers.startsWith("p"))
                .and(org.hamcrest.CoreMatchers.endsWith("r")).matches("pear"));
        assertTrue(Matchers.either(org.hamcrest.CoreMatchers.startsWith("x"))
                .or(org.hamcrest.CoreMatchers.endsWith("r")).matches("pear"));
        IllegalStateException broken = new IllegalStateException("broken");
        assertTrue(Matchers.isThrowable(org.hamcrest.CoreMatchers.<IllegalStateException>instanceOf(IllegalStateException.class))
                .matches(broken));
        assertFalse(Matchers.isException(org.hamcrest.CoreMatchers.<Exception>instanceOf(IllegalArgumentException.class))
                .matches(broken));
    }
}
