/*
 * Groups independent demo methods that use no fields and call nothing else in the project, so each
 * can be called on its own in any order. Static sayHello methods print a fixed greeting. The
 * instance methods repeat four patterns: throwing a wrapped exception, returning a new Date,
 * comparing clock readings and counting through an empty loop. Numbered copies of a pattern have
 * the same body, so a change meant for a pattern must be applied to each copy.
 */
package unnamed;

import java.util.Date;

/**
 * Sample methods that print greetings, throw wrapped exceptions, return dates,
 * compare clock readings and run empty loops.
 */
public class TimeDemo6 {

    public static void sayHello(String[] args)
    {
        // args is never read; a null array still prints the line, since nothing dereferences it.
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args)
    {
        // Last sayHello copy, with the same fixed output.
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    public void throwWrapped() {
        try {
            // The try holds only this throw, so execution always moves to the catch.
            throw new Exception("Failed");  
        } catch (Exception e) {
            // Thrown from inside the catch, this is not caught again by the same try; callers see
            // it with the "Failed" Exception as its cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current date.
     */
    public Date currentDate() {
        // New object per call, so changing the returned Date affects no other caller.
        return new Date();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");  
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two clock readings and prints how they relate.
     */
    public void checkClock() {
        // Stored first reading; the branches below each take their own fresh reading to compare
        // against it.
        long time =  System.currentTimeMillis();
        // True only if system time moved back after the first read, because currentTimeMillis
        // follows the adjustable wall clock.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Covers every case where the second read is at least time and the third read is not
            // equal to it.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock2() {
        long time =  System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");  
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock3() {
        long time =  System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock4() {
        long time =  System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock5() {
        long time =  System.currentTimeMillis();
        // Identical three-read comparison; with time=2000, reads of 2001 and 2001 fall through to
        // the forward message.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        // Each Date copy returns the time at the moment of construction, so two calls may differ
        // by some milliseconds.
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void checkClock6() {
        long time =  System.currentTimeMillis();
        // Same three-read test as checkClock.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock7() {
        long time =  System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");  
        } catch (Exception e) {
            // Like throwWrapped, this method never returns normally.
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");  
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock8() {
        long time =  System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock9() {
        long time =  System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");  
        } catch (Exception e) {
            // Another copy; no argument or field influences the exception thrown.
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");  
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");  
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");  
        } catch (Exception e) {
            // Final copy of the wrapped-throw pattern; its result is fixed regardless of state.
            throw new RuntimeException(e);
        }
    }

    public void checkClock10() {
        long time =  System.currentTimeMillis();
        // Last clock copy; its output still depends on the timing of three separate reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void spinLoop() {
        // i is scoped to the loop and the body is empty, so ten passes for i from 0 to 9 leave
        // nothing behind.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop8() {
        // Same empty ten-pass loop as spinLoop.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop10() {
        // Final empty loop copy; it returns with no side effects.
        for (int i = 0; i < 10; i++) {

        }
    }

}
