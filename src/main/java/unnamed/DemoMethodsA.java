/*
 * Five groups of independent methods, each group made of identical copies under numbered names:
 * static printHello methods write one fixed line to standard output, checkClockMonotonic methods
 * compare wall-clock readings and print which way time moved, throwWrappedFailure methods always
 * end by throwing a RuntimeException, createTimestamp methods return the current time as a Date,
 * and spinTen methods run an empty ten-step loop. The class has no fields, so no method depends on
 * another and calls may come in any order.
 */
package unnamed;

import java.util.Date;

public class DemoMethodsA {
    /**
     * Every printHello copy in this class has this same body and is static, so it runs without an
     * instance; editing one copy leaves the others unchanged.
     */
    public static void printHello1(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello2(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello3(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello4(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello5(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello6(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello7(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello8(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into start, then again in each condition; the second read happens only
     * when the first comparison fails, so the two checks may compare start against different later
     * values.
     */
    public void checkClockMonotonic1() {
        // currentTimeMillis is wall-clock time, which can be set backwards, so the first branch
        // can be reached.
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as checkClockMonotonic1, with exactly one of the three lines printed per call.
     */
    public void checkClockMonotonic2() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic3() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic4() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is thrown and caught at once, so the method needs no throws clause and
     * every call exits with a RuntimeException whose cause is that Exception with the message
     * Failed.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as RuntimeException
            throw new RuntimeException(e);
        }
    }

    /**
     * new Date() records the current time in milliseconds since the epoch; each call returns a
     * separate Date object, so a caller changing it does not affect the Date of any other call.
     */
    public Date createTimestamp1() {
        // current date/time based on current system
        return new Date();
    }

    public Date createTimestamp2() {
        // current date/time based on current system
        return new Date();
    }

    /**
     * Same body as checkClockMonotonic1 even though it sits among the other groups; copies are
     * matched by name, not by position.
     */
    public void checkClockMonotonic5() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to throwWrappedFailure1; the checked Exception never leaves the method unwrapped.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as RuntimeException
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic6() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic7() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic8() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as RuntimeException
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as createTimestamp1; two calls within one millisecond can return Dates that compare
     * equal.
     */
    public Date createTimestamp3() {
        // current date/time based on current system
        return new Date();
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as RuntimeException
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as RuntimeException
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as RuntimeException
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as RuntimeException
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as RuntimeException
            throw new RuntimeException(e);
        }
    }

    /**
     * Like checkClockMonotonic1, it reads the clock two or three times per call, depending on
     * whether the first condition holds.
     */
    public void checkClockMonotonic10() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * As in throwWrappedFailure1, a caller catching RuntimeException finds the Failed Exception
     * through getCause().
     */
    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as RuntimeException
            throw new RuntimeException(e);
        }
    }

    public Date createTimestamp4() {
        // current date/time based on current system
        return new Date();
    }

    /**
     * Declared after checkClockMonotonic10 but with the same body; declaration order has no effect
     * on what either prints.
     */
    public void checkClockMonotonic9() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createTimestamp5() {
        // current date/time based on current system
        return new Date();
    }

    public Date createTimestamp6() {
        // current date/time based on current system
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned and no state changes.
     */
    public void spinTen1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the seven identical spinTen copies; like the others it has no result a caller can
     * observe.
     */
    public void spinTen7() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
