/*
 * Gathers standalone sample methods with no fields. There are console printers, Date factories and
 * clock-comparison checks. There are methods that convert a checked Exception into an unchecked
 * one, and counting loops that do nothing. Methods with the same prefix have identical bodies, so
 * changing one variant leaves the others as they were.
 */
package unnamed;

import java.util.Date;

public class DemoUtils2 {
  /**
   * Ignores args entirely and prints Hello followed by a line separator via System.out.println.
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

  /**
   * Returns a fresh Date holding the current time in milliseconds; no instance state is used.
   */
  public Date createDateA() {
    return new Date();
  }

  /**
   * The try block throws unconditionally, so the catch always runs and converts the checked
   * Exception into a RuntimeException carrying it as the cause.
   */
  public void throwWrappedA() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Compares start against two later clock readings rather than one.
   */
  public void checkClockA() {
    long start = System.currentTimeMillis();
    // Because currentTimeMillis is wall-clock time, a clock set backward between the readings
    // makes this true.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedB() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  public Date createDateB() {
    return new Date();
  }

  /**
   * Counts from 0 to 9 with an empty body and returns.
   */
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

  public Date createDateC() {
    return new Date();
  }

  public void busyWaitF() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date createDateD() {
    return new Date();
  }

  public Date createDateE() {
    return new Date();
  }

  public Date createDateF() {
    return new Date();
  }

  public Date createDateG() {
    return new Date();
  }

  public void busyWaitG() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void throwWrappedC() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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
   * Identical to checkClockA; the output varies with timing between the three readings.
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

  public Date createDateH() {
    return new Date();
  }

  public Date createDateI() {
    return new Date();
  }

  /**
   * Same wrap-and-rethrow as throwWrappedA; there is no path that returns normally.
   */
  public void throwWrappedD() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockG() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date createDateJ() {
    return new Date();
  }

  public void throwWrappedE() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockH() {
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
   * Same empty ten-step loop as busyWaitB.
   */
  public void busyWaitH() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void throwWrappedF() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Identical to throwWrappedA; the RuntimeException's getCause() yields the Exception with
   * message "Failed".
   */
  public void throwWrappedG() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same empty loop as the other busyWait methods, even though it is declared last.
   */
  public void busyWaitA() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
