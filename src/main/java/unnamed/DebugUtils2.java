/*
 * Groups small standalone routines that share no state. There are static methods that print a
 * fixed greeting, and instance methods that compare successive wall-clock readings, throw a
 * wrapped checked exception, return the current time as a Date, or run an empty counting loop.
 * Each family of names repeats one body under different suffixes, so the copies are independent
 * and changing one leaves the rest untouched. No method calls another, and none depends on being
 * called in any particular order.
 */
package unnamed;

import java.util.Date;

public class DebugUtils2 {

    /**
     * Ignores args entirely and writes one fixed line to standard output, so a null or empty array
     * behaves the same as any other. printHelloTwo through printHelloNine below have this exact
     * body.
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

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes up to three separate clock readings: the start, one for the less-than test and, only
     * if that test fails, a fresh one for the equality test. System.currentTimeMillis is
     * wall-clock time and can step backwards when the system clock is adjusted, which is the only
     * way the first branch runs. Example: start 1000, second reading 1000 (not less), third
     * reading 1000 gives the middle message; a third reading of 1001 falls through to the last
     * message.
     */
    public void checkTimeDirectionOne() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception thrown in the try is caught at once and
     * rethrown as an unchecked RuntimeException, so callers need no throws clause. The original,
     * with message Failed, is available through getCause, and the wrapper's own message is the
     * cause's toString.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so callers get
     * separate mutable objects and changing one does not affect another.
     */
    public Date createDateOne() {
        return new Date();
    }

    /**
     * Same three-reading logic as checkTimeDirectionOne; checkTimeDirectionThree through
     * checkTimeDirectionEight repeat it unchanged.
     */
    public void checkTimeDirectionTwo() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow body as throwFailureOne; throwFailureThree, throwFailureFour and
     * throwFailureFive are identical too.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same body as createDateOne, as are createDateThree through createDateSix.
     */
    public Date createDateTwo() {
        return new Date();
    }

    public void checkTimeDirectionThree() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateThree() {
        return new Date();
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirectionFour() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionFive() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionSix() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateFour() {
        return new Date();
    }

    public void checkTimeDirectionSeven() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateFive() {
        return new Date();
    }

    public Date createDateSix() {
        return new Date();
    }

    public void checkTimeDirectionEight() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body, so the only effect a caller can observe is the time
     * spent; it always returns normally. The other eleven countToTen methods have the same body.
     */
    public void countToTenOne() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTenTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTenThree() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTenFour() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTenFive() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTenSix() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTenSeven() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTenEight() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTenNine() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTenTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTenEleven() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the twelve counting loops. The class has no fields, so any instance can call these
     * methods in any order.
     */
    public void countToTenTwelve() {
        for (int i = 0; i < 10; i++) {}
    }
}
