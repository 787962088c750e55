/*
 * Independent routines in a class with no fields: greeting printers that ignore their arguments,
 * clock checks that compare successive wall-clock readings, methods that always throw an unchecked
 * exception wrapping a checked one, factories for the current Date, and empty counting loops. No
 * method calls another, so each can be changed or removed on its own.
 */
package unnamed;

import java.util.Date;

public class ScratchMethods
{
    /**
     * Never reads args, so null or an empty array behaves the same; prints Hello and the platform
     * line separator to standard output.
     */
    public static void sayHelloA(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Identical to sayHelloA; args is never read.
     */
    public static void sayHelloB(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloC(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Prints the same line as the other sayHello methods, whatever args holds.
     */
    public static void sayHelloD(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloG(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloH(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloI(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloJ(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Takes one reading t, then compares it with fresh readings; each condition calls
     * currentTimeMillis again, so the else-if may see a later value than the first test did.
     */
    public void checkClockA()
    {
        // currentTimeMillis is wall-clock time, so it can move backwards when the system clock is
        // set back, which is the only way the first branch prints.
        long t= System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t)
        {
            // Two calls within the same millisecond, or on a clock with coarse resolution, return
            // equal values and land here.
            System.out.println("Time stood still!");
        }
        else
        {
            // Reached when the second reading is at least t and a third reading differs from t,
            // for example t=100, then 100, then 101.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in
     * RuntimeException, so callers get an unchecked exception whose cause carries the message
     * Failed, and no throws clause is needed.
     */
    public void throwFailureA()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Passing e as the cause keeps the original exception and its stack trace reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as throwFailureA.
     */
    public void throwFailureB()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copy of checkClockA; each call makes two or three clock readings.
     */
    public void checkClockB()
    {
        long t= System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on each call, set to the current wall-clock time in milliseconds, so no
     * two callers share an instance.
     */
    public Date currentDateA()
    {
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkClockA.
     */
    public void checkClockC()
    {
        long t= System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of the clock check; the output depends on timing, so repeated calls may print
     * different lines.
     */
    public void checkClockD()
    {
        long t= System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to throwFailureA; the try/catch turns the checked exception into an unchecked one.
     */
    public void throwFailureC()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as checkClockA.
     */
    public void checkClockE()
    {
        long t= System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Equivalent to currentDateA.
     */
    public Date currentDateB()
    {
        return new Date();
    }

    /**
     * Always ends by throwing RuntimeException and never returns normally.
     */
    public void throwFailureD()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockA.
     */
    public void checkClockJ()
    {
        long t= System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockF()
    {
        long t= System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockG()
    {
        long t= System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as throwFailureA.
     */
    public void throwFailureE()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Equivalent to currentDateA.
     */
    public Date currentDateC()
    {
        return new Date();
    }

    public void throwFailureF()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureG()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateD()
    {
        return new Date();
    }

    public Date currentDateE()
    {
        return new Date();
    }

    /**
     * Same as checkClockA.
     */
    public void checkClockH()
    {
        long t= System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureH()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateF()
    {
        return new Date();
    }

    public void checkClockI()
    {
        long t= System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the method counts index from 0 to 9 and returns with no
     * observable effect; index is local and is not kept.
     */
    public void spinA()
    {
        for (int index = 0; index < 10; index++)
        {
        }
    }

    /**
     * Same empty ten-step loop as spinA.
     */
    public void spinB()
    {
        for (int index = 0; index < 10; index++)
        {
        }
    }

    public void spinC()
    {
        for (int index = 0; index < 10; index++)
        {
        }
    }

    public void spinD()
    {
        for (int index = 0; index < 10; index++)
        {
        }
    }

    public void spinE()
    {
        for (int index = 0; index < 10; index++)
        {
        }
    }

    /**
     * Same empty loop as spinA; no state is read or written.
     */
    public void spinF()
    {
        for (int index = 0; index < 10; index++)
        {
        }
    }

}
