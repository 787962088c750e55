/*
 * Groups standalone helpers that share no state. The static methods print a greeting, and the
 * instance methods either wrap a checked exception and always throw, return a fresh Date, report
 * the order of successive clock readings, or run an empty ten-step loop. None calls another, so
 * call order does not matter.
 */
package unnamed;

import java.util.Date;

public class SampleUtils4 {
    /**
     * Prints Hello and a newline to standard output. args is never read, so null is accepted, and
     * each of the twelve sayHello methods does exactly this.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The checked Exception is thrown and caught in the same method, so it always leaves as a
     * RuntimeException whose cause carries the message Failed; callers need no throws clause.
     */
    public void failOne() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Each call allocates a new Date holding the current time in milliseconds since the Unix
     * epoch.
     */
    public Date currentDateOne() {
        return new Date();
    }
    /**
     * Reads the clock once into start, then again for each test. With start=500, a reading of 499
     * after a clock change prints the first line, 500 prints the second and 501 the third.
     */
    public void checkTimeOne() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Equal readings mean both calls fell within one millisecond, which currentTimeMillis
            // cannot tell apart.
            System.out.println("Time stood still!");
        } else {
            // Because the equality test took a newer reading than the less-than test, a tick
            // between them also lands here.
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateTwo() {
        return new Date();
    }
    public Date currentDateThree() {
        return new Date();
    }
    public void failTwo() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Same logic as checkTimeOne; only the message chosen by the timing differs from call to call.
     */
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
    public Date currentDateFour() {
        return new Date();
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
    /**
     * Behaves like failOne: it can never return normally.
     */
    public void failThree() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date currentDateFive() {
        return new Date();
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
    public Date currentDateSix() {
        return new Date();
    }
    public Date currentDateSeven() {
        return new Date();
    }
    /**
     * Fresh object per call, so changing the returned Date through setTime does not affect other
     * callers.
     */
    public Date currentDateEight() {
        return new Date();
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
    public Date currentDateNine() {
        return new Date();
    }
    /**
     * Any caller that does not catch RuntimeException will propagate this failure up its own
     * stack.
     */
    public void failFour() {
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date currentDateTen() {
        return new Date();
    }
    /**
     * Runs i from 0 to 9 with an empty body; it computes and keeps nothing.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinTwo() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinThree() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinFour() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinFive() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinSix() {
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Same empty ten-step loop as spinOne; the counter is local and discarded on return.
     */
    public void spinSeven() {
        for (int i = 0; i < 10; i++) { }
    }
}
