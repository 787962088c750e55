package unnamed;

public class ThresholdMatcher extends ValueCheck
{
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
    public void check(Object expected, Object actual)
    {
        if(expected instanceof Double){
            Assertions.assertEquals2((Double) expected, (Double) actual, (Double)threshold);
        } else {
            Assertions.assertEquals9((Float)expected, (Float)actual, (Float)threshold);
        }
    }
}
