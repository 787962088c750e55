/*
 * Groups standalone demo methods that repeat five patterns. Five printHello methods print "Hello"
 * and ignore their argument, and seven checkTime methods compare two or three reads of the wall
 * clock. Fourteen throwFailure methods always throw a RuntimeException wrapping a checked
 * Exception, seven currentDate methods return a new Date, and seven spinLoop methods count to ten
 * with an empty body. The class declares no fields, so the methods share no state and can run in
 * any order or at the same time.
 */
package unnamed;

import java.util.Date;

// Clock and failure demo methods
public class ClockAndFailureDemo {

    /**
     * The args array is never read, so null or an empty array behaves the same; the text goes to
     * System.out.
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
     * Each comparison reads the clock afresh instead of reusing one reading, so the branches can
     * disagree. With now = 1000, a first read of 1000 fails the < test, a second read of 1001 then
     * fails the == test, and the else branch prints even though the first read equalled now.
     */
    public void checkTime1() {
        long now = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch runs only if the system clock is
        // set backwards between the two reads.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is created and caught in the same method, then rethrown as the cause
     * of a RuntimeException. Callers therefore need no throws clause, and getCause().getMessage()
     * returns "Failed".
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    /**
     * Same logic as checkTime1: with now = 500 and both later reads returning 500, the == branch
     * prints.
     */
    public void checkTime2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as checkTime1: with now = 500, a first read of 503 is not less, a second read of
     * 503 is not equal, so the else branch prints.
     */
    public void checkTime3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the clock at that moment, so a caller mutating it
     * with setTime affects no other result.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTime4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void checkTime5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void checkTime6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Same as throwFailure1; each call creates a new Exception, so its stack trace points at this
     * method.
     */
    public void throwFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTime7() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Same as currentDate1; two calls in quick succession can return Dates with equal getTime
     * values, since Date holds whole milliseconds.
     */
    public Date currentDate7() {
        return new Date();
    }
    
    /**
     * Runs exactly ten iterations with an empty body and no result, so calling it has no
     * observable effect besides elapsed time.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
    
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
    
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
    
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
    
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
    
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
    
    /**
     * Same as spinLoop1; the counter i is local, so repeated or concurrent calls do not interfere.
     */
    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
}
