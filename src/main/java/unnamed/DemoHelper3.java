/*
 * Collects independent sample methods that share no state. Some print "Hello", some return Date
 * objects for the current time, and some compare successive System.currentTimeMillis readings.
 * Others throw a checked Exception and rethrow it wrapped, or run loops with empty bodies. Many
 * methods repeat identical bodies under different letter suffixes.
 */
package unnamed;

import java.util.Date;

public class DemoHelper3 {
  /**
   * The args array is never read; any value, including null, gives the same output.
   */
  public static void printHelloA(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloB(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloC(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloD(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloE(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloF(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloG(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloH(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloI(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloJ(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloK(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloL(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call builds a new Date set to the moment of the call, so two calls may differ by a few
   * milliseconds.
   */
  public Date createDateA() {
    return new Date();
  }

  public Date createDateB() {
    return new Date();
  }

  /**
   * Reads the clock three times: once for start, once for the < test and again for the == test, so
   * the two branches compare start with different readings.
   */
  public void checkClockA() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always ends with an unchecked RuntimeException whose cause is the checked Exception with
   * message "Failed", so callers need no throws clause.
   */
  public void throwWrappedA() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date createDateC() {
    return new Date();
  }

  public void checkClockB() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockC() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date createDateD() {
    return new Date();
  }

  public void throwWrappedB() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedC() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date createDateE() {
    return new Date();
  }

  public void checkClockD() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date createDateF() {
    return new Date();
  }

  public Date createDateG() {
    return new Date();
  }

  public void checkClockE() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Like throwWrappedA, every call throws; there is no normal return.
   */
  public void throwWrappedD() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date createDateH() {
    return new Date();
  }

  public Date createDateI() {
    return new Date();
  }

  public Date createDateJ() {
    return new Date();
  }

  public Date createDateK() {
    return new Date();
  }

  /**
   * Same three-reading comparison as checkClockA; which message appears depends on when the
   * millisecond ticks over.
   */
  public void checkClockF() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The loop body is empty; i runs from 0 to 9 and the method returns with no effect.
   */
  public void busyWaitA() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void busyWaitB() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void busyWaitC() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void busyWaitD() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void busyWaitE() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void busyWaitF() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same empty ten-step loop as busyWaitA.
   */
  public void busyWaitG() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
