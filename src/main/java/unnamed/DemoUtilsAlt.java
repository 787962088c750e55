/*
 * Holds independent demo methods with no shared state: static methods that print Hello, methods
 * that read the system clock and report how later reads compare with the first, methods returning
 * a fresh Date, methods that always throw a wrapped exception, and methods with an empty ten-step
 * loop.
 */
package unnamed;

import java.util.Date;

public class DemoUtilsAlt {

    /**
     * args uses the C-style array declaration, which Java treats the same as String[] args; it is
     * never read.
     */
    public static void printHelloAlt1(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloAlt2(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloAlt3(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloAlt4(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloAlt5(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloAlt6(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloAlt7(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloAlt8(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloAlt9(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloAlt10(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The first read is stored in t1, and each later comparison takes a new read; for example, t1
     * 1000 followed by reads of 1001 fails both tests and prints the forward message.
     */
    public void checkClockAlt1() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The local only names the value; each call returns a new Date with the current time.
     */
    public Date getDateAlt1() {
        Date date = new Date();
        return date;
    }

    public Date getDateAlt2() {
        Date date = new Date();
        return date;
    }

    /**
     * Always throws: the Exception is built, caught right away and wrapped, so the
     * RuntimeException carries it as its cause.
     */
    public void failWrappedAlt1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockAlt2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWrappedAlt2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrappedAlt3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateAlt3() {
        Date date = new Date();
        return date;
    }

    public void failWrappedAlt4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockAlt3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWrappedAlt5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call prints one line, chosen by reads taken at different instants, so repeated calls
     * may print different lines.
     */
    public void checkClockAlt4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * If the clock is set back between reads, the first message is printed; for example, t1 1000
     * followed by a read of 995.
     */
    public void checkClockAlt5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateAlt4() {
        Date date = new Date();
        return date;
    }

    public Date getDateAlt5() {
        Date date = new Date();
        return date;
    }

    /**
     * Callers that catch the RuntimeException can reach the original Exception through getCause.
     */
    public void failWrappedAlt6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockAlt6() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The result reflects the time of the call, not the time of object creation.
     */
    public Date getDateAlt6() {
        Date date = new Date();
        return date;
    }

    /**
     * Ten empty iterations with a local counter; nothing outside the loop is read or changed.
     */
    public void spinDelayAlt9() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void checkClockAlt7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same empty loop as spinDelayAlt9; it takes no input and returns nothing.
     */
    public void spinDelayAlt1() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinDelayAlt2() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinDelayAlt3() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinDelayAlt4() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinDelayAlt5() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinDelayAlt6() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinDelayAlt7() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinDelayAlt8() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinDelayAlt10() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The loop bound is fixed at ten, so every call does the same work regardless of state.
     */
    public void spinDelayAlt11() {
        for (int i = 0; i < 10; ++i) {

        }
    }
}
