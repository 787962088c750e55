package unnamed;


import org.junit.runner.Description;

public class RuleChainStatement extends Releasable {
    private final Releasable statement;

    public RuleChainStatement(
            Releasable base,
            Iterable<RuleWrapper> rules,
            Description description) {
        statement = applyRules(base, rules, description);
    }

    private static Releasable applyRules(
            Releasable base,
            Iterable<RuleWrapper> rules,
            Description description) {
        Releasable result = base;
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
