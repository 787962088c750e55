/*
 * Holds groups of stateless helper methods. Static greeting printers ignore their argument and
 * print Hello. Clock probes compare fresh readings of System.currentTimeMillis and print one of
 * three messages. Failure methods always throw a RuntimeException that wraps a checked Exception.
 * Date factories return the current time, and some methods run ten empty loop iterations. Methods
 * in each group have identical bodies, so any of them can stand in for another of its group.
 */
package unnamed;

import java.util.Date;

public class ClockDemo2 {

  /**
   * The args array is never read, so null or empty input behaves the same.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloWorld(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalutation(String[] args) {
    System.out.println("Hello");
  }

  public static void printHiMessage(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloNotice(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Throws a checked Exception and at once rethrows it wrapped, so callers need no throws clause
   * and always see a RuntimeException whose cause carries the message Failed.
   */
  public void failWithWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each comparison takes a new clock reading, so the equality test does not reuse the value from
   * the first test.
   */
  public void logClockNow() {
    long start = System.currentTimeMillis();
    // Example: with start 1000, if this reading is 1000 and the next is 1001, neither the
    // less-than nor the equality test passes, and the forward-moving message prints.
    if (System.currentTimeMillis() < start) {
      // Reached only if the wall clock was set backwards between the two readings.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failNow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Identical to failWithWrapped; the catch sees only the exception thrown just above it.
   */
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call builds a new Date set to the current time in milliseconds, so two calls can differ.
   */
  public Date dateNow() {
    return new Date();
  }

  public Date todayDate() {
    return new Date();
  }

  /**
   * Same three-way check as logClockNow; the middle branch prints when the second comparison's
   * reading still equals start, that is, within the same millisecond.
   */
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

  public void signalFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void abortWithFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void panicFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * At most three readings are taken: start, the less-than check and the equality check.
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

  /**
   * Returns a new Date on every call, so callers get independent mutable objects.
   */
  public Date currentDate() {
    return new Date();
  }

  public Date nowDate() {
    return new Date();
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

  public Date stampDate() {
    return new Date();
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

  /**
   * Runs ten empty iterations with no side effect and no return value; it neither sleeps nor
   * yields.
   */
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

  public void repeatEmpty() {
    for (int i = 0; i < 10; i++) {
      // doing nothing
    }
  }

  public void iterateNothing() {
    for (int i = 0; i < 10; i++) {
      // doing nothing
    }
  }

  public void loopIdle() {
    for (int i = 0; i < 10; i++) {
      // doing nothing
    }
  }

  public void spinIdle() {
    for (int i = 0; i < 10; i++) {
      // doing nothing
    }
  }

  public void stallTenTimes() {
    for (int i = 0; i < 10; i++) {
      // doing nothing
    }
  }

  /**
   * Another ten-iteration empty loop; the counter is local, so calls share nothing.
   */
  public void holdBriefly() {
    for (int i = 0; i < 10; i++) {
      // doing nothing
    }
  }
}
