/*
 * Groups independent helpers that share no state. The static methods print a greeting. The
 * instance methods do one of four things: compare two clock readings and print their order, always
 * end by throwing an unchecked exception, run an empty counting loop, or return a new Date. No
 * method calls another, so they can be invoked in any order.
 */
package unnamed;

import java.util.Date;

/**
 * Holds no fields, so every instance method behaves the same on any object.
 */
public class DebugHelpers {
    /**
     * Prints Hello and a line separator to standard output. args is never read, so an empty array
     * or null behaves the same, and the four sayHello methods after this one do exactly the same.
     */
    public static void sayHelloAlpha(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloBeta(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloGamma(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloDelta(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Takes one clock reading as start, then compares start against fresh readings to report
     * whether time went back, stayed in the same millisecond, or moved on. It returns nothing and
     * only prints.
     */
    public void checkTimeOne() {
        long start = System.currentTimeMillis();
        // A smaller reading is only possible if the system clock was set back between the two
        // calls, since currentTimeMillis follows wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Two calls inside the same millisecond return equal values, so this message is a
            // common outcome on a fast machine.
            System.out.println("Time stood still!");
        } else {
            // The equality test makes its own clock call, so this branch can be reached even when
            // the first reading matched: with start=1000, a first reading of 1000 is not less and
            // a second reading of 1001 is not equal, so this message prints.
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Creates and throws a checked Exception inside its own try block, so the catch always runs
     * and the method always ends by throwing an unchecked exception. It never returns normally.
     */
    public void failOne() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            // RuntimeException needs no throws clause, so callers are not forced to catch it, and
            // the original exception stays reachable as the cause with message Failed.
            throw new RuntimeException(ex);
        }
    }
    public void checkTimeThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void failTwo() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body and returns; nothing is printed, stored or returned.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) { }
    }
    public void checkTimeThirteen() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date set to the current time in milliseconds. Each call makes a separate
     * object, so a caller may change it without affecting later results.
     */
    public Date currentDateOne() {
        return new Date();
    }
    public void spinTwo() {
        for (int i = 0; i < 10; i++) { }
    }
    public void checkTimeFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinThree() {
        for (int i = 0; i < 10; i++) { }
    }
    public Date currentDateTwo() {
        return new Date();
    }
    public void spinFour() {
        for (int i = 0; i < 10; i++) { }
    }
    public void checkTimeFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void failThree() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void failFour() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void failFive() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void spinFive() {
        for (int i = 0; i < 10; i++) { }
    }
    public void checkTimeSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateThree() {
        return new Date();
    }
    public void spinSix() {
        for (int i = 0; i < 10; i++) { }
    }
    public Date currentDateFour() {
        return new Date();
    }
    public void checkTimeSeven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeEight() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeNine() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinSeven() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinEight() {
        for (int i = 0; i < 10; i++) { }
    }
    public Date currentDateFive() {
        return new Date();
    }
    public void checkTimeTen() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateSix() {
        return new Date();
    }
    /**
     * Always throws, like failOne; code after a call to it in the same block is never reached
     * unless the exception is caught.
     */
    public void failSix() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void spinNine() {
        for (int i = 0; i < 10; i++) { }
    }
    public void checkTimeEleven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeTwelve() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Two successive calls may return Dates with equal time values, yet they are distinct objects,
     * so compare them with equals rather than ==.
     */
    public Date currentDateSeven() {
        return new Date();
    }
}
