/*
 * Helpers around the system clock, with no shared state: static methods print a fixed greeting,
 * Date getters return a new Date for the moment of the call, and checkClock methods compare
 * System.currentTimeMillis readings to report whether time went back, stood still or moved on. The
 * throwFailure methods always throw a RuntimeException that wraps a checked Exception, and the
 * spin methods run an empty ten-step loop. No method reads or writes a field, so calls can come in
 * any order on any instance.
 */
package unnamed;

import java.util.Date;

public class ClockDemo {

    /**
     * The args array is never read, so null or an empty array both just print the line.
     */
    public static void printHello(final String[] args) {

        System.out.println("Hello");

    }
    
    /**
     * Output matches printHello; args is likewise unused.
     */
    public static void printHelloAgain(final String[] args) {

        System.out.println("Hello");

    }
    
    public static void printHelloOnce(final String[] args) {

        System.out.println("Hello");

    }
    
    public static void printHelloTwice(final String[] args) {

        System.out.println("Hello");

    }
    
    public static void printHelloLoud(final String[] args) {

        System.out.println("Hello");

    }
    
    public static void printHelloQuiet(final String[] args) {

        System.out.println("Hello");

    }
    
    public static void printHelloSoft(final String[] args) {

        System.out.println("Hello");

    }
    
    /**
     * Every printHello variant here is identical, so any of them can stand in for another.
     */
    public static void printHelloPlain(final String[] args) {

        System.out.println("Hello");

    }

    /**
     * Each call builds a fresh Date from the current wall-clock time, so start and end come from
     * separate reads and are separate mutable objects.
     */
    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    public void checkClockDrift() {
        // Baseline wall-clock reading in milliseconds; the system time can be set back, which is
        // the case the first branch reports.
        final long last = System.currentTimeMillis();
        // A second read counts as going backward only if it is strictly below the baseline.
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJump() {
        final long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose getCause() is the Exception with message Failed, so
     * callers need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Same three-way check as checkClockDrift, with its own baseline taken on each call.
     */
    public void checkClockStall() {
        final long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves exactly like throwFailure.
     */
    public void throwFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date per call, so two timestamps never share an object.
     */
    public Date getTimestamp() {
        return new Date();
    }

    public void checkClockSkew() {
        final long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of the three clock messages, chosen the same way as in checkClockDrift.
     */
    public void checkClockTick() {
        final long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSync() {
        final long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same behavior as getStartDate: current time, new instance.
     */
    public Date getClock() {
        return new Date();
    }

    public void checkClockPulse() {
        final long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockWrap() {
        final long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getInstant() {
        return new Date();
    }

    public Date getMoment() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getDateValue() {
        return new Date();
    }

    public Date getTimeValue() {
        return new Date();
    }

    public void checkClockShift() {
        final long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as throwFailure; the chain is one level deep.
     */
    public void throwFailureChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSnapshot() {
        return new Date();
    }

    public void checkClockRead() {
        final long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * One more copy of the clock comparison; nothing is returned, only printed.
     */
    public void checkClockEdge() {
        final long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other Date getters, returns the time at the call.
     */
    public Date getDateNow() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is stored or returned.
     */
    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinThrice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinQuick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten empty iterations as spinOnce.
     */
    public void spinSlow() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
