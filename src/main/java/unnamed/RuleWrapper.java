/*
 * Wraps a Releasable for a test, given its JUnit Description.
 */
package unnamed;

import org.junit.runner.Description;

/**
 * @description: 根据测试描述对传入的对象进行包装
 */
public interface RuleWrapper {
    Releasable apply(Releasable releasable, Description description);
}
