/*
 * Offers the same five kinds of standalone diagnostic method as DiagnosticsHelper2: new-Date
 * getters, static Hello printers, methods that throw a wrapped failure, two-read clock comparisons
 * and empty ten-step loops. The class has no fields, so calls never affect one another and need no
 * set order.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsProbe {

    public void holdTicks() {
        // The body is empty, so the only work is incrementing i ten times; no state changes and
        // nothing is returned.
        for (int i = 0; i < 10; i++) {
            // waiting
        }
    }

    /**
     * public method to return current date;
     */
    public Date nowDate() {
        // Returns a fresh Date per call, set to the current millisecond of wall-clock time.
        Date value = new Date();
        return value;
    }

    public void raiseError() {
        try {
            // The local is declared before it is assigned; the method still ends by throwing a
            // RuntimeException whose cause carries the message Failed.
            Exception e;
            e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date lastDate() {
        // Despite the local's name, this is the time of the call itself, as with every date method
        // here.
        Date previous = new Date();
        return previous;
    }

    /**
     * The parameter is ignored, so passing null prints the same Hello and newline as any other
     * argument.
     */
    public static void printStatus(String result[]) {
       System.out.println("Hello");
   }

    public static void printMessage(String result[]) {
       System.out.println("Hello");
   }

    public void compareClock() {
        // Two or three clock reads happen here: the first into start, then one per comparison, so
        // the message reflects the timing between reads rather than a single snapshot.
        long start = System.currentTimeMillis();
        // Example: start is 5000 and the first compare reads 5000 (not less); the second reads
        // 5002, so Ok, time still moving forward is printed.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date stampDate() {
        Date timestamp = new Date();
        return timestamp;
    }

    public Date currentDate() {
        Date date  = new Date();
        return date;
    }

    public void delayTicks() {
        for (int i = 0; i < 10; i++) {
            // wait here
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public static void printLine(String result[]) {
       System.out.println("Hello");
   }

    public void abortRun() {
        // Because of the wrapping, callers catch RuntimeException, then call getCause to reach the
        // original Exception with the message Failed.
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String result[]) {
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

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // Just loop around, do nothing
        }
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

    public static void printText(String result[]) {
        System.out.println("Hello");
    }

    public void pauseTicks() {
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

    public Date currentInstant() {
        Date now = new Date();
        return now;
    }

    public void probeClock() {
        long now = System.currentTimeMillis();
        // Time travelling needs the wall clock to move backwards, which currentTimeMillis allows
        // after a system clock change.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void countTicks() {
        for (int i = 0; i < 10; i++) {
            // waiting
        }
    }

    public void stallTicks() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * public method to return current date;
     */
    public Date dateStamp() {
        Date value = new Date();
        return value;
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

    public void signalFailure() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClock() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void countdown() {
        // Runs the same ten empty iterations as the commented loops, written on one line.
        for (int i = 0; i < 10; i++) {}
    }

    public void raiseFault() {
        // No path leaves this method normally; every call ends in the wrapped exception.
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * public method to return current date;
     */
    public Date todayDate() {
        Date value = new Date();
        return value;
    }

    public static void printBanner(String result[]) {
        // Ignores its argument in effect, like each printer in this class.
        System.out.println("Hello");
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * public method to return current date;
     */
    public Date recentDate() {
        Date value = new Date();
        return value;
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Date sampleDate() {
        Date d = new Date();
        return d;
    }

    public Date momentTime() {
        Date date = new Date();
        return date;
    }

    public Date currentMoment() {
        // Returns a distinct Date object on each call, so callers may change it without affecting
        // later results.
        Date date = new Date();
        return date;
    }

    public void sleepTicks() {
        for (int i = 0; i < 10; i++) {}
    }

    public void waitTicks() {
        // Nothing depends on the loop; the method returns once i reaches 10.
        for (int i = 0; i < 10; i++) {}
    }

}
