/*
 * Wraps a JUnit statement in each given rule once, at construction, and evaluate runs the fully
 * wrapped result.
 */
package unnamed;


import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class RuleChainStatement extends Statement {
    private final Statement statement;

    public RuleChainStatement(
            Statement base,
            Iterable<TestRule> rules,
            Description description) {
        statement = applyRules(base, rules, description);
    }

    private static Statement applyRules(
            Statement base,
            Iterable<TestRule> rules,
            Description description) {
        Statement result = base;
        // Each rule wraps the previous result, so for rules A then B evaluation enters B's wrapper
        // first and A's sits next to base; no rules leaves base unwrapped.
        for (TestRule each : rules) {
            result = each.apply(result, description);
        }
        return result;
    }

    @Override
    public void evaluate() throws Throwable {
        statement.evaluate();
    }
}
