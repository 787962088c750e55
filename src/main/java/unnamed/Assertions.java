package unnamed;

import org.hamcrest.Matcher;
import org.junit.internal.ExactComparisonCriteria;

import org.junit.ComparisonFailure;
import org.junit.internal.ArrayComparisonFailure;

/**
 * A set of static assertion methods. A failing assertion throws an
 * {@link AssertionError}, or a {@link ComparisonFailure} when two unequal
 * strings are compared; otherwise it does nothing.
 */
public class Assertions {
  /**
   * Creates a default failure message.
   * 
   * @param message
   *          the custom message to be added to the default message
   * @param expected
   *          the expected value
   * @param actual
   *          the actual value
   */
  public static String format(String message, Object expected, Object actual) {
    String formatted = "";
    if (message != null && !message.equals(""))
      formatted = message + " ";
    String expectedString = String.valueOf(expected);
    String actualString = String.valueOf(actual);
    if (expectedString.equals(actualString))
      return formatted + "expected: " + typeAndValue(expected, expectedString) + " but was: " + typeAndValue(actual, actualString);
    else
      return formatted + "expected:<" + expectedString + "> but was:<" + actualString
          + ">";
  }

  /**
   * Asserts that two object arrays are equal.
   * @param expecteds the expected array
   * @param actuals the array to check against <code>expecteds</code>
   */
  public static void assertArrayEquals(Object[] expecteds, Object[] actuals) {
    assertArrayEquals(null, expecteds, actuals);
  }

  /**
   * Asserts that two double arrays are equal to within a positive delta.
   *
   * @param expecteds the expected array
   * @param actuals the array to check against <code>expecteds</code>
   * @param delta the maximum delta between <code>expecteds[i]</code> and
   * <code>actuals[i]</code> for which both numbers are still considered equal.
   */
  public static void assertArrayEquals(double[] expecteds, double[] actuals, double delta) {
    assertArrayEquals(null, expecteds, actuals, delta);
  }

  /**
   * Asserts that two doubles are equal to within a positive delta.
   *
   * @param expected the expected double
   * @param actual the double to compare with <code>expected</code>
   * @param delta the maximum delta between <code>expected</code> and
   * <code>actual</code> for which both numbers are still considered equal.
   */
  public static void assertEquals(double expected, double actual, double delta) {
    assertEquals(null, expected, actual, delta);
  }

  /**
   * Asserts that two long arrays are equal.
   *
   * @param expecteds the expected array
   * @param actuals the array to check against <code>expecteds</code>
   */
  public static void assertArrayEquals(long[] expecteds, long[] actuals) {
    assertArrayEquals(null, expecteds, actuals);
  }

  /**
   * Asserts that two longs are equal.
   *
   * @param message the identifying message for the AssertionError
   * @param expected expected value
   * @param actual the value to check against <code>expected</code>
   */
  public static void assertEquals(String message, long expected, long actual) {
    if (expected != actual)
      failNotEquals(message, expected, actual);
  }

  /**
   * Asserts that a condition is false.
   *
   * @param condition boolean value to check
   */
  public static void assertFalse(boolean condition) {
    assertFalse(null, condition);
  }

  /**
   * Asserts that two objects are equal; two <code>null</code>s are equal.
   * Unequal strings fail with a {@link ComparisonFailure}.
   *
   * @param message the identifying message for the AssertionError
   * @param expected expected value to check
   * @param actual the value to check against <code>expected</code>
   */
  public static void assertEquals(String message, Object expected, Object actual) {
    if (areEqual(expected, actual))
      return;
    if (expected instanceof String && actual instanceof String) {
      String cleanMessage = message == null ? "" : message;
      throw new ComparisonFailure(cleanMessage, (String) expected, (String) actual);
    } else
      failNotEquals(message, expected, actual);
  }

  /**
   * Asserts that two objects are not equal.
   *
   * @param message the identifying message for the AssertionError <code>null</code>
   *          okay
   * @param expected expected value
   * @param actual the value to check against <code>expected</code>
   */
  public static void assertNotEquals(String message, Object expected, Object actual) {
    if (areEqual(expected, actual))
      failEquals(message, actual);
  }

