/*
 * Applies a JUnit Filter; NoTestsRemainException may signal that no tests are left.
 */
package unnamed;

import org.junit.runner.manipulation.Filter;
import org.junit.runner.manipulation.NoTestsRemainException;

public interface TestFilter {
    void filter(Filter f) throws NoTestsRemainException;
}
