/*
 * Groups independent demo methods that share no state and need no call order. The static print
 * methods write a fixed greeting, the date methods return the current time, and the failure
 * methods raise an unchecked exception. The clock methods compare successive wall-clock readings
 * and report the result on the console, and the loop methods count without side effects.
 */
package unnamed;

import java.util.Date;

public class MiscDemoUtils {
  /**
   * Ignores args entirely, as do the other print methods, so passing null or an empty array prints
   * the same line.
   */
  public static void printHelloOne(String args[]) {
    System.out.println("Hello");
  }

  public static void printHelloTwo(String args[]) {
    System.out.println("Hello");
  }

  public static void printHelloThree(String args[]) {
    System.out.println("Hello");
  }

  public static void printHelloFour(String args[]) {
    System.out.println("Hello");
  }

  public static void printHelloFive(String args[]) {
    System.out.println("Hello");
  }

  public static void printHelloSix(String args[]) {
    System.out.println("Hello");
  }

  /**
   * Builds a new Date on each call holding the milliseconds at construction, so two calls return
   * distinct objects whose times may differ.
   */
  public Date currentDateOne() {
    return new Date();
  }

  /**
   * The checked Exception is caught at once and rethrown wrapped, so callers need no throws clause
   * and receive a RuntimeException whose cause carries the message "Failed"; every throwFailure
   * method behaves this way.
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Reads System.currentTimeMillis once for the baseline and again separately in each test, so the
   * two tests compare against different readings. Trace: before is 1000, the first reread gives
   * 1000 so the less-than test fails, the second reread gives 1001 so the equality fails too, and
   * the forward message prints.
   */
  public void checkClockDirectionOne() {
    long before = System.currentTimeMillis();
    // This branch is taken only if the wall clock was set back between the two reads, which
    // currentTimeMillis permits.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      // Equal readings are common because both calls often fall within the same millisecond.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same readings and branches as checkClockDirectionOne; the printed line depends only on the
   * clock at call time.
   */
  public void checkClockDirectionTwo() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDirectionThree() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as currentDateOne; each Date reflects only the moment of its own call.
   */
  public Date currentDateTwo() {
    return new Date();
  }

  public void checkClockDirectionFour() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same wrap-and-rethrow as throwFailureOne, so this method never returns normally.
   */
  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockDirectionFive() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateThree() {
    return new Date();
  }

  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateFour() {
    return new Date();
  }

  public void throwFailureFour() {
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

  public Date currentDateFive() {
    return new Date();
  }

  /**
   * Same three-way comparison as checkClockDirectionOne, with the same separate rereads per test.
   */
  public void checkClockDirectionSix() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateSix() {
    return new Date();
  }

  public void checkClockDirectionSeven() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateSeven() {
    return new Date();
  }

  public void checkClockDirectionEight() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureTen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureEleven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureTwelve() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockDirectionNine() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Runs the body ten times with i from 0 to 9; the body is empty and i is scoped to the loop, so
   * the method has no observable effect beyond the time spent.
   */
  public void loopTenTimesOne() {
    for (int i = 0; i < 10; i = i + 1) {
    }
  }

  /**
   * Same ten empty iterations as loopTenTimesOne.
   */
  public void loopTenTimesTwo() {
    for (int i = 0; i < 10; i = i + 1) {
    }
  }

  public void loopTenTimesThree() {
    for (int i = 0; i < 10; i = i + 1) {
    }
  }

  public void loopTenTimesFour() {
    for (int i = 0; i < 10; i = i + 1) {
    }
  }

  public void loopTenTimesFive() {
    for (int i = 0; i < 10; i = i + 1) {
    }
  }

  public void loopTenTimesSix() {
    // Same ten empty iterations; changing the bound changes only the iteration count, since
    // nothing reads i.
    for (int i = 0; i < 10; i = i + 1) {
    }
  }
}
