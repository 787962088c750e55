/*
 * Wraps a JUnit test so run executes it repeatCount times against one TestResult, stopping early
 * once the result asks to stop, and scales countTestCases by the same count.
 */
package unnamed;

import junit.extensions.TestDecorator;
import junit.framework.Test;
import junit.framework.TestResult;

public class RepeatPattern extends TestDecorator {
    private int repeatCount;

    public RepeatPattern(Test test, int repeatCount) {
        super(test);
        if (repeatCount < 0) {
            throw new IllegalArgumentException("Repetition count must be >= 0");
        }
        this.repeatCount = repeatCount;
    }
    // 实现重复匹配逻辑
    @Override
    public void run(TestResult result) {
        // A count of 0 runs nothing; a wrapped test with 2 cases repeated 3 times reports 6.
        for (int i = 0; i < repeatCount && !result.shouldStop(); i++) {
            super.run(result);
        }
    }
    // 自定义toString
    @Override
    public String toString() {
        return super.toString() + "(repeated)";
    }

    // 动态计算大小
    @Override
    public int countTestCases() {
        return super.countTestCases() * repeatCount;
    }
}
