/*
 * Collects unrelated helper methods that print Hello, throw a wrapped exception, probe whether the
 * wall clock moved between reads, create Date objects, or spin through empty loops. No fields
 * exist, so nothing is shared between calls or instances and no call order is required. Each clock
 * probe prints one of three fixed messages, and each throw method exits only by throwing.
 */
package unnamed;

import java.util.Date;

public class SampleSetThree {
    /**
     * Prints Hello plus a line separator to standard output whatever array is passed, even null,
     * since the array is never touched; the six print methods that follow do exactly the same.
     */
    public static void printGreeting(String[] words) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] stuff) {
        System.out.println("Hello");
    }

    public static void printHi(String[] inputArgs) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] params) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Turns a checked Exception with message Failed into a RuntimeException cause, so the method
     * needs no throws clause and every call ends in that unchecked exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of construction; repeated calls give separate objects,
     * and every Date method in this class does the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * Compares a first clock reading against two later, separate readings, one per condition, so
     * the outcome depends on when each read happens.
     */
    public void probeClockOrder() {
        long t0 = System.currentTimeMillis();
        // Holds only when the system clock was moved backwards between reads, e.g. t0 = 2000 then
        // 1990.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Prints when the second read was not earlier and the third read equals t0, e.g. t0 =
            // 2000 followed by reads of 2000 and 2000.
            System.out.println("Time stood still!");
        } else {
            // Catches all remaining cases, including a second read of 2000 and a third of 2001
            // against t0 = 2000.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockStall() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerException) {
            throw new RuntimeException(innerException);
        }
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    public Date sampleDate() {
        return new Date();
    }

    public Date captureDate() {
        return new Date();
    }

    public void probeClockDrift() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date readDate() {
        return new Date();
    }

    public void throwBoxed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClockSkew() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date peekDate() {
        return new Date();
    }

    public void probeClockJump() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockShift() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockPace() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchDate() {
        return new Date();
    }

    public Date queryDate() {
        return new Date();
    }

    public void throwRaised() {
        try {
            throw new Exception("Failed");
        } catch (Exception nestedException) {
            throw new RuntimeException(nestedException);
        }
    }

    public void probeClockTick() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date stampDate() {
        return new Date();
    }

    /**
     * Like throwFailure, this never returns normally; the caught exception becomes the cause of
     * the RuntimeException.
     */
    public void throwRethrown() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts from 0 to 9 with nothing in the body, so it returns after ten passes with no effect
     * on any state.
     */
    public void idleLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void pauseLoop() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitCycles() {
        for (int spinUpCounter = 0; spinUpCounter < 10; spinUpCounter++) {
        }
    }

    public void countToTen() {
        for (int cycles = 0; cycles < 10; cycles++) {
        }
    }

    public void tickTen() {
        for (int ticks = 0; ticks < 10; ticks++) {
        }
    }

    public void stallLoop() {
        for (int loopCounter = 0; loopCounter < 10; loopCounter++) {
        }
    }

    /**
     * Ten empty passes, iteration 0 to 9; changing the limit of 10 changes only the pass count,
     * since the body does nothing.
     */
    public void emptyLoop() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
}
