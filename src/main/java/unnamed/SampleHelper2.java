/*
 * Gathers independent static and instance helpers with no fields and no shared state, so the
 * methods can be called in any order. They fall into five groups that repeat one body each. These
 * print a fixed greeting, return a new Date for the current moment, or throw a checked exception
 * and rethrow it wrapped in a RuntimeException. The rest compare successive readings of the system
 * clock and print which case occurred, or run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class SampleHelper2 {
	/**
	 * The args array is never read, so any value, including null, gives the same output; sayHello2
	 * through sayHello5 behave identically.
	 */
	public static void sayHello1(String args[])
	{
		System.out.println("Hello");
	}
	public static void sayHello2(String args[])
	{
		System.out.println("Hello");
	}
	public static void sayHello3(String args[])
	{
		System.out.println("Hello");
	}
	public static void sayHello4(String args[])
	{
		System.out.println("Hello");
	}
	public static void sayHello5(String args[])
	{
		System.out.println("Hello");
	}
	/**
	 * Each call allocates a new mutable Date set to the current time, so callers never share an
	 * instance; every other createDate method does the same.
	 */
	public Date createDate1()
	{
		return new Date();
	}
	/**
	 * Always ends by throwing; the exception raised in the try block is caught at once by the
	 * catch below.
	 */
	public void throwWrapped1()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception lets the method omit a throws clause; callers receive
			// a RuntimeException whose cause carries the message "Failed".
			throw new RuntimeException(e);
		}
	}
	public void throwWrapped2()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date createDate2()
	{
		return new Date();
	}
	public Date createDate3()
	{
		return new Date();
	}
	public void checkTimeOrder1()
	{
		long start = System.currentTimeMillis();
		// Each condition reads the clock again, so the less-than test and the equality test
		// compare start against two different later readings; with millisecond resolution a fast
		// run can see start both times and take the equality branch.
		if (System.currentTimeMillis() < start)
		  {
		    // Reachable only if the wall clock is set back before the first comparison, since
		    // currentTimeMillis is not guaranteed to be monotonic.
		    System.out.println("Time travelling, woo hoo!");
		  }
		else if (System.currentTimeMillis() == start)
		  {
		    System.out.println("Time stood still!");
		  }
		else
		  {
		    // Taken whenever the second reading differs from start, including when the clock moved
		    // back between the two later readings.
		    System.out.println("Ok, time still moving forward");
		  }
	}
	public void throwWrapped3()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwWrapped4()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date createDate4()
	{
		return new Date();
	}
	public Date createDate5()
	{
		return new Date();
	}
	public void checkTimeOrder2()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
		  {
		    System.out.println("Time travelling, woo hoo!");
		  }
		else if (System.currentTimeMillis() == start)
		  {
		    System.out.println("Time stood still!");
		  }
		else
		  {
		    System.out.println("Ok, time still moving forward");
		  }
	}
	public void checkTimeOrder3()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
		  {
		    System.out.println("Time travelling, woo hoo!");
		  }
		else if (System.currentTimeMillis() == start)
		  {
		    System.out.println("Time stood still!");
		  }
		else
		  {
		    System.out.println("Ok, time still moving forward");
		  }
	}
	public Date createDate6()
	{
		return new Date();
	}
	public void checkTimeOrder4()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
		  {
		    System.out.println("Time travelling, woo hoo!");
		  }
		else if (System.currentTimeMillis() == start)
		  {
		    System.out.println("Time stood still!");
		  }
		else
		  {
		    System.out.println("Ok, time still moving forward");
		  }
	}
	public void throwWrapped5()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date createDate7()
	{
		return new Date();
	}
	public void throwWrapped6()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date createDate11()
	{
		return new Date();
	}
	public void throwWrapped7()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwWrapped8()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date createDate8()
	{
		return new Date();
	}
	
	/**
	 * The loop body is empty and i is local, so the method leaves no state behind; every other
	 * spinLoop method matches it.
	 */
	public void spinLoop1()
	{
		for(int i=0;i<10;i++)
		  {
		  }
	}
	public void spinLoop2()
	{
		for(int i=0;i<10;i++)
		  {
		  }
	}
	
	public void checkTimeOrder5()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
		  {
		    System.out.println("Time travelling, woo hoo!");
		  }
		else if (System.currentTimeMillis() == start)
		  {
		    System.out.println("Time stood still!");
		  }
		else
		  {
		    System.out.println("Ok, time still moving forward");
		  }
	}
	public void checkTimeOrder6()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
		  {
		    System.out.println("Time travelling, woo hoo!");
		  }
		else if (System.currentTimeMillis() == start)
		  {
		    System.out.println("Time stood still!");
		  }
		else
		  {
		    System.out.println("Ok, time still moving forward");
		  }
	}
	public Date createDate9()
	{
		return new Date();
	}
	public void spinLoop3()
	{
		for(int i=0;i<10;i++)
		  {
		  }
	}
	public void spinLoop4()
	{
		for(int i=0;i<10;i++)
		  {
		  }
	}
	public Date createDate10()
	{
		return new Date();
	}
	public void throwWrapped9()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwWrapped10()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Like the other checkTimeOrder methods, the printed line depends on timing, so repeated calls
	 * can print different lines.
	 */
	public void checkTimeOrder7()
	{
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
		  {
		    System.out.println("Time travelling, woo hoo!");
		  }
		else if (System.currentTimeMillis() == start)
		  {
		    System.out.println("Time stood still!");
		  }
		else
		  {
		    System.out.println("Ok, time still moving forward");
		  }
	}
	public void spinLoop5()
	{
		for(int i=0;i<10;i++)
		  {
		  }
	}
	public void spinLoop6()
	{
		for(int i=0;i<10;i++)
		  {
		  }
	}
	public void spinLoop7()
	{
		for(int i=0;i<10;i++)
		  {
		  }
	}
}
