/*
 * Groups standalone methods that share no state and never call one another. Some throw a wrapped
 * exception, some compare clock readings and print a message, and some run an empty ten-step loop.
 * Others print a greeting or return the current time as a Date. With no fields, any method can run
 * on any instance in any order without affecting the others.
 */
package unnamed;

import java.util.Date;

public class DebugScratch {

  /**
   * Never returns normally. The checked Exception with message "Failed" is caught at once and
   * rethrown as the cause of an unchecked RuntimeException, so the method needs no throws clause.
   * The wrapper's own message becomes "java.lang.Exception: Failed".
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * A caller that catches RuntimeException here can call getCause() to reach the original
   * Exception and its "Failed" message.
   */
  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Takes up to three clock readings. The first is stored, the second is tested for less-than, and
   * only if that fails a third is tested for equality. With a stored 1000, a second read of 1000
   * and a third of 1001, neither test holds and the forward message prints.
   */
  public void checkClockThree() {
    long currentTime = System.currentTimeMillis();

    // currentTimeMillis follows the wall clock, so this branch can hold only if the system time is
    // set back between the two reads.
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call prints exactly one line to standard output, and which line depends on the readings
   * at that moment, so output can differ from run to run.
   */
  public void checkClockFour() {
    long currentTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockFive() {
    long currentTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockSix() {
    long currentTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockSeven() {
    long currentTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The loop body is empty, so the only effect is counting i from 0 to 9; nothing is returned or
   * stored.
   */
  public void spinOne() {
    for (int i=0; i<10; i++) {

    }
  }

  public void spinTwo() {
    for (int i=0; i<10; i++) {

    }
  }

  public void spinThree() {
    for (int i=0; i<10; i++) {

    }
  }

  public void spinFour() {
    for (int i=0; i<10; i++) {

    }
  }

  public void checkClockOne() {
    long currentTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call allocates a new Date holding the time at construction, so a caller can change it
   * without affecting later results.
   */
  public Date currentDateOne() {
    return new Date();
  }

  public Date currentDateOne2() {
    return new Date();
  }

  public Date currentDateOne3() {
    return new Date();
  }

  public Date currentDateOne4() {
    return new Date();
  }

  public void spinFive() {
    for (int i=0; i<10; i++) {

    }
  }

  public void checkClockTwo() {
    long currentTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockEight() {
    long currentTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * args is never read; the method only writes Hello to standard output and can be called without
   * an instance.
   */
  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public void spinSix() {
    for (int i=0; i<10; i++) {

    }
  }

  public static void printHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloEight(String[] args) {
    System.out.println("Hello");
  }

  public Date currentDateFour() {
    return new Date();
  }

  /**
   * The wrapped Exception is created inside this try block, so its stack trace points into this
   * method rather than into the caller.
   */
  public void throwFailureEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public Date currentDateThree() {
    return new Date();
  }

  public static void printHelloOne(String[] args) {
    System.out.println("Hello");
  }

  public void throwFailureNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Passing null for args is harmless here, since the array is never touched.
   */
  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The stored reading and both later reads are separate calls, so the chosen branch depends on
   * timing between them, not on one sampled instant.
   */
  public void checkClockNine() {
    long currentTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateFive() {
    return new Date();
  }

  /**
   * Two Date objects from back-to-back calls may hold the same millisecond or differ by a little,
   * depending on timing.
   */
  public Date currentDateSix() {
    return new Date();
  }
}
