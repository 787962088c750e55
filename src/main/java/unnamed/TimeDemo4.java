/*
 * Small standalone demonstrations with no shared state. The methods print a fixed greeting, return
 * the current time as a Date, compare successive clock readings, run an empty counted loop, or
 * wrap a checked exception in an unchecked one. Each kind repeats the same body under numbered
 * names, so the copies behave identically.
 */
package unnamed;

import java.util.Date;

public class TimeDemo4 {
	/**
	 * Prints Hello to standard output whatever args contains.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
    }

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
    }

	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
    }

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
    }

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
    }

	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
    }

	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
    }

	/**
	 * Each call allocates a new Date holding the current time in milliseconds, so changing one
	 * result does not affect later calls.
	 */
	public Date currentDate1() {
	     Date date = new Date();
	     return date;
	}

	/**
	 * Every comparison reads the clock again, so the branch depends on separate readings. With a
	 * millisecond clock the equal case is common, and the first branch is taken only if the system
	 * clock moves backwards between reads.
	 */
	public void checkClock1() {
	   long timeInMillis = System.currentTimeMillis();

	   if(System.currentTimeMillis() < timeInMillis)
		  System.out.println("Time travelling, woo hoo!");
	   else if (System.currentTimeMillis() == timeInMillis)
	      System.out.println("Time stood still!");
	   else
		  System.out.println("Ok, time still moving forward");
	}

	/**
	 * Runs ten iterations with an empty body and has no observable effect.
	 */
	public void spinLoop1() {
	   for (int i = 0; i < 10; i++) {
	   }
	}

	public Date currentDate2() {
	     Date date = new Date();
	     return date;
	}

	public void checkClock2() {
	   long timeInMillis = System.currentTimeMillis();

	   if(System.currentTimeMillis() < timeInMillis)
		  System.out.println("Time travelling, woo hoo!");
	   else if (System.currentTimeMillis() == timeInMillis)
	      System.out.println("Time stood still!");
	   else
		  System.out.println("Ok, time still moving forward");
	}

	public Date currentDate3() {
	     Date date = new Date();
	     return date;
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
	 * message Failed, so callers need no throws clause.
	 */
	public void throwFailure1() {
		 try {
			throw new Exception("Failed");
		 } catch (Exception exc) {
			throw new RuntimeException(exc);
		 }
	}

	public Date currentDate4() {
	     Date date = new Date();
	     return date;
	}

	public Date currentDate5() {
	     Date date = new Date();
	     return date;
	}

	public Date currentDate6() {
	     Date date = new Date();
	     return date;
	}

	public Date currentDate7() {
	     Date date = new Date();
	     return date;
	}

	public void spinLoop2() {
	   for (int i = 0; i < 10; i++) {
	   }
	}

	public Date currentDate8() {
	     Date date = new Date();
	     return date;
	}

	public Date currentDate9() {
	     Date date = new Date();
	     return date;
	}

	/**
	 * Same logic as checkClock1: the message depends on how the later reads compare with the
	 * first.
	 */
	public void checkClock3() {
	   long timeInMillis = System.currentTimeMillis();

	   if(System.currentTimeMillis() < timeInMillis)
		  System.out.println("Time travelling, woo hoo!");
	   else if (System.currentTimeMillis() == timeInMillis)
	      System.out.println("Time stood still!");
	   else
		  System.out.println("Ok, time still moving forward");
	}

	public Date currentDate10() {
	     Date date = new Date();
	     return date;
	}

	public void spinLoop3() {
	   for (int i = 0; i < 10; i++) {
	   }
	}

	public void spinLoop4() {
	   for (int i = 0; i < 10; i++) {
	   }
	}

	public Date currentDate11() {
	     Date date = new Date();
	     return date;
	}

	public void checkClock4() {
	   long timeInMillis = System.currentTimeMillis();

	   if(System.currentTimeMillis() < timeInMillis)
		  System.out.println("Time travelling, woo hoo!");
	   else if (System.currentTimeMillis() == timeInMillis)
	      System.out.println("Time stood still!");
	   else
		  System.out.println("Ok, time still moving forward");
	}

	/**
	 * Same behaviour as throwFailure1.
	 */
	public void throwFailure2() {
		 try {
			throw new Exception("Failed");
		 } catch (Exception exc) {
			throw new RuntimeException(exc);
		 }
	}

	public Date currentDate12() {
	     Date date = new Date();
	     return date;
	}

	public void throwFailure3() {
		 try {
			throw new Exception("Failed");
		 } catch (Exception exc) {
			throw new RuntimeException(exc);
		 }
	}

	public void spinLoop5() {
	   for (int i = 0; i < 10; i++) {
	   }
	}

	public Date currentDate13() {
	     Date date = new Date();
	     return date;
	}

	/**
	 * Same logic as checkClock1, with fresh clock reads deciding each branch.
	 */
	public void checkClock5() {
	   long timeInMillis = System.currentTimeMillis();

	   if(System.currentTimeMillis() < timeInMillis)
		  System.out.println("Time travelling, woo hoo!");
	   else if (System.currentTimeMillis() == timeInMillis)
	      System.out.println("Time stood still!");
	   else
		  System.out.println("Ok, time still moving forward");
	}

	public void throwFailure4() {
		 try {
			throw new Exception("Failed");
		 } catch (Exception exc) {
			throw new RuntimeException(exc);
		 }
	}

	public void throwFailure5() {
		 try {
			throw new Exception("Failed");
		 } catch (Exception exc) {
			throw new RuntimeException(exc);
		 }
	}

	public void spinLoop6() {
	   for (int i = 0; i < 10; i++) {
	   }
	}

	public Date currentDate14() {
	     Date date = new Date();
	     return date;
	}

	/**
	 * Same behaviour as throwFailure1.
	 */
	public void throwFailure6() {
		 try {
			throw new Exception("Failed");
		 } catch (Exception exc) {
			throw new RuntimeException(exc);
		 }
	}

	public void checkClock6() {
	   long timeInMillis = System.currentTimeMillis();

	   if(System.currentTimeMillis() < timeInMillis)
		  System.out.println("Time travelling, woo hoo!");
	   else if (System.currentTimeMillis() == timeInMillis)
	      System.out.println("Time stood still!");
	   else
		  System.out.println("Ok, time still moving forward");
	}

	/**
	 * Identical to checkClock1, including the repeated clock reads.
	 */
	public void checkClock7() {
	   long timeInMillis = System.currentTimeMillis();

	   if(System.currentTimeMillis() < timeInMillis)
		  System.out.println("Time travelling, woo hoo!");
	   else if (System.currentTimeMillis() == timeInMillis)
	      System.out.println("Time stood still!");
	   else
		  System.out.println("Ok, time still moving forward");
	}
}
