/*
 * Holds standalone demo methods that have no fields and make no calls into the rest of the
 * project, so they can run in any order without affecting one another. The static sayHello
 * variants each print one fixed line. The instance methods form four repeated groups, which throw,
 * build a Date, sample the system clock or count through an empty loop. Copies within a group
 * share an identical body, so a behavior change to a group has to be made in every numbered copy
 * to keep them matching.
 */
package unnamed;

import java.util.Date;

/**
 * Sample methods that print greetings, throw wrapped exceptions, return dates,
 * compare clock readings and run empty loops.
 */
public class FillerDemo {

    public static void sayHello(String[] args)
    {
        // The args array is never read, so null, empty or filled arrays all print the same line.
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
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args)
    {
        // Same body as sayHello; args stays unused.
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception.
     */
    public void throwWrapped() {
        // Control always lands in the catch clause, since the only statement in the try throws;
        // the RuntimeException raised there escapes, because a try does not catch what its own
        // catch block throws, and its getCause().getMessage() returns "Failed".
        try {
            throw new Exception("Failed");  
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");  
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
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

    /**
     * Returns the current date.
     */
    public Date currentDate() {
        // Each call builds a separate mutable Date set to the current time in milliseconds, so
        // callers never share one instance.
        return new Date();
    }

    /**
     * Compares two clock readings and prints how they relate.
     */
    public void checkClock() {
        // First of up to three clock reads; every comparison below is against this stored value.
        long time =  System.currentTimeMillis();
        // Second read: this branch runs only if the wall clock was set back between the reads,
        // since currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second read is not below time and the third read differs from
            // it, which is the usual result once a millisecond has passed.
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

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");  
        } catch (Exception e) {
            // Identical to throwWrapped: the caller always receives a RuntimeException whose cause
            // carries "Failed".
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void checkClock3() {
        long time =  System.currentTimeMillis();
        // Same three-read comparison as checkClock, so the printed line depends on when each read
        // happens.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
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
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock6() {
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
        // Builds a fresh Date on each call, like currentDate.
        return new Date();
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

    public Date currentDate6() {
        return new Date();
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");  
        } catch (Exception e) {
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

    public Date currentDate7() {
        return new Date();
    }

    public void checkClock9() {
        long time =  System.currentTimeMillis();
        // Same logic again; only the method name differs from checkClock.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");  
        } catch (Exception e) {
            // Last wrapped-exception copy; no caller-supplied value can change the outcome.
            throw new RuntimeException(e);
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    /**
     * Runs an empty loop ten times.
     */
    public void spinLoop() {
        // The counter is local and the body is empty, so the loop runs for i from 0 to 9, leaves
        // no state behind and returns nothing.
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
        // Identical to spinLoop: ten empty passes with no observable result.
        for (int i = 0; i < 10; i++) {

        }
    }

}
