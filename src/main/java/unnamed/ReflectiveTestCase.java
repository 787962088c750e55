/*
 * A JUnit 3 style test that runs one public method chosen by name. The name is set through a
 * constructor or setName. run(TestResult) reports start and end to the result and runs execute
 * inside runProtected, so a failure is recorded instead of propagated. execute wraps runTest
 * between setUp and tearDown. runTest finds the named method by reflection and invokes it on this
 * instance. The static assert methods forward straight to junit.framework.Assert, so subclasses
 * can call them without qualifying the class name.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import junit.framework.Assert;
import junit.framework.Protectable;
import junit.framework.Test;
import junit.framework.TestResult;

/**
 * Counts as exactly one test; getName and setName hold the name of the method to run.
 */
public abstract class ReflectiveTestCase extends Assert implements Test {
    private String name;

    /**
     * Each static method from here on passes its arguments unchanged to the same-named Assert
     * method, so failures and messages are identical to calling Assert directly.
     */
    public static void assertEquals(Object expected, Object actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertEquals(String message, char expected, char actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void assertEquals(float expected, float actual, float delta) {
        Assert.assertEquals(expected, actual, delta);
    }

    public static void assertTrue(String message, boolean condition) {
        Assert.assertTrue(message, condition);
    }

    public static void assertEquals(String message, int expected, int actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void fail(String message) {
        Assert.fail(message);
    }

    public static void assertTrue(boolean condition) {
        Assert.assertTrue(condition);
    }

    public static void assertEquals(String message, float expected, float actual, float delta) {
        Assert.assertEquals(message, expected, actual, delta);
    }

    public static void assertNotNull(Object object) {
        Assert.assertNotNull(object);
    }

    public static void assertNull(String message, Object object) {
        Assert.assertNull(message, object);
    }

    public static void assertEquals(String message, Object expected, Object actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void assertFalse(String message, boolean condition) {
        Assert.assertFalse(message, condition);
    }

    public static void assertEquals(String expected, String actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertEquals(String message, long expected, long actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void assertEquals(short expected, short actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertSame(String message, Object expected, Object actual) {
        Assert.assertSame(message, expected, actual);
    }

    public static void assertEquals(String message, double expected, double actual, double delta) {
        Assert.assertEquals(message, expected, actual, delta);
    }

    public static void assertEquals(boolean expected, boolean actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertNotSame(String message, Object expected, Object actual) {
        Assert.assertNotSame(message, expected, actual);
    }

    public static void assertEquals(String message, byte expected, byte actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void fail() {
        Assert.fail();
    }

    public static void assertNull(Object object) {
        Assert.assertNull(object);
    }

    public static void failSame(String message) {
        Assert.failSame(message);
    }

    public static String format(String message, Object expected, Object actual) {
        return Assert.format(message, expected, actual);
    }

    public static void assertEquals(String message, String expected, String actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void failNotSame(String message, Object expected, Object actual) {
        Assert.failNotSame(message, expected, actual);
    }

    public static void assertEquals(String message, short expected, short actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void assertFalse(boolean condition) {
        Assert.assertFalse(condition);
    }

    public static void assertEquals(int expected, int actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertEquals(byte expected, byte actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertNotNull(String message, Object object) {
        Assert.assertNotNull(message, object);
    }

    public static void assertSame(Object expected, Object actual) {
        Assert.assertSame(expected, actual);
    }

    public static void assertEquals(char expected, char actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void failNotEquals(String message, Object expected, Object actual) {
        Assert.failNotEquals(message, expected, actual);
    }

    public static void assertEquals(String message, boolean expected, boolean actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void assertEquals(double expected, double actual, double delta) {
        Assert.assertEquals(expected, actual, delta);
    }

    public static void assertEquals(long expected, long actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertNotSame(Object expected, Object actual) {
        Assert.assertNotSame(expected, actual);
    }

    /**
     * Preconditions: the name is non-null and names a public no-argument method of the runtime
     * class; otherwise the test fails with an assertion naming the method.
     */
    public void runTest() throws Throwable {
        assertNotNull("TestCase.fName cannot be null", this.name);
        Method runMethod = null;

        try {
            // getMethod looks only at public methods, including inherited ones, and the null
            // parameter-type array selects the no-argument overload.
            runMethod = this.getClass().getMethod(this.name, (Class[])null);
        } catch (NoSuchMethodException e) {
            // fail throws, so runMethod is never used while still null.
            fail("Method \"" + this.name + "\" not found");
        }

        if (!Modifier.isPublic(runMethod.getModifiers())) {
            fail("Method \"" + this.name + "\" should be public");
        }

        try {
            // The tested method's own exception is unwrapped from InvocationTargetException and
            // rethrown, so the result records the real assertion error or exception rather than
            // the reflection wrapper.
            runMethod.invoke(this);
        } catch (InvocationTargetException e) {
            e.fillInStackTrace();
            throw e.getTargetException();
        } catch (IllegalAccessException e) {
            e.fillInStackTrace();
            throw e;
        }
    }

    /**
     * Convenience entry point that runs the test against a result from createResult and hands that
     * result back to the caller.
     */
    public TestResult run() {
        TestResult result = this.createResult();
        this.run(result);
        return result;
    }

    @Override
    public void run(TestResult result) {
        result.startTest(this);
        // Any Throwable from execute is caught and recorded in the result by runProtected, so
        // endTest is still reached.
        result.runProtected(this, new Protectable() {
            @Override
            public void protect() throws Throwable {
                execute();
            }
        });
        result.endTest(this);
    }

    /**
     * Subclasses may override this to have run() collect results in a different TestResult.
     */
    public TestResult createResult() {
        return new TestResult();
    }

    public ReflectiveTestCase() {
        this.name = null;
    }

    @Override
    public String toString() {
        // Shows as name(fully.qualified.ClassName); with no name set, the name part prints as
        // null.
        return this.getName() + "(" + this.getClass().getName() + ")";
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ReflectiveTestCase(String name) {
        this.name = name;
    }

    @Override
    public int countTestCases() {
        return 1;
    }

    public void tearDown() throws Exception {
    }

    /**
     * Order: setUp, then runTest, then tearDown. setUp runs outside the try, so if it throws,
     * neither runTest nor tearDown runs and its exception propagates directly.
     */
    public void execute() throws Throwable {
        // 执行测试方法
        Throwable exception = null;
        setUp(); // 初始化
        try {
            // Any Throwable, including assertion errors, is held back so tearDown still runs
            // before it is rethrown.
            runTest(); // 执行测试
        } catch (Throwable e) {
            exception = e; // 捕获异常
        } finally {
            try {
                tearDown(); // 清理
            } catch (Throwable tearDownError) {
                // Prefer to throw the first error (from runTest)
                if (exception == null) {
                    exception = tearDownError;
                }
            }
        }
        // At most one exception escapes: runTest's if it threw, otherwise tearDown's, otherwise
        // none.
        if (exception != null) {
            throw exception; // 将异常抛出
        }
    }

    public void setUp() throws Exception {
    }
}
