/*
 * Holds independent instance and static methods with no shared state. printHello variants write
 * Hello to standard output, checkClock variants compare successive clock readings, and currentDate
 * variants return the current time. throwFailure variants always throw an unchecked exception, and
 * spin variants run an empty ten-step loop. Numbered variants within each group have identical
 * bodies.
 */
package unnamed;

import java.util.Date;

public class SampleChecks
{

	
	/**
	 * The args array is never read, so any value, null included, gives the same output.
	 */
	public static void printHello1(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello2(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello3(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello4(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello5(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello6(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello7(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello8(String[] args)
	{
		System.out.println("Hello");
	}

	
	/**
	 * Every comparison takes its own clock reading, so the equality test uses a third reading
	 * rather than the one from the less-than test; readings 100, 100, 101 skip the first branch,
	 * fail the equality and print the forward message.
	 */
	public void checkClock1()
	{
		long time = System.currentTimeMillis();
		if ( System.currentTimeMillis() < time )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if ( System.currentTimeMillis() == time )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same three-reading logic as checkClock1.
	 */
	public void checkClock2()
	{
		long time = System.currentTimeMillis();
		if ( System.currentTimeMillis() < time )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if ( System.currentTimeMillis() == time )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	
	public void checkClock3()
	{
		long time = System.currentTimeMillis();
		if ( System.currentTimeMillis() < time )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if ( System.currentTimeMillis() == time )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call builds a new Date for the current wall-clock time, so two results are never the
	 * same object.
	 */
	public Date currentDate1()
	{
		return new Date();
	}

	public Date currentDate2()
	{
		return new Date();
	}

	
	/**
	 * The checked exception is caught at once and rethrown wrapped, so callers get a
	 * RuntimeException whose cause holds the message Failed; the method never returns normally.
	 */
	public void throwFailure1()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	public Date currentDate3()
	{
		return new Date();
	}

	public Date currentDate4()
	{
		return new Date();
	}

	public void throwFailure2()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	
	public void throwFailure3()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	
	public Date currentDate5()
	{
		return new Date();
	}

	
	public void throwFailure4()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	public Date currentDate6()
	{
		return new Date();
	}

	
	/**
	 * Same as checkClock1; a clock set backward between readings would reach the time-travelling
	 * branch.
	 */
	public void checkClock4()
	{
		long time = System.currentTimeMillis();
		if ( System.currentTimeMillis() < time )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if ( System.currentTimeMillis() == time )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure5()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	public void throwFailure6()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	
	public void checkClock5()
	{
		long time = System.currentTimeMillis();
		if ( System.currentTimeMillis() < time )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if ( System.currentTimeMillis() == time )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock6()
	{
		long time = System.currentTimeMillis();
		if ( System.currentTimeMillis() < time )
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if ( System.currentTimeMillis() == time )
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}


	/**
	 * Same as currentDate1: a fresh Date per call.
	 */
	public Date currentDate7()
	{
		return new Date();
	}

	
	public void throwFailure7()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same wrap-and-rethrow as throwFailure1; callers must handle or propagate the
	 * RuntimeException.
	 */
	public void throwFailure8()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	
	/**
	 * Counts i from 0 to 9 with an empty body, producing no result or side effect.
	 */
	public void spin1()
	{
		for ( int i = 0 ; i < 10 ; ++i )
		{
			// spin
		}
	}

	
	public void spin2()
	{
		for ( int i = 0 ; i < 10 ; ++i )
		{
			// spin
		}
	}

	
	public void spin3()
	{
		for ( int i = 0 ; i < 10 ; ++i )
		{
			// spin
		}
	}

	
	public void spin4()
	{
		for ( int i = 0 ; i < 10 ; ++i )
		{
			// spin
		}
	}

	
	public void spin5()
	{
		for ( int i = 0 ; i < 10 ; ++i )
		{
			// spin
		}
	}

	
	public void spin6()
	{
		for ( int i = 0 ; i < 10 ; ++i )
		{
			// spin
		}
	}

	
	public void spin7()
	{
		for ( int i = 0 ; i < 10 ; ++i )
		{
			// spin
		}
	}

	
	public void spin8()
	{
		for ( int i = 0 ; i < 10 ; ++i )
		{
			// spin
		}
	}

	
	public void spin9()
	{
		for ( int i = 0 ; i < 10 ; ++i )
		{
			// spin
		}
	}

	
	public void spin10()
	{
		for ( int i = 0 ; i < 10 ; ++i )
		{
			// spin
		}
	}

	
	public void spin11()
	{
		// Same empty ten-pass loop as spin1; i is local and gone after the loop.
		for ( int i = 0 ; i < 10 ; ++i )
		{
			// spin
		}
	}

}
