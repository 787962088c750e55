/*
 * Supplies a JUnit Theories parameter with exactly two candidate values, true and false, each
 * named by its string form, so a theory runs once per boolean; the signature argument is not read.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import org.junit.experimental.theories.ParameterSignature;
import org.junit.experimental.theories.ParameterSupplier;
import org.junit.experimental.theories.PotentialAssignment;

/**
 * Provides two potential assignments, one for true and one for false.
 */
public class BooleanAssignments extends ParameterSupplier {
    @Override
    public List<PotentialAssignment> getValueSources(ParameterSignature sig) {
        return Arrays.asList(
                PotentialAssignment.forValue("true", true),
                PotentialAssignment.forValue("false", false)
        );
    }
}
