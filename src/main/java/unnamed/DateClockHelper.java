/*
 * Provides stateless helpers of five kinds. Two static methods print Hello and ignore their
 * argument. Many methods return a new Date for the current moment. Clock probes compare successive
 * System.currentTimeMillis readings against a start value. Some methods always throw a
 * RuntimeException around a checked Exception, and others run ten-iteration empty loops. The class
 * has no fields, so calls share no state and need no particular order.
 */
package unnamed;

import java.util.Date;

public class DateClockHelper {

  /**
   * Ignores args and prints Hello on its own line to standard output.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call returns a separate Date, so mutating one leaves later results unaffected.
   */
  public Date dateNow() {
    return new Date();
  }

  public Date todayDate() {
    return new Date();
  }

  /**
   * A first reading fixes start; later readings are taken inside each condition, so the three
   * messages depend on up to two further clock reads.
   */
  public void logClockNow() {
    long start = System.currentTimeMillis();
    // True only when the system clock moves backwards between reads, for example after a manual
    // time change.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Printed when the second read still returns start, for example 1000 and 1000 within one
      // millisecond.
      System.out.println("Time stood still!");
    } else {
      // Also printed when the first later read is already past start, e.g. start 1000 and a next
      // read of 1002, since the equality read can then no longer match.
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate() {
    return new Date();
  }

  /**
   * Wraps the checked Exception so the method declares no throws clause; callers catching
   * RuntimeException can read the original through getCause.
   */
  public void failWithWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentTimestamp() {
    return new Date();
  }

  public Date nowDate() {
    return new Date();
  }

  /**
   * Behaves exactly like failWithWrapped: it can never return normally.
   */
  public void panicFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date snapshotDate() {
    return new Date();
  }

  public Date stampDate() {
    return new Date();
  }

  public Date freshDate() {
    return new Date();
  }

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwOnFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void traceClockOrder() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void signalFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void logClockCheck() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void reportClockDrift() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date dateValue() {
    return new Date();
  }

  public Date pickDate() {
    return new Date();
  }

  public void checkClockSkew() {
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
   * The loop index runs from 0 to 9 and is discarded; the method has no observable effect.
   */
  public void repeatEmpty() {
    for (int i = 0; i < 10; i++) {
      // doing nothing
    }
  }

  public void failNow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date dateOfNow() {
    return new Date();
  }

  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same probe as logClockNow; comparing against one stored start keeps the three outcomes
   * mutually exclusive.
   */
  public void compareClockTicks() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void probeClockMove() {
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
   * Resolution is milliseconds, matching the currentTimeMillis reads used by the probe methods.
   */
  public Date clockDate() {
    return new Date();
  }

  public void abortWithFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ten empty iterations, like repeatEmpty; no sleep occurs, so it does not pause the thread.
   */
  public void loopIdle() {
    for (int i = 0; i < 10; i++) {
      // doing nothing
    }
  }

  public void inspectClockFlow() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date dateSample() {
    return new Date();
  }

  public Date dateReading() {
    return new Date();
  }

  public void spinTenTimes() {
    for (int i = 0; i < 10; i++) {
      // doing nothing
    }
  }

  public void pauseBriefly() {
    for (int i = 0; i < 10; i++) {
      // doing nothing
    }
  }

  public void idleCycle() {
    for (int i = 0; i < 10; i++) {
      // doing nothing
    }
  }

  public void waitTenSteps() {
    for (int i = 0; i < 10; i++) {
      // doing nothing
    }
  }

  public void countToTen() {
    for (int i = 0; i < 10; i++) {
      // doing nothing
    }
  }

  public void iterateNothing() {
    for (int i = 0; i < 10; i++) {
      // doing nothing
    }
  }
}
