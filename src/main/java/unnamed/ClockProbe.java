/*
 * Clock helpers in a second class: static methods print one fixed greeting, Date getters stamp the
 * moment of the call, and checkClock methods compare successive System.currentTimeMillis readings
 * and print whether time went back, stalled or advanced. The throwFailure methods throw a
 * RuntimeException that wraps a checked Exception, and the spin methods run empty ten-step loops.
 * There are no fields, so no call depends on an earlier one. Unlike its namesake elsewhere,
 * checkClockSkew here throws rather than reading the clock.
 */
package unnamed;

import java.util.Date;

public class ClockProbe {

    /**
     * Ignores args, so null or an empty array both print Hello.
     */
    public static void printHelloEcho(final String[] args) {

        System.out.println("Hello");

    }
    
    public static void printHelloRepeat(final String[] args) {

        System.out.println("Hello");

    }
    
    public static void printHelloFirst(final String[] args) {

        System.out.println("Hello");

    }
    
    public static void printHelloSecond(final String[] args) {

        System.out.println("Hello");

    }
    
    public static void printHelloThird(final String[] args) {

        System.out.println("Hello");

    }
    
    public static void printHelloFourth(final String[] args) {

        System.out.println("Hello");

    }
    
    public static void printHelloFifth(final String[] args) {

        System.out.println("Hello");

    }
    
    public static void printHelloSixth(final String[] args) {

        System.out.println("Hello");

    }
    
    /**
     * The printHello variants all produce the same single line.
     */
    public static void printHelloSeventh(final String[] args) {

        System.out.println("Hello");

    }

    public void checkClockRun() {
        // Wall-clock baseline in milliseconds; a later read below it means the system time was set
        // back.
        final long last = System.currentTimeMillis();
        // A second reading, compared strictly against the baseline.
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockHold() {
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
     * Returns a new mutable Date for the current time on every call.
     */
    public Date getCreatedStamp() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is the Exception with message Failed, letting
     * callers skip a throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        final long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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
     * Takes no clock readings at all: it throws just as throwFailure does.
     */
    public void checkClockSkew() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock check as checkClockRun.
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

    /**
     * Ten empty iterations with no stored result or side effect.
     */
    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Each getter builds its own Date, so the updated and created stamps are separate reads.
     */
    public Date getUpdatedStamp() {
        return new Date();
    }

    public Date getExpiryStamp() {
        return new Date();
    }

    /**
     * Clock check again; it prints and returns nothing.
     */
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

    public void spinTwice() {
        for (int i = 0; i < 10; i++) {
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

    /**
     * Same wrap-and-throw as throwFailure.
     */
    public void throwFailureSealed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void spinSlow() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Current time at the call, not a remembered value, since the class keeps no state.
     */
    public Date getLastSeen() {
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
     * Same empty ten-step loop as the other spin methods.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinRest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getFirstSeen() {
        return new Date();
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the time of this call, as every Date getter here does.
     */
    public Date getPeakTime() {
        return new Date();
    }

    /**
     * Ends the call with a RuntimeException wrapping the checked Failed exception.
     */
    public void throwFailureLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getIdleSince() {
        return new Date();
    }

    /**
     * A new Date for the current moment, like getIdleSince.
     */
    public Date getRefreshTime() {
        return new Date();
    }
}
