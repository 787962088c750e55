/*
 * Groups independent demo methods that share no state and never call one another, so no call order
 * matters. Four static greeters print Hello, and ten time checks compare successive wall-clock
 * readings and print one of three messages. Nine makers each return a new Date holding the current
 * moment, and nine fail methods always throw a RuntimeException wrapping a checked Exception.
 * Eight spin-wait methods count from 0 to 9 and do nothing else.
 */
package unnamed;

import java.util.Date;

// Random minor actions
public class DemoActions {

    // Hello
    public static void greetFirst(String[] args) {
        // The args array is passed in but never read, so this call prints the same line whatever
        // it holds.
        System.out.println("Hello");
    }

    // Hello
    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    // Hello
    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    // Hello
    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    // Time check
    public void checkTimeOne() {
        // The first two readings come from System.currentTimeMillis, which follows the wall clock
        // and is not monotonic. So timeTwo < timeOne is only possible if the system clock is set
        // back between the reads.
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        // The middle branch tests a third, fresh reading against timeOne rather than timeTwo. If
        // all three reads land in the same millisecond, for example 1000, 1000, 1000, it prints
        // the "stood still" line; any later reading falls through to the last message.
        if (timeTwo < timeOne)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeOne)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call allocates a new Date set to the current time, so two calls can return unequal
     * values.
     */
    public Date makeDateOne() {
        return new Date();
    }

    /**
     * Same as makeDateOne: a fresh Date for the current moment on every call.
     */
    public Date makeDateTwo() {
        return new Date();
    }

    /**
     * The checked Exception is created and caught inside the method and rethrown as its cause
     * inside an unchecked RuntimeException. Callers therefore need no throws clause, but every
     * call ends in a RuntimeException.
     */
    public void failOne() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with the message "Failed".
     */
    public void failTwo() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date captured at call time.
     */
    public Date makeDateThree() {
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException that wraps the "Failed" exception.
     */
    public void failThree() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date makeDateFour() {
        return new Date();
    }

    public void failFour() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failFive() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Time check
    public void checkTimeTwo() {
        // Same three-way comparison as checkTimeOne; the middle branch again reads the clock a
        // third time.
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeOne)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    // Time check
    public void checkTimeThree() {
        // Repeats the checkTimeOne logic: backwards clock, same-millisecond reading, or forward
        // motion.
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeOne)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    // Time check
    public void checkTimeFour() {
        // Identical reading and branching to checkTimeOne.
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeOne)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date makeDateFive() {
        return new Date();
    }

    /**
     * Throws unconditionally, so no code placed after a call to it is reached.
     */
    public void failSix() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date makeDateSix() {
        return new Date();
    }

    public Date makeDateSeven() {
        return new Date();
    }

    // Time check
    public void checkTimeFive() {
        // Same comparison sequence as checkTimeOne, with a third clock read in the middle test.
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeOne)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    // Time check
    public void checkTimeSix() {
        // Identical reading and branching to checkTimeOne.
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeOne)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void failSeven() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date makeDateEight() {
        return new Date();
    }

    public void failEight() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Time check
    public void checkTimeSeven() {
        // Repeats the checkTimeOne logic and prints exactly one of the three messages per call.
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeOne)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date makeDateNine() {
        return new Date();
    }

    // Time check
    public void checkTimeEight() {
        // Same two initial readings and the same third-read test as checkTimeOne.
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeOne)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void failNine() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Time check
    public void checkTimeNine() {
        // Identical reading and branching to checkTimeOne.
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeOne)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    // Time check
    public void checkTimeTen() {
        // Identical reading and branching to checkTimeOne.
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeOne)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs ten iterations with an empty body, returns nothing and changes no state.
     */
    public void spinWaitOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten empty iterations as spinWaitOne.
     */
    public void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
