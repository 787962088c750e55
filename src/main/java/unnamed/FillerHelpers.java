/*
 * Groups many stateless methods, each repeating one of a few bodies: print a fixed greeting,
 * return a new Date for the current time, throw a wrapped unchecked exception, compare successive
 * clock readings, or run an empty counted loop. The class has no fields, so no method shares state
 * with another and calls may happen in any order. Methods that share a base name have identical
 * bodies, so editing one copy leaves its siblings behaving the old way unless every copy gets the
 * same change.
 */
package unnamed;

import java.util.Date;

public class FillerHelpers {

  /**
   * Prints the same line on every call whatever the arguments hold, including null or an empty
   * array, since the parameter is never dereferenced.
   */
  public static void printGreeting1(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting2(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting3(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting4(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting5(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Builds a new Date on each call, set to the clock's current millisecond, so callers never share
   * one mutable instance.
   */
  public Date currentDate1() {
    return new Date();
  }

  public Date currentDate2() {
    return new Date();
  }

  public Date currentDate3() {
    return new Date();
  }

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown inside a
   * RuntimeException, so callers need no throws clause; the wrapper's message becomes
   * "java.lang.Exception: Failed" and getCause() returns the original.
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  /**
   * Takes a baseline reading of the wall clock in milliseconds, then reports how later readings
   * compare with it.
   */
  public void checkClockOrder1() {
    long time = System.currentTimeMillis();

    // Each condition reads the clock again, so the two tests compare the baseline against two
    // different later values; this branch runs only if the wall clock was set back between reads,
    // because currentTimeMillis is not monotonic.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      // Reached whenever the third read differs from the baseline and the second read was not
      // below it.
      System.out.println("Ok, time still moving forward");
    }

  }

  public Date currentDate4() {
    return new Date();
  }

  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  public void checkClockOrder2() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  public void checkClockOrder3() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  public void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  public void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  public void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  public void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  public void throwFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  /**
   * Same body as currentDate1, so each call allocates a fresh Date.
   */
  public Date currentDate5() {
    return new Date();
  }

  public Date currentDate6() {
    return new Date();
  }

  public void throwFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  public void throwFailure11() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  public void throwFailure12() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  public void throwFailure13() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  /**
   * Same three-read comparison as checkClockOrder1, with the same branch rules.
   */
  public void checkClockOrder4() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public void throwFailure14() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  public void throwFailure15() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  public void throwFailure16() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  /**
   * Counts i from 0 to 9 with an empty body, so it has no visible effect; a JIT compiler may
   * remove the loop entirely.
   */
  public void spinLoop1() {
    for (int i = 0; i < 10; i++) {
      // Do nothing at all...
    }
  }

  public void spinLoop2() {
    for (int i = 0; i < 10; i++) {
      // Do nothing at all...
    }
  }

  public void spinLoop3() {
    for (int i = 0; i < 10; i++) {
      // Do nothing at all...
    }
  }

  public void spinLoop4() {
    for (int i = 0; i < 10; i++) {
      // Do nothing at all...
    }
  }

  public void spinLoop5() {
    for (int i = 0; i < 10; i++) {
      // Do nothing at all...
    }
  }

  public void spinLoop6() {
    for (int i = 0; i < 10; i++) {
      // Do nothing at all...
    }
  }

  public void spinLoop7() {
    for (int i = 0; i < 10; i++) {
      // Do nothing at all...
    }
  }

  public void spinLoop8() {
    for (int i = 0; i < 10; i++) {
      // Do nothing at all...
    }
  }

  /**
   * Identical to spinLoop1; changing the count here leaves the other copies at ten iterations.
   */
  public void spinLoop9() {
    for (int i = 0; i < 10; i++) {
      // Do nothing at all...
    }
  }
}
