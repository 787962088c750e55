package unnamed;

import org.junit.runner.Description;

public class RuleChainStatement extends TestStatement {
    private final TestStatement statement;

    public RuleChainStatement(
            TestStatement base,
            Iterable<RuleWrapper> rules,
            Description description) {
        statement = applyRules(base, rules, description);
    }

    private static TestStatement applyRules(
            TestStatement base,
            Iterable<RuleWrapper> rules,
            Description description) {
        TestStatement result = base;
        for (RuleWrapper each : rules) {
            result = each.apply(result, description);
        }
        return result;
    }

    @Override
    public void release() throws Throwable {
        statement.release();
    }
}
