/*
 * Compares array elements for JUnit's ComparisonCriteria by passing each expected/actual pair,
 * with the stored threshold, to Assertions.assertEquals.
 */
package unnamed;

import org.junit.internal.ComparisonCriteria;

public class ThresholdMatcher extends ComparisonCriteria
{
    /**
     * Holds a Float or a Double, depending on the constructor used. A Double element with a
     * float-built matcher throws ClassCastException on the threshold cast.
     */
    public Object threshold;

    public ThresholdMatcher(float value)
    {
        this.threshold = Float.valueOf(value);
    }

    public ThresholdMatcher(double value)
    {
        this.threshold = Double.valueOf(value);
    }

    @Override
    protected void assertElementsEqual(Object expected, Object actual)
    {
        if(expected instanceof Double){
            Assertions.assertEquals((Double) expected, (Double) actual, (Double)threshold);
        } else {
            Assertions.assertEquals((Float)expected, (Float)actual, (Float)threshold);
        }
    }
}