  /**
   * Asserts that two longs are not equal.
   *
   * @param message the identifying message for the AssertionError
   * @param expected expected value
   * @param actual the value to check against <code>expected</code>
   */
  public static void assertNotEquals(String message, long expected, long actual) {
    if (expected == actual)
      failEquals(message, actual);
  }

  /**
   * Asserts that two longs are not equal.
   *
   * @param expected expected value
   * @param actual the value to check against <code>expected</code>
   */
  public static void assertNotEquals(long expected, long actual) {
    assertNotEquals(null, expected, actual);
  }

  /**
   * Asserts that an object is <code>null</code>.
   *
   * @param message the identifying message for the AssertionError
   * @param object Object to check
   */
  public static void assertNull(String message, Object object) {
    if (object == null)
      return;
    failNull(message, object);
  }

  /**
   * Asserts that two doubles are equal to within a positive delta.
   *
   * @param message the identifying message for the AssertionError
   * @param expected expected value
   * @param actual the value to check against <code>expected</code>
   * @param delta the maximum delta between <code>expected</code> and
   * <code>actual</code> for which both numbers are still considered equal.
   */
  public static void assertEquals(String message, double expected, double actual, double delta) {
    if (doublesNotEqual(expected, actual, delta))
      failNotEquals(message, expected, actual);
  }

  /**
   * Always fails; doubles are compared with a delta.
   *
   * @param expected expected value
   * @param actual the value to check against <code>expected</code>
   * @deprecated Use assertEquals(expected, actual, delta) to compare
   * floating-point numbers.
   */
  @Deprecated
  public static void assertEquals(double expected, double actual) {
    assertEquals(null, expected, actual);
  }

  /**
   * Asserts that two object arrays are equal.
   *
   * @param message - the identification message for the AssertionError (<code>null</code>
   *          okay)
   * @param expecteds - expected value
   * @param actuals - the value to check against <code>expecteds</code>
   */
  public static void assertArrayEquals(String message, Object[] expecteds, Object[] actuals) throws ArrayComparisonFailure {
    internalArrayEquals(message, expecteds, actuals);
  }

    /**
     * Asserts that a condition is false.
     *
     * @param message the identifying message for the AssertionError
     * @param condition the condition to check
     */
  public static void assertFalse(String message, boolean condition) {
	  assertTrue(message, !condition);
  }

    /**
     * Asserts that an object is <code>null</code>.
     *
     * @param object Object to check or <code>null</code>
     */
  public static void assertNull(Object object) {
    assertNull(null, object);
  }

  /**
  * Asserts that <code>actual</code> satisfies the condition specified by
  * <code>matcher</code>.
  *
  * @param actual the computed value being compared 
  * @param matcher the {@link Matcher} specifying allowed values
  */
  public static <T> void assertThat(T actual, Matcher<? super T> matcher) {
    assertThat("", actual, matcher);
  }

  /**
  * Asserts that <code>actual</code> satisfies the condition specified by
  * <code>matcher</code>.
  *
  * @param reason additional information about the assertion, if it fails
  * @param actual the computed value being compared 
  * @param matcher the {@link Matcher} specifying allowed values
  */
 public static <T> void assertThat(String reason, T actual, Matcher<? super T> matcher) {
   MatcherAssert.assertThat(reason, actual, matcher);
 }

    /**
     * Asserts that a condition is <code>true</code>.
     *
     * @param condition the condition to check
     */
  public static void assertTrue(boolean condition) {
    assertTrue(null, condition);
  }

    /**
     * Asserts that a condition is <code>true</code>.
     *
     * @param message the identifying message for the AssertionError
     * @param condition the condition to check
     */
  public static void assertTrue(String message, boolean condition) {
    if (!condition)
      fail(message);
  }

  /**
  * Fails a test with no message.
  */
  public static void fail() {
    fail(null);
  }

  /**
   * Fails a test with the given message.
   *
   * @param message the message to report on failure
   */
  public static void fail(String message) {
    if(message == null)
      throw new AssertionError();
    throw new AssertionError(message);
  }

  /**
  * Asserts that two floats are equal to within a positive delta.
  */
  public static void assertEquals(float expected, float actual, float delta) {
    assertEquals(null, expected, actual, delta);
  }

