/*
 * Prints fixed messages to standard output, builds Date objects for the current moment, wraps a
 * checked exception in an unchecked one and throws it, and runs empty counting loops. Many methods
 * share one body under different names, so a change to one behaviour must be copied into each twin
 * to keep them alike. No fields are held and no state is shared between methods, so calls can come
 * in any order; the only shared resource is System.out.
 */
package unnamed;

import java.util.Date;

public class DemoHelper {

    /**
     * The args array is never read, so any array, or null, gives the same single line of output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call ends by throwing, and the method never returns normally. The checked Exception is
     * caught at once and rethrown inside a RuntimeException, so neither this method nor its
     * callers need a throws clause.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the "Failed" exception reachable through getCause().
            // The wrapper's own message becomes the cause's toString(), which here is
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public void reportClockState() {
        // This is the baseline wall-clock reading in milliseconds since the epoch, and the tests
        // below compare fresh readings against it.
        long oldMillis = System.currentTimeMillis();

        // Each condition calls currentTimeMillis() again, so the equality test below uses a third
        // reading, not the one checked here. With a baseline of 1000, a reading of 1000 here and
        // 1001 there passes neither test and prints the forward message.
        if (System.currentTimeMillis() < oldMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldMillis) {
            // This branch is reached when both fresh readings fall in the same millisecond as the
            // baseline, which is common because the calls run so close together.
            System.out.println("Time stood still!");
        } else {
            // This branch is reached when the first fresh reading is not below the baseline and
            // the second one differs from it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new, mutable Date set to the current time, so a caller can change it
     * without affecting any other returned instance.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The three clock readings and the branch choice work as in reportClockState. The printed line
     * proves little about the system clock, because the wall clock can be set backwards.
     */
    public void logClockOrder() {
        long oldMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void printTimeOrder() {
        long oldMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void compareWallClock() {
        long oldMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwWrappedError, this method throws on every call and keeps the checked exception as
     * the cause.
     */
    public void triggerException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestampDate() {
        return new Date();
    }

    public void inspectSystemClock() {
        long oldMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testTimeMonotonicity() {
        long oldMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateSnapshot() {
        return new Date();
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getRuntimeDate() {
        return new Date();
    }

    public void reportTimeDirection() {
        long oldMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long oldMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void abortWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Date has millisecond precision, so two calls made within the same millisecond give equal
     * values.
     */
    public Date getClockDate() {
        return new Date();
    }

    public void crashWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counts i from 0 to 9 with an empty body. It produces no output, changes no state
     * and returns nothing, and its running time is not a fixed delay.
     */
    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * This is the same empty ten-step loop as idleTenTimes, so any waiting it does depends on the
     * machine, not on a set duration.
     */
    public void busyWaitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
