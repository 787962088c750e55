/*
 * Groups methods that write fixed messages to standard output, return the current time as a Date,
 * compare clock readings, rethrow a checked exception as an unchecked one, and run empty loops.
 * There are no fields. Each method works only from its own locals and the system clock, so calls
 * can happen in any order and share no state.
 */
package unnamed;

import java.util.Date;

/**
 * Demo methods that print, create dates, compare timestamps, wrap exceptions and loop.
 */
public class PrintAndTimeDemo {
	
   /**
    * Ignores args and writes "Hello" followed by the line separator; printHello2 through
    * printHello12 have the same body.
    */
   public static void printHello1(final String[] args) {
	   System.out.println("Hello");
   }
   
   public static void printHello2(final String[] args) {
	   System.out.println("Hello");
   }
   
   public static void printHello3(final String[] args) {
	   System.out.println("Hello");
   }
   
   public static void printHello4(final String[] args) {
	   System.out.println("Hello");
   }
   
   public static void printHello5(final String[] args) {
	   System.out.println("Hello");
   }
   
   public static void printHello6(final String[] args) {
	   System.out.println("Hello");
   }
   
   public static void printHello7(final String[] args) {
	   System.out.println("Hello");
   }
   
   public static void printHello8(final String[] args) {
	   System.out.println("Hello");
   }
   
   public static void printHello9(final String[] args) {
	   System.out.println("Hello");
   }
   
   public static void printHello10(final String[] args) {
	   System.out.println("Hello");
   }
   
   public static void printHello11(final String[] args) {
	   System.out.println("Hello");
   }
   
   public static void printHello12(final String[] args) {
	   System.out.println("Hello");
   }
   
   /**
    * Returns a fresh Date stamped with the clock reading at the moment of the call, so calls a
    * millisecond apart differ and a caller mutating one result leaves later results untouched.
    */
   public Date getDate1() {
	   Date today = new Date();
	   return today;
   }
   
   public Date getDate2() {
	   Date today = new Date();
	   return today;
   }
   
   public Date getDate3() {
	   Date today = new Date();
	   return today;
   }
   
   public Date getDate4() {
	   Date today = new Date();
	   return today;
   }
   
   public void checkTimeDirection1() {
	   // Takes one reading; each condition below calls the clock again, so the two comparisons may
	   // use two different later readings.
	   long currentTime = System.currentTimeMillis();
	   
	   // True only if the clock moved backwards, as after a system clock adjustment, since
	   // currentTimeMillis follows wall-clock time.
	   if (System.currentTimeMillis() < currentTime) {
	    		System.out.println("Time travelling, woo hoo!");
	    	}
	    	else if (System.currentTimeMillis() == currentTime) {
	    		// Reached when the second fresh reading equals the first, e.g. both 1000, meaning
	    		// both reads fell in the same millisecond.
	    		System.out.println("Time stood still!");
	    	}
	    	else {
	    		// Reached when the latest reading is greater, e.g. 1001 against 1000, including
	    		// when the clock ticked between the two checks.
	    		System.out.println("Ok, time still moving forward");
	    	}
	    }
		   
   public Date getDate5() {
	   Date today = new Date();
	   return today;
   }
   
   public Date getDate6() {
	   Date today = new Date();
	   return today;
   }
   
   /**
    * Always ends by throwing a RuntimeException whose cause is the checked Exception "Failed", so
    * it never returns normally yet needs no throws clause.
    */
   public void throwWrapped1() {
	   try {
	        throw new Exception("Failed");
	    } catch (Exception ex) {
	        throw new RuntimeException(ex);
	    }
    }
   
   public Date getDate7() {
	   Date today = new Date();
	   return today;
   }
   
   /**
    * Same three-way clock comparison as checkTimeDirection1.
    */
   public void checkTimeDirection2() {
	   long currentTime = System.currentTimeMillis();
	   
	   if (System.currentTimeMillis() < currentTime) {
	    		System.out.println("Time travelling, woo hoo!");
	    	}
	    	else if (System.currentTimeMillis() == currentTime) {
	    		System.out.println("Time stood still!");
	    	}
	    	else {
	    		System.out.println("Ok, time still moving forward");
	    	}
	    }
   
   public void throwWrapped2() {
	   try {
	        throw new Exception("Failed");
	    } catch (Exception ex) {
	        throw new RuntimeException(ex);
	    }
    }
   
   public void checkTimeDirection3() {
	   long currentTime = System.currentTimeMillis();
	   
	   if (System.currentTimeMillis() < currentTime) {
	    		System.out.println("Time travelling, woo hoo!");
	    	}
	    	else if (System.currentTimeMillis() == currentTime) {
	    		System.out.println("Time stood still!");
	    	}
	    	else {
	    		System.out.println("Ok, time still moving forward");
	    	}
	    }
   
   public Date getDate8() {
	   Date today = new Date();
	   return today;
   }
   
   public void checkTimeDirection4() {
	   long currentTime = System.currentTimeMillis();
	   
	   if (System.currentTimeMillis() < currentTime) {
	    		System.out.println("Time travelling, woo hoo!");
	    	}
	    	else if (System.currentTimeMillis() == currentTime) {
	    		System.out.println("Time stood still!");
	    	}
	    	else {
	    		System.out.println("Ok, time still moving forward");
	    	}
	    }
   
   public void throwWrapped3() {
	   try {
	        throw new Exception("Failed");
	    } catch (Exception ex) {
	        throw new RuntimeException(ex);
	    }
    }
   
   public Date getDate9() {
	   Date today = new Date();
	   return today;
   }
   
   public void throwWrapped4() {
	   try {
	        throw new Exception("Failed");
	    } catch (Exception ex) {
	        throw new RuntimeException(ex);
	    }
    }
   
   public Date getDate10() {
	   Date today = new Date();
	   return today;
   }
   
   public void checkTimeDirection5() {
	   long currentTime = System.currentTimeMillis();
	   
	   if (System.currentTimeMillis() < currentTime) {
	    		System.out.println("Time travelling, woo hoo!");
	    	}
	    	else if (System.currentTimeMillis() == currentTime) {
	    		System.out.println("Time stood still!");
	    	}
	    	else {
	    		System.out.println("Ok, time still moving forward");
	    	}
	    }
	   
   public Date getDate11() {
	   Date today = new Date();
	   return today;
   }
   
   public Date getDate12() {
	   Date today = new Date();
	   return today;
   }
   
   /**
    * Like throwWrapped1, the catch turns every run into an unchecked throw.
    */
   public void throwWrapped5() {
	   try {
	        throw new Exception("Failed");
	    } catch (Exception ex) {
	        throw new RuntimeException(ex);
	    }
    }
   
   /**
    * Counts i from 0 to 9 with an empty body and no side effects, then returns.
    */
   public void spinLoop1() {
	   for (int i = 0; i < 10; i++) { }
   }
   
   public void spinLoop2() {
	   for (int i = 0; i < 10; i++) { }
   }
   
   public void spinLoop3() {
	   for (int i = 0; i < 10; i++) { }
   }
   
   public void spinLoop4() {
	   for (int i = 0; i < 10; i++) { }
   }
   
   public void spinLoop5() {
	   for (int i = 0; i < 10; i++) { }
   }
   
   /**
    * Same ten empty iterations as spinLoop1.
    */
   public void spinLoop6() {
	   for (int i = 0; i < 10; i++) { }
   }
}