    /**
     * Asserts that two floats are equal to within a positive delta.
     * NaNs are considered equal.
     *
     * @param message the identifying message for the {@link AssertionError}
     * (<code>null</code> okay)
     * @param expected expected value
     * @param actual the value to check against <code>expected</code>
     * @param delta the maximum delta between <code>expected</code> and
     * <code>actual</code> for which both numbers are still considered equal.
     */
    public static void assertEquals(String message, float expected,
            float actual, float delta) {
        if (floatsNotEqual(expected, actual, delta)) {
            failNotEquals(message, expected, actual);
        }
    }
    /**
     * Fails if both objects are the same (==).
     */
    public static void assertNotSame(Object unexpected, Object actual) {
        assertNotSame(null, unexpected, actual);
    }

    /**
     * Fails if both objects are the same (==).
     * @param message the identifying message for the AssertionError (<code>null</code>
     *          okay)
     * @param unexpected the object you don't expect
     * @param actual the object to check
     */
    public static void assertNotSame(String message, Object unexpected,
            Object actual) {
        if (unexpected == actual)
            failSame(message);
    }

    /**
     * Fails if the objects are not the same (!=).
     */
    public static void assertSame(String message, Object expected,
            Object actual) {
        if (expected == actual)
            return;
        failNotSame(message, expected, actual);
    }

    /**
     * Asserts that an object is not <code>null</code>.
     *
     * @param message the identifying message for the {@link AssertionError}
     * @param object Object to check
     */
    public static void assertNotNull(String message, Object object) {
        assertTrue(message, object != null);
    }

    /**
     * Asserts that two longs are equal.
     *
     * @param expected expected value
     * @param actual the value to check against <code>expected</code>
     */
    public static void assertEquals(long expected, long actual) {
        assertEquals(null, expected, actual);
    }

    /**
     * Asserts that an object is not <code>null</code>.
     *
     * @param object Object to check
     */
    public static void assertNotNull(Object object) {
        assertNotNull(null, object);
    }

    /**
     * Asserts that two object arrays are equal.
     *
     * @param message the identifying message for the {@link AssertionError}
     * (<code>null</code> okay)
     * @param expecteds Object array or array of arrays (multi-dimensional array) with
     * expected values.
     * @param actuals Object array or array of arrays (multi-dimensional array) with
     * actual values
     */
    @Deprecated
    public static void assertEquals(String message, Object[] expecteds,
            Object[] actuals) {
        assertArrayEquals(message, expecteds, actuals);
    }

    /**
     * Asserts that two object arrays are equal.
     *
     * @param expecteds expected values
     * @param actuals actual values
     */
    @Deprecated
    public static void assertEquals(Object[] expecteds, Object[] actuals) {
        assertArrayEquals(expecteds, actuals);
    }

    private static boolean doublesNotEqual(double expected, double actual, double delta) {
        if (Double.compare(expected, actual) == 0)
            return false;
        return !(Math.abs(expected - actual) <= delta);
    }

    /**
     * Always fails; doubles are compared with a delta. The message is not used.
     */
    @Deprecated
    public static void assertEquals(String message, double expected, double actual) {
        fail("Use assertEquals(expected, actual, delta) to compare "
                + "floating-point numbers");
    }
	
    /**
     * Asserts that two objects are equal.
     *
     * @param expected expected value
     * @param actual the value to check against <code>expected</code>
     */
    public static void assertEquals(Object expected, Object actual) {
        assertEquals(null, expected, actual);
    }

    private static void failNotSame(String message, Object expected,
            Object actual) {
        String formatted = "";
        if (message != null)
            formatted = message + " ";
        fail(formatted + "expected same:<" + expected + "> was not:<" + actual
                + ">");
    }

    /**
     * Asserts that two float arrays are equal to within a positive delta.
     *
     * @param message the identifying message for the {@link AssertionError} (<code>null</code>
     *          okay)
     * @param expecteds float array with expected values.
     * @param actuals float array with actual values
     * @param delta the maximum delta between <code>expecteds[i]</code> and
     * <code>actuals[i]</code> for which both numbers are still considered equal.
     */
    public static void assertArrayEquals(String message, float[] expecteds,
            float[] actuals, float delta) throws ArrayComparisonFailure {
        new ThresholdMatcher(delta).arrayEquals(message, expecteds, actuals);
    }

    private static boolean objectsEqual(Object expected, Object actual) {
        return expected.equals(actual);
    }

