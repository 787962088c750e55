/*
 * Groups helpers that print a fixed greeting, throw a wrapped exception, compare successive clock
 * reads, return the current date, or run an empty loop. Within each family every numbered method
 * has the same body, so any one of them behaves like the others. The class holds no fields, shares
 * no state between calls and needs no call order. The print and clock methods write only to
 * standard output.
 */
package unnamed;

import java.util.Date;

public class SelfTestUtils {

    /**
     * Prints Hello and a line break to standard output. args is ignored and may be null.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same output as printHello1; the args array is never read.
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
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Like the other greeting printers, it neither reads args nor returns anything.
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello12(String[] args) {
        // Last of the twelve identical greeting printers.
        System.out.println("Hello");
    }


    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the message Failed through
     * getCause().
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause instead of discarding it.
            RuntimeException t = new RuntimeException(e);
            throw t;
        }
    }

    /**
     * Same behavior as throwFailure1: every call ends by throwing a RuntimeException.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException t = new RuntimeException(e);
            throw t;
        }
    }

    /**
     * Compares two later clock reads with t1, and each comparison reads the clock afresh. Example:
     * t1 = 1000 and the second read returns 1000, so the less-than test fails. The third read then
     * returns 1001, so the equality test fails and the forward message prints, even though the
     * second read matched t1.
     */
    public void checkClock1() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            // System.currentTimeMillis follows the wall clock, so this branch runs only if the
            // clock is set back between the reads.
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }
    /**
     * Returns a new Date holding the time of construction to the millisecond. Each call yields a
     * separate mutable object that the caller owns.
     */
    public Date currentDate1() {
        Date date = new java.util.Date();
        return date;
    }

    public void checkClock2() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException t = new RuntimeException(e);
            throw t;
        }
    }

    public Date currentDate2() {
        Date date = new java.util.Date();
        return date;
    }

    public Date currentDate3() {
        Date date = new java.util.Date();
        return date;
    }

    public Date currentDate4() {
        Date date = new java.util.Date();
        return date;
    }

    public Date currentDate5() {
        Date date = new java.util.Date();
        return date;
    }

    public void checkClock3() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    /**
     * Identical to throwFailure1; it always ends by throwing a RuntimeException wrapping the
     * checked one.
     */
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException t = new RuntimeException(e);
            throw t;
        }
    }

    /**
     * Behaves as checkClock1. Which message appears depends on how many milliseconds pass between
     * its three clock reads.
     */
    public void checkClock4() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException t = new RuntimeException(e);
            throw t;
        }
    }

    public Date currentDate6() {
        Date date = new java.util.Date();
        return date;
    }

    public void checkClock5() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    public void checkClock6() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException t = new RuntimeException(e);
            throw t;
        }
    }

    public Date currentDate7() {
        Date date = new java.util.Date();
        return date;
    }

    /**
     * Like currentDate1, two calls within the same millisecond return equal but distinct Date
     * objects.
     */
    public Date currentDate8() {
        Date date = new java.util.Date();
        return date;
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException t = new RuntimeException(e);
            throw t;
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException t = new RuntimeException(e);
            throw t;
        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException t = new RuntimeException(e);
            throw t;
        }
    }

    /**
     * Same as the other currentDate methods: a fresh Date on each call.
     */
    public Date currentDate9() {
        Date date = new java.util.Date();
        return date;
    }

    /**
     * Exactly one of the three messages is printed per call.
     */
    public void checkClock7() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    /**
     * Runs i from 0 through 9 with an empty body, returning nothing and touching no state.
     */
    public void countToTen1() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTen2() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same as countToTen1: ten iterations with nothing done in each.
     */
    public void countToTen3() {

        for (int i = 0; i < 10; i++) {

        }
    }
}
