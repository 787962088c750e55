/*
 * Holds independent utility methods with no shared state: static greeters that print a fixed line,
 * clock checks that compare a saved System.currentTimeMillis reading against fresh ones, methods
 * that always throw an unchecked exception, methods that return the current Date, and empty
 * counting loops. None of the methods call one another, so they can be invoked in any order and
 * from any instance. Numbered copies of each kind have identical bodies and behave the same.
 */
package unnamed;

import java.util.Date;

public class ClockAndGreetings {
	
  /**
   * Prints Hello plus the platform line separator to standard output. args is never read, so null
   * or an empty array behaves the same. sayHello2 through sayHello11 below have the same body.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello11(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Takes a baseline millisecond reading, then each condition reads the clock again, so the two
   * comparisons see different readings. Example: t1 is 1000 and the first fresh read is 1000, so
   * the less-than test fails; the second read is 1001, so the equality test fails too, and the
   * forward message prints although the clock had not advanced at the first check.
   */
  public void checkClockOrder1() {
    long t1 = System.currentTimeMillis();
    // This can be true only if the system wall clock is set back between reads, since
    // currentTimeMillis follows wall time rather than a monotonic source.
    if (System.currentTimeMillis() < t1) {
    	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
   * Failed. Wrapping it in the catch lets the method omit a throws clause, and callers must
   * inspect getCause to see the inner exception.
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void checkClockOrder2() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
    	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Returns a new Date capturing the current millisecond on every call, so each caller gets its
   * own mutable instance and changing one does not affect another.
   */
  public Date getCurrentDate1() {
    return new Date();
  }
  public Date getCurrentDate2() {
    return new Date();
  }
  /**
   * Uses the same two-reading comparison as checkClockOrder1. The output depends on timing, so
   * repeated calls can print different messages.
   */
  public void checkClockOrder3() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
    	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public Date getCurrentDate3() {
    return new Date();
  }
  public void checkClockOrder4() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
    	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void checkClockOrder5() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
    	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Two calls within the same millisecond return Date objects that are equal but distinct.
   */
  public Date getCurrentDate4() {
    return new Date();
  }
  public void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void checkClockOrder6() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
    	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void checkClockOrder7() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
    	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void checkClockOrder8() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
    	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void checkClockOrder9() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
    	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void throwFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void checkClockOrder10() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
    	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void checkClockOrder11() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
    	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Like every throwFailure variant, this never returns normally, so code placed after a call to
   * it is unreachable at run time.
   */
  public void throwFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Counts i from 0 to 9 with an empty body and returns nothing. It reads and writes no fields, so
   * calling it changes no state.
   */
  public void spinLoop1 () {
    for (int i = 0;i < 10; i++) {}
  }
  public void spinLoop2 () {
    for (int i = 0;i < 10; i++) {}
  }
  public void spinLoop3 () {
    for (int i = 0;i < 10; i++) {}
  }
  public void spinLoop4 () {
    for (int i = 0;i < 10; i++) {}
  }
}
