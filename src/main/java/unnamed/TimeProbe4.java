/*
 * Holds unrelated probe methods that share no state. The static methods print a fixed greeting,
 * and some instance methods compare successive wall-clock readings and print which way time moved.
 * Others return a Date for the current moment, always end by throwing an unchecked exception, or
 * run an empty counting loop. Most methods exist as several identical numbered copies, so changing
 * one copy leaves the others as they were.
 */
package unnamed;

import java.util.Date;

public class TimeProbe4 {

    /**
     * Writes Hello and a line separator to standard output. The args array is never read, so a
     * null or empty array behaves the same as any other.
     */
    public static void sayHello1( String[] args )
    {
        System.out.println( "Hello" );
    }

    /**
     * Same body as sayHello1; the numbered copies differ only in name.
     */
    public static void sayHello2( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello3( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello4( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello5( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello6( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello7( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello8( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello9( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello10( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello11( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello12( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello13( String[] args )
    {
        System.out.println( "Hello" );
    }

    /**
     * Takes a baseline from System.currentTimeMillis and then reads the clock again for each test,
     * so the two branches compare the baseline against different readings. For example, with a
     * baseline of 1000, a second read of 1000 (not less) and a third read of 1001, the
     * moving-forward line prints even though no time had passed at the first test. If the wall
     * clock is set back between reads, the time-travelling line prints.
     */
    public void checkClock1()
    {
        final long now = System.currentTimeMillis();
        if ( System.currentTimeMillis() < now )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( System.currentTimeMillis() == now )
        {
            // Reached only when the third reading equals the baseline, which is common because
            // readings taken within the same millisecond are equal.
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Repeats checkClock1 exactly, including the three separate clock reads.
     */
    public void checkClock2()
    {
        final long now = System.currentTimeMillis();
        if ( System.currentTimeMillis() < now )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( System.currentTimeMillis() == now )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds since the epoch; each call
     * yields a separate object.
     */
    public Date createDate1()
    {
        return new Date();
    }

    public Date createDate2()
    {
        return new Date();
    }

    public Date createDate3()
    {
        return new Date();
    }

    public Date createDate4()
    {
        return new Date();
    }

    public void checkClock3()
    {
        final long now = System.currentTimeMillis();
        if ( System.currentTimeMillis() < now )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( System.currentTimeMillis() == now )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public Date createDate5()
    {
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message Failed. Callers need no throws clause and can reach the inner exception through
     * getCause.
     */
    public void throwFailure1()
    {
        try
        {
            throw new Exception( "Failed");

        }
        catch( Exception ex )
        {
            throw new RuntimeException( ex );
        }
    }

    public void throwFailure2()
    {
        try
        {
            throw new Exception( "Failed");

        }
        catch( Exception ex )
        {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Another copy of createDate1 that returns a fresh Date on each call.
     */
    public Date createDate6()
    {
        return new Date();
    }

    public void checkClock4()
    {
        final long now = System.currentTimeMillis();
        if ( System.currentTimeMillis() < now )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( System.currentTimeMillis() == now )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Same clock comparison as checkClock1; the output depends on the readings taken during the
     * call, so repeated calls can print different lines.
     */
    public void checkClock5()
    {
        final long now = System.currentTimeMillis();
        if ( System.currentTimeMillis() < now )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( System.currentTimeMillis() == now )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public void checkClock6()
    {
        final long now = System.currentTimeMillis();
        if ( System.currentTimeMillis() < now )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( System.currentTimeMillis() == now )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }


    public Date createDate7()
    {
        return new Date();
    }

    public void checkClock7()
    {
        final long now = System.currentTimeMillis();
        if ( System.currentTimeMillis() < now )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( System.currentTimeMillis() == now )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Same wrap-and-throw pattern as throwFailure1.
     */
    public void throwFailure3()
    {
        try
        {
            throw new Exception( "Failed");

        }
        catch( Exception ex )
        {
            throw new RuntimeException( ex );
        }
    }

    public void throwFailure4()
    {
        try
        {
            throw new Exception( "Failed");

        }
        catch( Exception ex )
        {
            throw new RuntimeException( ex );
        }
    }

    public void checkClock8()
    {
        final long now = System.currentTimeMillis();
        if ( System.currentTimeMillis() < now )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if ( System.currentTimeMillis() == now )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Last of the wrap-and-throw copies; it never returns normally.
     */
    public void throwFailure5()
    {
        try
        {
            throw new Exception( "Failed");

        }
        catch( Exception ex )
        {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it returns with no observable effect and keeps
     * no result.
     */
    public void spinLoop1()
    {
        for ( int i = 0; i < 10; i++ )
        {
        }
    }

    public void spinLoop2()
    {
        for ( int i = 0; i < 10; i++ )
        {
        }
    }

    public void spinLoop3()
    {
        for ( int i = 0; i < 10; i++ )
        {
        }
    }

    public void spinLoop4()
    {
        for ( int i = 0; i < 10; i++ )
        {
        }
    }

    public void spinLoop5()
    {
        for ( int i = 0; i < 10; i++ )
        {
        }
    }

    public void spinLoop6()
    {
        for ( int i = 0; i < 10; i++ )
        {
        }
    }

    public void spinLoop7()
    {
        // Last of the identical empty ten-step loops.
        for ( int i = 0; i < 10; i++ )
        {
        }
    }
}
