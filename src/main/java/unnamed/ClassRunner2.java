/*
 * JUnit 4 block runner that only forwards the test class to its superclass.
 */
package unnamed;

import org.junit.runners.BlockJUnit4ClassRunner;

public class ClassRunner2 extends BlockJUnit4ClassRunner {
    public ClassRunner2(Class<?> klass) throws Throwable {
        super(klass);
    }
}
