package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hamcrest.Description;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.event.Level;
import org.slf4j.event.SubstituteLoggingEvent;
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

    @Test
    public void sessionRegistryQueuesTheEventsOfItsLoggersUntilItIsClosed() {
        SessionRegistry registry = new SessionRegistry();
        Logger logger = registry.getLogger("session-1");
        assertSame(logger, registry.getLogger("session-1"));
        logger.warn("paid {} of {}", 2, 3);
        SubstituteLoggingEvent event = registry.getEventQueue().poll();
        assertEquals("session-1", event.getLoggerName());
        assertEquals(Level.WARN, event.getLevel());
        assertEquals("paid {} of {}", event.getMessage());
        assertArrayEquals(new Object[] {2, 3}, event.getArgumentArray());

        registry.close();
        registry.getLogger("session-2").warn("after close");
        assertTrue(registry.getEventQueue().isEmpty());
        List<String> ids = registry.getSessionIds();
        Collections.sort(ids);
        assertEquals(Arrays.asList("session-1", "session-2"), ids);
        registry.reset();
        assertTrue(registry.getSessions().isEmpty());
    }
}
