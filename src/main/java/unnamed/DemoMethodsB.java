package unnamed;

import java.util.Date;

/**
 * All methods stand alone; the instance methods touch no fields.
 */
public class DemoMethodsB {
    /**
     * args is ignored, so null or any array is accepted.
     */
    public static void printHello9(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    /**
     * Same as printHello9; args is not read.
     */
    public static void printHello10(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello11(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello12(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello13(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello14(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello15(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello16(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello17(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello18(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello19(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello20(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello21(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    public static void printHello22(String args[]) {
        // print "Hello" on the CommandLineInterface (CLI)/ Terminal
        System.out.println("Hello");
    }

    /**
     * Every call yields a separate mutable Date holding the current time.
     */
    public Date createTimestamp7() {
        // current date/time based on current system
        return new Date();
    }

    public Date createTimestamp8() {
        // current date/time based on current system
        return new Date();
    }

    /**
     * The method always ends by throwing a RuntimeException that wraps the checked Exception
     * "Failed"; it never returns.
     */
    public void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as RuntimeException
            throw new RuntimeException(e);
        }
    }

    public Date createTimestamp9() {
        // current date/time based on current system
        return new Date();
    }

    /**
     * The wall clock can be adjusted backwards, so the first branch can run.
     */
    public void checkClockMonotonic11() {
        final long start = System.currentTimeMillis();

        // Each comparison reads the clock again. A tick between the reads can skip the equal
        // branch even though the first read matched start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as throwWrappedFailure10: it always throws.
     */
    public void throwWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as RuntimeException
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check as checkClockMonotonic11, with the same race between reads.
     */
    public void checkClockMonotonic12() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as RuntimeException
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic13() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as RuntimeException
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic14() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic15() {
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
     * Returns a new Date on every call; callers may mutate it freely.
     */
    public Date createTimestamp10() {
        // current date/time based on current system
        return new Date();
    }

    public void throwWrappedFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as RuntimeException
            throw new RuntimeException(e);
        }
    }

    public Date createTimestamp11() {
        // current date/time based on current system
        return new Date();
    }

    public Date createTimestamp12() {
        // current date/time based on current system
        return new Date();
    }

    /**
     * The loop body is empty, so the method does nothing observable.
     */
    public void spinTen8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as spinTen8; it has no effect.
     */
    public void spinTen9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen17() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
