/*
 * Groups stateless console and clock routines: greeting printers that ignore their arguments,
 * methods that always throw an unchecked exception wrapping a checked one, methods that compare
 * wall-clock readings and print which way time moved, factories for the current Date, and empty
 * counting loops. The class has no fields, so no state is shared and the methods may be called in
 * any order. The numbered variants within each group have identical bodies.
 */
package unnamed;

import java.util.Date;

/**
 * Apart from the static greeting printers, every method is an instance method that reads no
 * instance state, so any instance behaves the same.
 */
public class DiagnosticsHelper3 {
  /**
   * Prints Hello followed by the line separator to standard output; args is never read, so null or
   * an empty array are both accepted.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same output as printGreeting; args is likewise unused.
   */
  public static void printGreetingTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingThree(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFour(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same output as printGreeting.
   */
  public static void printGreetingFive(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSix(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSeven(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally: the checked Exception thrown in the try is caught at once and rethrown
   * as the cause of a RuntimeException. Callers therefore need no throws clause and can reach the
   * message Failed through getCause().
   */
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Takes one reference reading of the wall clock, then compares it with fresh readings. Each
   * branch condition calls currentTimeMillis again, so the two tests can see different values:
   * with reference 1000, a reading of 1000 makes the less-than test false, and if the clock then
   * ticks to 1001 the equality test fails too and the forward message prints.
   */
  public void reportClockTime() {
    final long reference = System.currentTimeMillis();
    // True only if the wall clock is set back between readings, since currentTimeMillis follows
    // system time, which can be adjusted.
    if (System.currentTimeMillis() < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == reference) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Behaves as throwFailure.
   */
  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-way comparison as reportClockTime, with its own independent readings.
   */
  public void reportClockTimeTwo() {
    final long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == reference) {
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

  public void reportClockTimeThree() {
    final long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == reference) {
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

  public void reportClockTimeFour() {
    final long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == reference) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Behaves as throwFailure.
   */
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

  public void reportClockTimeFive() {
    final long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == reference) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same comparison as reportClockTime; the printed result can differ from call to call.
   */
  public void reportClockTimeSix() {
    final long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == reference) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void reportClockTimeSeven() {
    final long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == reference) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Behaves as throwFailure.
   */
  public void throwFailureEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void reportClockTimeEight() {
    final long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == reference) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same comparison as reportClockTime.
   */
  public void reportClockTimeNine() {
    final long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == reference) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new mutable Date holding the milliseconds since the epoch at construction; each call
   * builds its own object, so changing one result does not affect later ones.
   */
  public Date getCurrentDate() {
    return new Date();
  }

  public void reportClockTimeTen() {
    final long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == reference) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as getCurrentDate; two calls in the same millisecond give equal but distinct objects.
   */
  public Date getCurrentDateTwo() {
    return new Date();
  }

  public Date getCurrentDateThree() {
    return new Date();
  }

  /**
   * Behaves as throwFailure.
   */
  public void throwFailureNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrentDateFour() {
    return new Date();
  }

  /**
   * Same comparison as reportClockTime.
   */
  public void reportClockTimeEleven() {
    final long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == reference) {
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

  /**
   * Behaves as throwFailure.
   */
  public void throwFailureEleven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void reportClockTimeTwelve() {
    final long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == reference) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same comparison as reportClockTime.
   */
  public void reportClockTimeThirteen() {
    final long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == reference) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The trailing semicolon makes the loop body empty, so i counts from 0 to 10 and the method
   * returns with no observable effect.
   */
  public void spinLoop() {
    for (int i = 0; i < 10; i++);
  }

  public void spinLoopTwo() {
    for (int i = 0; i < 10; i++);
  }

  /**
   * Identical to spinLoop.
   */
  public void spinLoopThree() {
    for (int i = 0; i < 10; i++);
  }

  public void spinLoopFour() {
    for (int i = 0; i < 10; i++);
  }

  /**
   * Identical to spinLoop.
   */
  public void spinLoopFive() {
    for (int i = 0; i < 10; i++);
  }
}
