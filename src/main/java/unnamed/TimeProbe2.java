/*
 * A set of small, independent methods with no shared state. Five static methods print one line and
 * ignore their arguments, and other methods compare successive wall-clock readings and print the
 * result. The rest return a new Date, throw a wrapped exception, or run an empty ten-step loop. No
 * method depends on another, so they can be called in any order on any instance.
 */
package unnamed;

import java.util.Date;

public class TimeProbe2 {
    /**
     * args is never read, so the output is the same for any argument, including null.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * now holds the first reading, and each condition reads the clock again, so the equality test
     * may see a later value than the less-than test.
     */
    public void checkClockA() {

        long now = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so the first
        // branch can be reached. If the millisecond ticks between the second and third reads, the
        // equality test fails and the last message prints even though the earlier read matched.
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call builds a new Date that holds the time of that call, so two calls may return
     * different times.
     */
    public Date currentDateA() {
        return new Date();
    }

    public Date currentDateB() {
        return new Date();
    }

    /**
     * Uses the same three-read comparison as checkClockA, with the same possible outcomes.
     */
    public void checkClockB() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentDateC() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException. The method therefore needs no throws clause, and callers find
     * the message Failed through getCause.
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockC() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentDateD() {
        return new Date();
    }

    public Date currentDateE() {
        return new Date();
    }

    public void checkClockD() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockE() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateF() {
        return new Date();
    }

    /**
     * Runs ten iterations of an empty body and has no other effect; it returns nothing and changes
     * no state.
     */
    public void spinD() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    public void checkClockF() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void spinE() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    public void checkClockG() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other checkClock methods, it prints exactly one of three messages per call.
     */
    public void checkClockH() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateG() {
        return new Date();
    }

    public void spinF() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    public void spinG() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    public void spinH() {
        for (int ii = 0; ii < 10; ++ii) {
        }
    }

    /**
     * Returns a new Date on every call, as the other currentDate methods do.
     */
    public Date currentDateH() {
        return new Date();
    }

    public void checkClockI() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Like every throwWrapped method, it never returns normally.
     */
    public void throwWrappedJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter is local to the loop, so repeated or concurrent calls share nothing.
     */
    public void spinA() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinB() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Runs the same empty ten-step loop as spinA and spinB.
     */
    public void spinC() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