    private static void failNotEquals(String message, Object expected, Object actual) {
        fail(format(message, expected, actual));
    }

    private static void failEquals(String message, Object actual) {
        String formatted = "Values should be different. ";
        if (message != null) {
            formatted = message + ". ";
        }

        formatted += "Actual: " + actual;
        fail(formatted);
    }

    private static String typeAndValue(Object value, String valueString) {
        return (value == null ? "null" : value.getClass().getName()) + "<" + valueString + ">";
    }

    private static void failNull(String message, Object actual) {
        String formatted = "";
        if (message != null)
            formatted = message + " ";
        fail(formatted + "expected null, but was:<" + actual + ">");
    }

    private static void failSame(String message) {
        String formatted = "";
        if (message != null)
            formatted = message + " ";
        fail(formatted + "expected not same");
    }
    
    /**
     * Fails if the objects are equal (equals()).
     */
    public static void assertNotEquals(Object unexpected, Object actual) {
        assertNotEquals(null, unexpected, actual);
    }

    private static boolean areEqual(Object expected, Object actual) {
		if (expected == null) return actual==null;
		else return objectsEqual(expected, actual);
    }

    /**
     * Fails if the objects are not the same (!=).
     *
     * @param unexpected the expected reference, often <code>null</code>.
     * @param actual the actual reference.
     */
    public static void assertSame(Object unexpected, Object actual) {
        assertSame(null, unexpected, actual);
    }

    /**
     * Asserts that two double arrays are equal to within a positive delta.
     *
     * @param message the identifying message for the {@link AssertionError}
     * (<code>null</code> okay)
     * @param expecteds double array with expected values.
     * @param actuals double array with actual values
     * @param delta the maximum delta between <code>expecteds[i]</code> and
     * <code>actuals[i]</code> for which both numbers are still considered equal.
     */
    public static void assertArrayEquals(String message, double[] expecteds,
            double[] actuals, double delta) throws ArrayComparisonFailure {
        new ThresholdMatcher(delta).arrayEquals(message, expecteds, actuals);
    }

    /**
     * Asserts that two long arrays are equal.
     *
     * @param message the identifying message for the {@link AssertionError}
     * (<code>null</code> okay)
     * @param expecteds long array with expected values.
     * @param actuals long array with actual values
     */
    public static void assertArrayEquals(String message, long[] expecteds, long[] actuals) throws ArrayComparisonFailure {
        internalArrayEquals(message, expecteds, actuals);
    }

    private static void internalArrayEquals(String message, Object expecteds, Object actuals) throws ArrayComparisonFailure {
        new ExactComparisonCriteria().arrayEquals(message, expecteds, actuals);
    }

    /**
     * Asserts that two char arrays are equal.
     *
     * @param message the identifying message for the {@link AssertionError} (<code>null</code>
     *          okay)
     * @param expecteds char array with expected values.
     * @param actuals char array with actual values
     */
    public static void assertArrayEquals(String message, char[] expecteds, char[] actuals) throws ArrayComparisonFailure {
        internalArrayEquals(message, expecteds, actuals);
    }

    /**
     * Asserts that two char arrays are equal.
     *
     * @param expecteds char array with expected values.
     * @param actuals char array with actual values
     */
    public static void assertArrayEquals(char[] expecteds, char[] actuals) {
        assertArrayEquals(null, expecteds, actuals);
    }

    /**
     * Asserts that two float arrays are equal to within a positive delta.
     *
     * @param expecteds float array with expected values.
     * @param actuals float array with actual values
     */
    public static void assertArrayEquals(float[] expecteds, float[] actuals, float delta) {
        assertArrayEquals(null, expecteds, actuals, delta);
    }

    /**
     * Asserts that two int arrays are equal.
     *
     * @param message the identifying message for the {@link AssertionError}
     * (<code>null</code> okay)
     * @param expecteds int array with expected values.
     * @param actuals int array with actual values
     */
    public static void assertArrayEquals(String message, int[] expecteds, int[] actuals) throws ArrayComparisonFailure {
        internalArrayEquals(message, expecteds, actuals);
    }

    /**
     * Asserts that two int arrays are equal.
     *
     * @param expecteds int array with expected values.
     * @param actuals int array with actual values
     */
    public static void assertArrayEquals(int[] expecteds, int[] actuals) {
        assertArrayEquals(null, expecteds, actuals);
    }

