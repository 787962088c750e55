/*
 * Supplies small standalone diagnostic routines and has no fields, so the methods share no state
 * and can be called in any order. They fall into five kinds, each with an identical body across
 * its members: returning a new Date, printing Hello, throwing a wrapped failure, comparing two
 * clock readings and running an empty ten-step loop. Only the printing and clock methods produce
 * output, and both write to standard output.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsHelper2 {

    /**
     * public method to return current date;
     */
    public Date currentDate() {
        // Each call allocates a new Date holding the wall-clock time in milliseconds when it was
        // built, so no two calls return the same object.
        Date value = new Date();
        return value;
    }

    /**
     * The array is never read, so a null, empty or full array all just print Hello followed by a
     * line separator.
     */
    public static void printHello(String result[]) {
       System.out.println("Hello");
   }

    public void raiseFault() {
        // The checked Exception is caught right here and rethrown inside a RuntimeException, so
        // callers need no throws clause; the wrapper's message is the cause's toString,
        // java.lang.Exception: Failed.
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logGreeting(String result[]) {
        System.out.println("Hello");
   }

    /**
     * Same behaviour as currentDate, and nothing is cached between calls.
     */
    public Date freshDate() {
        Date date = new Date();
        return date;
    }

    public Date currentInstant() {
        Date now = new Date();
        return now;
    }

    public Date recentDate() {
        Date date = new Date();
        return date;
    }

    public void raiseError() {
        try {
            // Declaring e apart from its assignment changes nothing; the result is the same
            // wrapped exception.
            Exception e;
            e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String result[]) {
       System.out.println("Hello");
   }

    public void crashNow() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it is called on the class; like every other greeting method here, it ignores its
     * argument.
     */
    public static void showGreeting(String result[]) {
        System.out.println("Hello");
    }

    public void verifyClock() {
        // Every comparison below takes a fresh clock reading rather than reusing one.
        long now = System.currentTimeMillis();
        // Trace: start is 1000 and the first read is 1000, so the else-if reads again; if the
        // clock ticks to 1001 in between, Ok is printed, not Time stood still.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void emitFailure() {
        try {
            Exception e;
            e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClock() {
        long now = System.currentTimeMillis();
        // Time travelling prints only when the wall clock goes backwards between reads, as after a
        // system clock adjustment.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void announceGreeting(String result[]) {
        System.out.println("Hello");
    }

    public Date sampleDate() {
        Date d = new Date();
        return d;
    }

    public static void displayGreeting(String result[]) {
        System.out.println("Hello");
    }

    public void idleLoop() {
        // Runs ten iterations with i from 0 to 9 and an empty body; nothing is returned, printed
        // or changed.
        for (int i = 0; i < 10; i++) {
            // Just loop around, do nothing
        }
    }

    /**
     * public method to return current date;
     */
    public Date nowDate() {
        Date value = new Date();
        return value;
    }

    public void holdTicks() {
        for (int i = 0; i < 10; i++) {
            // waiting
        }
    }

    /**
     * Despite the name, the thrown type is unchecked; the checked Exception travels only as its
     * cause.
     */
    public void throwChecked() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntime() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date todayDate() {
        Date current = new Date();
        return current;
    }

    public Date dateStamp() {
        Date stamp = new Date();
        return stamp;
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void explodeRun() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortRun() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClock() {
        long start = System.currentTimeMillis();
        // Same logic as verifyClock under another local name, so which message prints depends on
        // how many milliseconds pass between reads.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void inspectClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void delayTicks() {
        for (int i = 0; i < 10; i++) {
            // wait here
        }
    }

    public void busyWait() {
        // Like the other loop methods, the count is fixed at ten and the method takes no input.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void throwAny() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stallTicks() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void raiseFailure() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countTicks() {
        for (int i = 0; i < 10; i++) {
            // waiting
        }
    }

    public void triggerFault() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failNow() {
        // This never returns normally, so code after a call to it runs only if the caller catches
        // the RuntimeException.
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
