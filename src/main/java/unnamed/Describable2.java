/*
 * Declares a single accessor for types that can report a JUnit Description of themselves.
 */
package unnamed;

import org.junit.runner.Description;

public interface Describable2 {


    public abstract Description getDescription();
}
