/*
 * Helper methods in fixed groups of identical copies. The throwFailure methods always throw; the
 * checkClockDirection methods read the wall clock and print which way it moved; the getDate
 * methods return the current time; the spinTen methods run an empty loop; the printHello methods
 * print a greeting and ignore their argument. No method touches shared state, so they may be
 * called in any order.
 */
package unnamed;

import java.util.Date;

public class TestHelpers {
    
    /**
     * Throws on every call. The checked Exception is caught at once and rethrown wrapped, so no
     * throws clause is needed and callers get a RuntimeException whose cause has the message
     * "Failed".
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Same as throwFailure1. The wrapper's own message is the cause's toString,
     * "java.lang.Exception: Failed", because RuntimeException(Throwable) derives its message that
     * way.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Identical copy; the stack trace of the cause points at this method, so each copy can be told
     * apart in a trace.
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Identical copy; never returns normally.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Identical copy; catching RuntimeException in a caller catches this, while catching Exception
     * catches it too.
     */
    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void throwFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void throwFailure15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * The clock is read three times: once for start, then afresh for each comparison, so the two
     * tests can see different values.
     */
    public void checkClockDirection1() {
        long start = System.currentTimeMillis();
        // True only if the wall clock is set back between reads, since currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    /**
     * Identical copy of checkClockDirection1; output goes to standard out only.
     */
    public void checkClockDirection2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public void checkClockDirection3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public void checkClockDirection4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public void checkClockDirection5() {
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
     * Identical copy; which line prints depends on timing between calls, so repeated runs may
     * differ.
     */
    public void checkClockDirection6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public void checkClockDirection7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public void checkClockDirection8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public void checkClockDirection9() {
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
     * Each call builds a new Date set to the current time in milliseconds, so callers may mutate
     * it without affecting other calls.
     */
    public Date getDate1() {
        return new Date();
    }

    
    public Date getDate2() {
        return new Date();
    }

    
    public Date getDate3() {
        return new Date();
    }

    
    /**
     * Counts i from 0 to 9 with an empty body and has no observable effect.
     */
    public void spinTen1() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    
    /**
     * Identical copy of spinTen1.
     */
    public void spinTen2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    
    public void spinTen3() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    
    public void spinTen4() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    
    public void spinTen5() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    
    public void spinTen6() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    
    public void spinTen7() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    
    /**
     * Static and takes a String array like a main method, but never reads args; prints "Hello"
     * followed by a line separator.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    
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

    
    /**
     * Identical copy of printHello1; args may be null since it is never used.
     */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
}