    /**
     * Asserts that two short arrays are equal.
     *
     * @param message the identifying message for the {@link AssertionError}
     * (<code>null</code> okay)
     * @param expecteds short array with expected values.
     * @param actuals short array with actual values
     */
    public static void assertArrayEquals(String message, short[] expecteds, short[] actuals) throws ArrayComparisonFailure {
        internalArrayEquals(message, expecteds, actuals);
    }

    /**
     * Asserts that two short arrays are equal.
     *
     * @param expecteds short array with expected values.
     * @param actuals short array with actual values
     */
    public static void assertArrayEquals(short[] expecteds, short[] actuals) {
        assertArrayEquals(null, expecteds, actuals);
    }

    /**
     * Asserts that two floats are <code>not</code> equal to within a positive delta.
     * NaNs are considered equal.
     *
     * @param message the identifying message for the {@link AssertionError} (<code>null</code>
     *          okay)
     * @param first value
     * @param second value to compare
     * @param delta the maximum delta between <code>first</code> and
     * <code>second</code> for which both numbers are still considered equal.
     */
    public static void assertNotEquals(String message, float first, float second, float delta) {
        if (!floatsNotEqual(first, second, delta))
            failEquals(message, second);
    }

    /**
     * Asserts that two floats are <code>not</code> equal to within a positive delta.
     *
     * @param first value
     * @param second value to compare
     * @param delta the maximum delta between <code>first</code> and
     * <code>second</code> for which both numbers are still considered equal.
     */
    public static void assertNotEquals(float first, float second, float delta) {
        assertNotEquals(null, first, second, delta);
    }

    /**
     * Asserts that two doubles are <code>not</code> equal to within a positive delta.
     * NaNs are considered equal.
     *
     * @param message the identifying message for the {@link AssertionError} (<code>null</code>
     *          okay)
     * @param first value
     * @param second value to compare
     * @param delta the maximum delta between <code>first</code> and
     * <code>second</code> for which both numbers are still considered equal.
     */
    public static void assertNotEquals(String message, double first, double second, double delta) {
        if (!doublesNotEqual(first, second, delta))
            failEquals(message, second);
    }

    /**
     * Asserts that two doubles are <code>not</code> equal to within a positive delta.
     *
     * @param first value
     * @param second value to compare
     * @param delta the maximum delta between <code>first</code> and
     * <code>second</code> for which both numbers are still considered equal.
     */
    public static void assertNotEquals(double first, double second, double delta) {
        assertNotEquals(null, first, second, delta);
    }

    /**
     * Asserts that two byte arrays are equal.
     *
     * @param expecteds byte array with expected values.
     * @param actuals byte array with actual values
     */
    public static void assertArrayEquals(byte[] expecteds, byte[] actuals) {
        assertArrayEquals(null, expecteds, actuals);
    }

    /**
     * Asserts that two byte arrays are equal.
     *
     * @param message the identifying message for the {@link AssertionError}
     * (<code>null</code> okay)
     * @param expecteds byte array with expected values.
     * @param actuals byte array with actual values
     */
    public static void assertArrayEquals(String message, byte[] expecteds, byte[] actuals) throws ArrayComparisonFailure {
        internalArrayEquals(message, expecteds, actuals);
    }

    /**
     * Asserts that two boolean arrays are equal.
     *
     * @param expecteds boolean array with expected values.
     * @param actuals boolean array with actual values
     */
    public static void assertArrayEquals(boolean[] expecteds, boolean[] actuals) {
        assertArrayEquals(null, expecteds, actuals);
    }

    /**
     * Asserts that two boolean arrays are equal.
     *
     * @param message the identifying message for the {@link AssertionError}
     * (<code>null</code> okay)
     * @param expecteds boolean array with expected values.
     * @param actuals boolean array with actual values
     */
    public static void assertArrayEquals(String message, boolean[] expecteds, boolean[] actuals) throws ArrayComparisonFailure {
        internalArrayEquals(message, expecteds, actuals);
    }

    private static boolean floatsNotEqual(float expected, float actual, float delta) {
        if (Float.compare(expected, actual) == 0)
            return false;
        return !(Math.abs(expected - actual) <= delta);
    }
}
