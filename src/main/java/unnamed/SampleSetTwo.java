/*
 * Provides stand-alone methods that print Hello, rethrow a checked exception as unchecked, compare
 * three wall-clock readings, return fresh Date objects, or run empty loops of ten passes. There
 * are no fields, so the methods share no state and may run in any order. Each clock probe prints
 * one of three fixed messages, and each throw method ends only by throwing.
 */
package unnamed;

import java.util.Date;

public class SampleSetTwo {
    /**
     * Sends Hello and a line separator to System.out; the array is never read, so null or empty
     * input gives the same line, as in the seven print methods after this one.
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

    public static void printMessage(String[] myParams) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date for the current millisecond on each call; callers get a distinct object
     * every time, and the other Date methods here behave the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * Every call ends with a RuntimeException that carries the checked Exception with message
     * Failed as its cause, reachable through getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converting to an unchecked exception is what lets this method omit a throws clause
            // for the checked Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes t0, then two more readings, one inside each condition, so the two checks may see
     * different times.
     */
    public void probeClockOrder() {
        long t0 = System.currentTimeMillis();
        // Only a backward clock change between reads makes this true, for instance t0 = 5000 and a
        // read of 4998.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Runs when the second read was not below t0 and the third equals it, e.g. t0 = 5000,
            // then 5000 and 5000.
            System.out.println("Time stood still!");
        } else {
            // Runs for every remaining case, including a second read of 5000 and a third of 5001
            // against t0 = 5000.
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

    public Date sampleDate() {
        return new Date();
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

    public Date captureDate() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    public Date readDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date peekDate() {
        return new Date();
    }

    public void throwBoxed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchDate() {
        return new Date();
    }

    public Date queryDate() {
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

    public void throwRaised() {
        try {
            throw new Exception("Failed");
        } catch (Exception nestedException) {
            throw new RuntimeException(nestedException);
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

    /**
     * Makes ten passes with an empty body, index 0 to 9, and changes no state.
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

    public void emptyLoop() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }

    /**
     * Same empty ten-pass loop as those above; attemptCounter starts at 0 and the loop stops once
     * it reaches 10.
     */
    public void spinLoop() {
        for (int attemptCounter = 0; attemptCounter < 10; attemptCounter++) {
        }
    }
}
