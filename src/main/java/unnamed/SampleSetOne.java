/*
 * Holds independent helpers that print a fixed greeting, wrap a checked exception in an unchecked
 * one, compare successive wall-clock readings, return the current time as a Date, or run empty
 * counting loops. The class declares no fields, so no method reads or changes shared state, and
 * the methods can be called in any order. Each clock probe prints exactly one of three messages,
 * and each throw method ends by throwing rather than returning.
 */
package unnamed;

import java.util.Date;

public class SampleSetOne {
    /**
     * Writes Hello and the platform line separator to System.out; the array is never read, so
     * null, empty and long arrays all give the same output, and the nine print methods after this
     * one behave identically.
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

    public static void printLine(String[] xs) {
        System.out.println("Hello");
    }

    public static void printText(String[] processMe) {
        System.out.println("Hello");
    }

    /**
     * Always ends with a RuntimeException whose cause is a checked Exception carrying the message
     * Failed, so callers need no throws clause, yet can reach the original through getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping instead of rethrowing lets the method compile without declaring the checked
            // Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times; each comparison takes its own fresh reading, so the branch
     * chosen can reflect two different later values.
     */
    public void probeClockOrder() {
        long t0 = System.currentTimeMillis();
        // True only if the wall clock was set back between reads, for example t0 = 1000 and this
        // read = 995, since System.currentTimeMillis() follows system time changes.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached when the second read was not below t0 and the third equals it, such as reads
            // of 1000 and 1000 against t0 = 1000.
            System.out.println("Time stood still!");
        } else {
            // Covers every other case, including t0 = 1000 with a second read of 1000 and a third
            // of 1001: the clock was still for the first check but moved before the second.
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

    /**
     * Each call builds a new Date holding the current time in milliseconds, so two results are
     * distinct objects that compare equal only when their millisecond readings match; every Date
     * method here works the same way.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public Date sampleDate() {
        return new Date();
    }

    public Date captureDate() {
        return new Date();
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public Date readDate() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    public void throwBoxed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date peekDate() {
        return new Date();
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

    public void throwCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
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

    public void throwPropagated() {
        try {
            throw new Exception("Failed");
        } catch (Exception propagatedException) {
            throw new RuntimeException(propagatedException);
        }
    }

    public Date fetchDate() {
        return new Date();
    }

    /**
     * Runs an empty body ten times, index 0 through 9, and returns when index reaches 10; the loop
     * has no observable effect.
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

    /**
     * Same bounds as the other loops: starting at 0 with a limit of 10 gives ten passes, while a
     * limit of 0 or less would give none.
     */
    public void tickTen() {
        for (int ticks = 0; ticks < 10; ticks++) {
        }
    }
}
