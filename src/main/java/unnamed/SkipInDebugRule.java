/*
 * JUnit rule wrapper that disables another rule when the JVM was started with debugging options.
 * The check runs once at construction, over the JVM input arguments or over a list passed to the
 * second constructor. apply then either returns the test statement untouched or lets the wrapped
 * rule decorate it.
 */
package unnamed;

import java.lang.management.ManagementFactory;
import java.util.List;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class SkipInDebugRule implements TestRule {

    private final TestRule delegate;
    private final boolean debugging;

    public SkipInDebugRule(TestRule rule) {
        this(rule, ManagementFactory.getRuntimeMXBean().getInputArguments());
    }

    /**
     * Matches -Xdebug exactly or any argument beginning with -agentlib:jdwp; an empty list means
     * not debugging.
     */
    private static boolean isDebuggerAttached(List<String> arguments) {
        for (String argument : arguments) {
            if (("-Xdebug").equals(argument)) {
                return true;
            } else if (argument.startsWith("-agentlib:jdwp")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Statement apply(Statement base, Description description) {
        if (debugging) {

            return base;
        } else {

            return delegate.apply(base, description);
        }
    }

    public boolean isDebugging() {
        return debugging;
    }

    public SkipInDebugRule(final TestRule rule, final List<String> arguments) {
        delegate = rule;
        debugging = isDebuggerAttached(arguments);
    }
}
