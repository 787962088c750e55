/*
 * Standalone helpers with no shared state: clock checks that compare a saved wall-clock reading
 * with later ones and print which way time moved, getters that return a new Date for the current
 * moment, Hello printers, empty counting loops, and methods that throw a checked Exception and
 * rethrow it wrapped in a RuntimeException. No method calls another, so they can be used in any
 * order.
 */
package unnamed;

import java.util.Date;

public class DebugUtils {



    /**
     * Each of the two comparisons takes a fresh clock reading, so three readings occur in all, and
     * exactly one of the three lines is printed.
     */
    public void checkClock3() {
        long currentTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so a later reading
        // below the saved one prints the time-travel line.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Reached when the third reading equals the saved one; with millisecond resolution,
            // back-to-back calls can land in the same millisecond, e.g. both 1000.
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading was not smaller and the third differs from the saved
            // one; the branches use separate readings, so the two checks can see different times.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock2() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock4() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock5() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading logic as the other clock checks; only the brace layout differs.
     */
    public void checkClock1() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");}
        else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Each getter builds a new Date, so every caller gets its own mutable instance set to the time
     * of the call.
     */
    public Date getDate4() {
        return new Date();
    }

    public Date getDate6() {
        return new Date();
    }

    public Date getDate5() {
        return new Date();
    }

    public Date getDate9() {
        return new Date();
    }

    public Date getDate10() {
        return new Date();
    }

    public Date getDate1() {
        return new Date();
    }

    public Date getDate2() {
        return new Date();
    }

    public Date getDate8() {
        return new Date();
    }

    public Date getDate7() {
        return new Date();
    }

    public Date getDate3() {
        return new Date();
    }

    /**
     * The msg argument is not read; only the fixed greeting is printed.
     */
    public static void printHello1(String[] msg) {
        System.out.println("Hello");
    }


    /**
     * Counts u from 0 to 9 with an empty body, so the loop has no other effect.
     */
    public void spinLoop1() {
        for (int u = 0; u < 10; u++) {
        }
    }

    public static void printHello4(String[] msg) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception with message Failed is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so no throws clause is needed.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop4() {
        for (int u = 0; u < 10; u++) {
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] msg) {
        System.out.println("Hello");
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop5() {
        for (int u = 0; u < 10; u++) {
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop3() {
        for (int u = 0; u < 10; u++) {
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] msg) {
        System.out.println("Hello");
    }

    public void spinLoop2() {
        for (int u = 0; u < 10; u++) {
        }
    }

    public void spinLoop6() {
        for (int u = 0; u < 10; u++) {
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] msg) {
        System.out.println("Hello");
    }

    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop7() {
        for (int u = 0; u < 10; u++) {
        }
    }

    public static void printHello2(String[] msg) {
        System.out.println("Hello");
    }

    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] msg) {
        System.out.println("Hello");
    }

    /**
     * Callers that catch the RuntimeException reach the original Exception through getCause().
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other printHello variants, it ignores msg and, being static, needs no DebugUtils
     * instance.
     */
    public static void printHello8(String[] msg) {
        System.out.println("Hello");
    }

}
