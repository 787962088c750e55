package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.experimental.theories.ParametersSuppliedBy;
import org.junit.experimental.theories.Theories;
import org.junit.experimental.theories.Theory;
import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runner.FilterFactory;
import org.junit.runner.FilterFactoryParams;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.junit.runner.Result;
import org.junit.runner.manipulation.Filter;
import org.junit.runners.model.Statement;

/** The JUnit pieces of the tooling part: the category filter, the test-class method lists and the debug-skipping rule. */
public class JUnitToolingTest {

    public interface Fast {
    }

    public static class SampleBase {
        @BeforeClass
        public static void prepareAll() {
        }

        @Before
        public void prepareBase() {
        }
    }

    public static class Sample extends SampleBase {
        @Before
        public void prepare() {
        }

        @Test
        @Category(Fast.class)
        public void passes() {
        }

        @Test
        @Category(Fast.class)
        public void fails() {
            fail("expected failure");
        }

        @Ignore
        @Test
        @Category(Fast.class)
        public void ignored() {
        }

        @Test
        public void slow() {
        }
    }

    @RunWith(Theories.class)
    public static class BooleanTheory {
        static final List<Boolean> SEEN = new ArrayList<>();

        @Theory
        public void holdsForBoth(@ParametersSuppliedBy(BooleanAssignments.class) boolean flag) {
            SEEN.add(flag);
            if (!flag) {
                fail("false breaks the theory");
            }
        }
    }

    @Test
    public void booleanAssignmentsFeedATheoryTrueThenFalse() {
        BooleanTheory.SEEN.clear();
        Result result = new JUnitCore().run(BooleanTheory.class);

        assertEquals(Arrays.asList(true, false), BooleanTheory.SEEN);
        assertEquals(1, result.getFailureCount());
    }

    private static Filter fastFilter(String classNames) throws FilterFactory.FilterNotCreatedException {
        return new CategoryFilterBuilder().createFilter(
                new FilterFactoryParams(Description.createSuiteDescription(Sample.class), classNames));
    }

    @Test
    public void categoryFilterRunsOnlyTheIncludedCategoryAndReportsEachOutcome() throws Exception {
        Result result = new JUnitCore().run(Request.aClass(Sample.class).filterWith(fastFilter(Fast.class.getName())));

        assertEquals(2, result.getRunCount());
        assertEquals(1, result.getFailureCount());
        assertEquals("fails", result.getFailures().get(0).getDescription().getMethodName());
        assertEquals(1, result.getIgnoreCount());
        assertTrue(fastFilter(Fast.class.getName()).describe().startsWith("includes "));
    }

    @Test(expected = FilterFactory.FilterNotCreatedException.class)
    public void categoryFilterRefusesAnUnknownClassName() throws Exception {
        fastFilter("unnamed.NoSuchCategory");
    }

    @Test
    public void testClassMethodsListAnnotatedMethodsAcrossSuperclasses() {
        TestClassMethods methods = new TestClassMethods(Sample.class);

        List<String> tests = new ArrayList<>();
        for (Method method : methods.getTestMethods()) {
            tests.add(method.getName());
        }
        tests.sort(null);
        assertEquals(Arrays.asList("fails", "ignored", "passes", "slow"), tests);
        assertEquals("prepareAll", methods.getBeforeClassMethods().get(0).getName());

        List<Method> before = methods.getAnnotatedMethods(Before.class);
        assertEquals("prepareBase", before.get(0).getName());
        assertEquals("prepare", before.get(1).getName());
        assertTrue(methods.getAfterClassMethods().isEmpty());
        assertEquals(Sample.class.getName(), methods.getName());
    }

    @Test
    public void skipInDebugRuleLeavesTheStatementAloneUnderADebugger() {
        Statement base = new Statement() {
            @Override
            public void evaluate() {
            }
        };
        Statement wrapped = new Statement() {
            @Override
            public void evaluate() {
            }
        };
        TestRule rule = (releasable, description) -> wrapped;
        Description description = Description.createTestDescription(Sample.class, "passes");

        SkipInDebugRule debugging = new SkipInDebugRule(rule, Arrays.asList("-Xmx1g", "-agentlib:jdwp=transport=dt_socket"));
        assertTrue(debugging.isDebugging());
        assertSame(base, debugging.apply(base, description));

        SkipInDebugRule running = new SkipInDebugRule(rule, Arrays.asList("-Xmx1g"));
        assertFalse(running.isDebugging());
        assertSame(wrapped, running.apply(base, description));
    }
}
