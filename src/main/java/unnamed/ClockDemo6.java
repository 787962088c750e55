/*
 * Holds unrelated helpers with no fields and no calls between them: methods that print a fixed
 * greeting, compare repeated reads of the system clock, hand out fresh Date snapshots, turn a
 * checked exception into an unchecked one, or run empty loops. Nothing is shared between calls, so
 * they can run in any order or concurrently. Each numbered variant repeats its siblings' body, so
 * a change to one kind of behaviour has to be copied into every variant.
 */
package unnamed;

import java.util.Date;

/**
 * ClockDemo6
 * <P>
 *     A demo class that basically does nothing.
 * </P>
 */
public class ClockDemo6 {

    /**
     * The args array is never read, so any value, including null, prints the same single line to
     * standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");

    }
    /**
     * Same body as printHello1; args is ignored.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");

    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");

    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");

    }
    /**
     * Same body as printHello1; args is ignored.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");

    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");

    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");

    }
    /**
     * Same body as printHello1; args is ignored.
     */
    public static void printHello8(String[] args) {
        System.out.println("Hello");

    }



    /**
     * Takes one clock reading in milliseconds as a baseline and compares later readings against it
     * to report whether wall-clock time went backwards, stood still or advanced.
     */
    public void checkClockDirection1() {
        long basLine = System.currentTimeMillis();

        // Each condition calls currentTimeMillis again, so the else-if compares a third reading.
        // With a baseline of 1000, a second read of 1000 and a third of 1001, the first test
        // fails, the equality test fails, and the forward message is printed.
        if (System.currentTimeMillis() < basLine) {
            // The clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == basLine) {
            // No time elapsed between the two reads
            System.out.println("Time stood still!");
        } else {
            // The clock advanced
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as checkClockDirection1, with its own baseline taken on each call.
     */
    public void checkClockDirection2() {
        long basLine = System.currentTimeMillis();

        if (System.currentTimeMillis() < basLine) {
            // The clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == basLine) {
            // No time elapsed between the two reads
            System.out.println("Time stood still!");
        } else {
            // The clock advanced
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the original through
     * getCause. The wrapper's message is the cause's toString, java.lang.Exception: Failed.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection3() {
        long basLine = System.currentTimeMillis();

        if (System.currentTimeMillis() < basLine) {
            // The clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == basLine) {
            // No time elapsed between the two reads
            System.out.println("Time stood still!");
        } else {
            // The clock advanced
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so two calls return
     * distinct objects and changing one leaves the other untouched.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockDirection1.
     */
    public void checkClockDirection5() {
        long basLine = System.currentTimeMillis();

        if (System.currentTimeMillis() < basLine) {
            // The clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == basLine) {
            // No time elapsed between the two reads
            System.out.println("Time stood still!");
        } else {
            // The clock advanced
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection4() {
        long basLine = System.currentTimeMillis();

        if (System.currentTimeMillis() < basLine) {
            // The clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == basLine) {
            // No time elapsed between the two reads
            System.out.println("Time stood still!");
        } else {
            // The clock advanced
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Same wrapping as throwWrappedFailure1; no return path exists.
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate7() {
        return new Date();
    }


    /**
     * Same three-read comparison as checkClockDirection1.
     */
    public void checkClockDirection6() {
        long basLine = System.currentTimeMillis();

        if (System.currentTimeMillis() < basLine) {
            // The clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == basLine) {
            // No time elapsed between the two reads
            System.out.println("Time stood still!");
        } else {
            // The clock advanced
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection7() {
        long basLine = System.currentTimeMillis();

        if (System.currentTimeMillis() < basLine) {
            // The clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == basLine) {
            // No time elapsed between the two reads
            System.out.println("Time stood still!");
        } else {
            // The clock advanced
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on every call, like currentDate1.
     */
    public Date currentDate8() {
        return new Date();
    }

    public void checkClockDirection8() {
        long basLine = System.currentTimeMillis();

        if (System.currentTimeMillis() < basLine) {
            // The clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == basLine) {
            // No time elapsed between the two reads
            System.out.println("Time stood still!");
        } else {
            // The clock advanced
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate9() {
        return new Date();
    }

    public Date currentDate10() {
        return new Date();
    }

    public Date currentDate11() {
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockDirection1.
     */
    public void checkClockDirection9() {
        long basLine = System.currentTimeMillis();

        if (System.currentTimeMillis() < basLine) {
            // The clock went backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == basLine) {
            // No time elapsed between the two reads
            System.out.println("Time stood still!");
        } else {
            // The clock advanced
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Runs ten iterations, with i going from 0 to 9, over an empty body, so it prints nothing,
     * changes no state and returns nothing.
     */
    public void pauseLoop1() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop3() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop4() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop5() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop6() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop7() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop8() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Same ten empty iterations as pauseLoop1.
     */
    public void pauseLoop9() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
