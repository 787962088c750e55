package unnamed;

import java.lang.management.ManagementFactory;
import java.util.List;

import org.junit.runner.Description;

public class SkipInDebugRule implements RuleWrapper {

    private final RuleWrapper delegate;
    private final boolean debugging;

    public SkipInDebugRule(RuleWrapper rule) {
        this(rule, ManagementFactory.getRuntimeMXBean().getInputArguments());
    }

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
    public Releasable apply(Releasable base, Description description) {
        if (debugging) {

            return base;
        } else {

            return delegate.apply(base, description);
        }
    }

    public boolean isDebugging() {
        return debugging;
    }

    public SkipInDebugRule(final RuleWrapper rule, final List<String> arguments) {
        delegate = rule;
        debugging = isDebuggerAttached(arguments);
    }
}
