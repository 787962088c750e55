/*
 * Groups standalone helpers that share no state: static methods that print a fixed greeting,
 * methods that return the current time as a new Date, empty counting loops, methods that always
 * throw an unchecked exception, and methods that compare successive clock readings and print which
 * way time moved. No method calls another, so they may be called in any order.
 */
package unnamed;

import java.util.Date;

public class FillerUtils2 {

    /**
     * Ignores its argument, so null or an empty array behaves the same; it prints the fixed
     * greeting and a line break to standard output. The six static methods after it do exactly the
     * same.
     */
    public static void nod(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void bow(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void smile(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void wink(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void blink(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void nudge(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void tap(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Returns a fresh Date on each call, holding the time the call was made, so one caller
     * changing its result does not affect another's.
     */
    public Date currentDate() {
        Date result = new Date();
        return result;
    }

    /**
     * Counts j from 0 to 9 with an empty body, so it has no effect and returns after ten
     * iterations.
     */
    public void idle() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Throws a checked Exception and at once wraps it in a RuntimeException, so the method always
     * ends by throwing an unchecked exception whose cause carries the message Failed; callers need
     * no throws clause.
     */
    public void failSoft() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date todayDate() {
        Date result = new Date();
        return result;
    }

    public void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failLoud() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        Date result = new Date();
        return result;
    }

    public Date timestamp() {
        Date now = new Date();
        return now;
    }

    public Date stampDate() {
        Date now = new Date();
        return now;
    }

    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same empty ten-step loop as idle; like linger, dwell, pause, stall and rest, it returns
     * without any visible effect.
     */
    public void hold() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void failLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date at each call; two calls in the same millisecond give equal but distinct
     * objects.
     */
    public Date freshDate() {
        Date created = new Date();
        return created;
    }

    public Date latestDate() {
        Date created = new Date();
        return created;
    }

    /**
     * Throws on every call, so any code after a call to it in the same block never runs.
     */
    public void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its loop counter is local, so each call runs the full ten iterations.
     */
    public void linger() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public Date presentDate() {
        Date value = new Date();
        return value;
    }

    public void dwell() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void pause() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void stall() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void rest() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a start reading, then makes up to two more reads for the comparisons, each a fresh
     * call. Because the wall clock can be set back, the first branch is reachable. With start
     * 1000, if the first re-read is 1000 the less-than test fails, and if the second re-read then
     * gives 1001 the equality test also fails, so the forward message prints.
     */
    public void monitorClock() {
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
     * Same logic as monitorClock, as are the seven clock methods that follow.
     */
    public void watchClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock() {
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
     * Each of the up to three System.currentTimeMillis calls reads the clock separately; only the
     * first is stored.
     */
    public void scanClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void auditClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void sampleClock() {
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
     * Like failSoft, always throws a RuntimeException wrapping an Exception with message Failed.
     */
    public void failQuiet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
