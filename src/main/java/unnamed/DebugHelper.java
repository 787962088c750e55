/*
 * Console and clock helpers with no shared state: the static methods print "Hello", the
 * throwFailure methods always end in an unchecked exception, the checkClock methods compare
 * wall-clock readings, the currentDate methods return the current time, and the spin methods count
 * to ten. No method calls another or depends on call order, and the lettered variants of each kind
 * have identical bodies.
 */
package unnamed;

import java.util.Date;

public class DebugHelper
{

    /**
     * Prints "Hello" and a line separator to standard output; args is not read, so null or an
     * empty array behaves the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as sayHello; the args parameter is likewise not read.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like each static method here, writes one "Hello" line regardless of args.
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the nine static greeting variants, identical in output to the others.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is created and caught inside the method, so callers always receive a
     * RuntimeException whose cause carries the message "Failed", and no throws clause is needed.
     */
    public void throwFailureA()
    {
        try
        {
            final String message = "Failed";
            Exception ex = new Exception(message);
            throw ex;
        }
        catch(Exception e)
        {
            // Wrapping turns the checked exception into an unchecked one and keeps the original as
            // its cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * currentTimeMillis is wall-clock time, so an adjustment of the system clock between reads is
     * what can make the first branch run.
     */
    public void checkClockA()
    {
        long milliseconds = System.currentTimeMillis();

        // Each condition takes a fresh reading, so the outcome depends on three reads: with 1000,
        // 1000, 1000 the equality branch prints, while 1000, 1000, 1001 falls through to the else.
        if (System.currentTimeMillis() < milliseconds)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == milliseconds)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as throwFailureA: always ends in a RuntimeException wrapping an Exception with
     * message "Failed".
     */
    public void throwFailureB()
    {
        try
        {
            final String message = "Failed";
            Exception ex = new Exception(message);
            throw ex;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockA.
     */
    public void checkClockB()
    {
        long milliseconds = System.currentTimeMillis();

        if (System.currentTimeMillis() < milliseconds)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == milliseconds)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureC()
    {
        try
        {
            final String message = "Failed";
            Exception ex = new Exception(message);
            throw ex;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparisons as checkClockA; the chosen message goes to standard output.
     */
    public void checkClockC()
    {
        long milliseconds = System.currentTimeMillis();

        if (System.currentTimeMillis() < milliseconds)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == milliseconds)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureD()
    {
        try
        {
            final String message = "Failed";
            Exception ex = new Exception(message);
            throw ex;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the time of the call; each call yields a separate mutable object,
     * so a caller may modify it without affecting later results.
     */
    public Date currentDateA()
    {
        Date date = new Date();
        return date;
    }

    public void throwFailureE()
    {
        try
        {
            final String message = "Failed";
            Exception ex = new Exception(message);
            throw ex;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClockD()
    {
        long milliseconds = System.currentTimeMillis();

        if (System.currentTimeMillis() < milliseconds)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == milliseconds)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureF()
    {
        try
        {
            final String message = "Failed";
            Exception ex = new Exception(message);
            throw ex;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClockE()
    {
        long milliseconds = System.currentTimeMillis();

        if (System.currentTimeMillis() < milliseconds)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == milliseconds)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDateA.
     */
    public Date currentDateB()
    {
        Date date = new Date();
        return date;
    }

    public void throwFailureG()
    {
        try
        {
            final String message = "Failed";
            Exception ex = new Exception(message);
            throw ex;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureH()
    {
        try
        {
            final String message = "Failed";
            Exception ex = new Exception(message);
            throw ex;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC()
    {
        Date date = new Date();
        return date;
    }

    public Date currentDateD()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Prints exactly one of the three messages per call, chosen as in checkClockA.
     */
    public void checkClockF()
    {
        long milliseconds = System.currentTimeMillis();

        if (System.currentTimeMillis() < milliseconds)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == milliseconds)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDateA; the result is never null.
     */
    public Date currentDateE()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Like the other throwFailure variants, it never returns normally.
     */
    public void throwFailureI()
    {
        try
        {
            final String message = "Failed";
            Exception ex = new Exception(message);
            throw ex;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClockG()
    {
        long milliseconds = System.currentTimeMillis();

        if (System.currentTimeMillis() < milliseconds)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == milliseconds)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateF()
    {
        Date date = new Date();
        return date;
    }

    /**
     * Counts index from 0 to 9 with an empty body; nothing outside the loop is read or written and
     * the method returns nothing.
     */
    public void spinA()
    {
        for(int index = 0; index < 10; index++)
        {
        }
    }

    public void spinB()
    {
        for(int index = 0; index < 10; index++)
        {
        }
    }

    public void spinC()
    {
        for(int index = 0; index < 10; index++)
        {
        }
    }

    public void spinD()
    {
        for(int index = 0; index < 10; index++)
        {
        }
    }

    public void spinE()
    {
        for(int index = 0; index < 10; index++)
        {
        }
    }

    public void spinF()
    {
        for(int index = 0; index < 10; index++)
        {
        }
    }

    public void spinG()
    {
        for(int index = 0; index < 10; index++)
        {
        }
    }

    public void spinH()
    {
        for(int index = 0; index < 10; index++)
        {
        }
    }

    public void spinI()
    {
        // Same empty ten-step loop as spinA, the last of nine such variants.
        for(int index = 0; index < 10; index++)
        {
        }
    }
}
