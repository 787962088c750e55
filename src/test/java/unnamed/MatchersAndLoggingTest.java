package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.hamcrest.Description;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

/** The Hamcrest matchers and the SLF4J logger factory of the tooling part. */
public class MatchersAndLoggingTest {

    private static DescribedMatcher<Integer> even() {
        return new DescribedMatcher<Integer>("an even number") {
            @Override
            public boolean matches(Object item) {
                return item instanceof Integer && (Integer) item % 2 == 0;
            }
        };
    }

    @Test
    public void assertThatPassesAMatchAndDescribesAMismatch() {
        MatcherAssert.assertThat(4, even());
        try {
            MatcherAssert.assertThat("counting", 3, even());
            fail("3 is not even");
        } catch (AssertionError e) {
            assertEquals("counting\nExpected: an even number\n     but: was <3>", e.getMessage());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void describedMatcherNeedsADescription() {
        new DescribedMatcher<Object>(null) {
            @Override
            public boolean matches(Object item) {
                return false;
            }
        };
    }

    @Test
    public void noOpLoggerFactoryHandsOutALoggerThatLogsNothing() {
        Logger logger = new NoOpLoggerFactory().getLogger("tooling");
        assertSame(NOPLogger.NOP_LOGGER, logger);
        assertFalse(logger.isErrorEnabled());
        logger.error("ignored {}", 1);
    }
}
