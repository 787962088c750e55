/*
 * Collects standalone helpers with no shared state: fourteen static greeting methods that print
 * the same fixed line, methods returning a new Date for the current time, methods that always
 * throw an unchecked exception, methods that compare successive clock readings, and empty counting
 * loops. No method depends on another, so calls can come in any order.
 */
package unnamed;

import java.util.Date;

public class NoiseUtils {

    /**
     * The args array is never read, so null, empty or any content gives the same output: the word
     * Hello on its own line on standard output.
     */
    public static void greet(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void welcome(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void announce(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Like greet, prints the same single line whatever its argument.
     */
    public static void salute(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void hail(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void wave(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void proclaim(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void declare(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void broadcast(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void signal(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void chime(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void cheer(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void intone(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void beckon(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Creates a checked Exception only to rethrow it wrapped, so every call ends with a
     * RuntimeException whose getCause returns the Exception with message Failed.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date from the current time; the class has no fields, so nothing
     * carries over between calls.
     */
    public Date currentDate() {
        Date result = new Date();
        return result;
    }

    public Date todayDate() {
        Date result = new Date();
        return result;
    }

    /**
     * Reads the clock once into startTime, then reads it again for each comparison. If the clock
     * is set back between reads the first message prints; an equal reading prints the second; a
     * later reading, such as 1001 against a start of 1000, falls through to the forward message.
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

    public Date nowDate() {
        Date result = new Date();
        return result;
    }

    /**
     * Same three-way comparison as monitorClock; scanClock, probeClock, inspectClock and
     * verifyClock repeat it as well.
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

    public Date timestamp() {
        Date now = new Date();
        return now;
    }

    /**
     * Like failFast, always throws; the stack trace of the wrapped exception points into this
     * method.
     */
    public void failSoft() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Equivalent to timestamp: a new Date per call.
     */
    public Date stampDate() {
        Date now = new Date();
        return now;
    }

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

    /**
     * Throws on every call, so a caller must catch RuntimeException to continue past it.
     */
    public void failQuiet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date freshDate() {
        Date created = new Date();
        return created;
    }

    public void failLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality branch needs the second re-read to match startTime exactly, which happens when
     * both reads fall in the same millisecond.
     */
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

    public void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison calls System.currentTimeMillis afresh rather than reusing one second
     * reading.
     */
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

    /**
     * Returns a separate Date per call; two results compare equal only when taken in the same
     * millisecond.
     */
    public Date latestDate() {
        Date created = new Date();
        return created;
    }

    public void failAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and returns; pauseLoop and stallLoop below are identical.
     */
    public void idleLoop() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public Date presentDate() {
        Date value = new Date();
        return value;
    }

    public void pauseLoop() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Like idleLoop, leaves no state and produces no output.
     */
    public void stallLoop() {
        for (int j = 0; j < 10; j++) {
        }
    }
}
