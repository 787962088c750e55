/*
 * Groups unrelated demonstration methods that share no state and never call each other. They fall
 * into static greetings, clock checks that compare successive wall-clock readings, factories for
 * the current Date, methods that always fail with an unchecked exception wrapping a checked one,
 * and loops that count to ten without effect. Since nothing is shared, the methods can be called
 * in any order.
 */
package unnamed;

import java.util.Date;

public class TimeProbe {
  /**
   * The args array is never read, so null or empty input makes no difference.
   */
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSix(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Takes three clock readings, one stored as before and a fresh one for each comparison, so the
   * branches do not test a single interval. For example, before is 100, the first check reads 100
   * and fails, the second reads 101 and fails, so the last message prints.
   */
  public void reportClockOne() {
    long before = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, so this branch needs the system time to be set
    // backwards between readings.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call allocates a new Date set to the current time in milliseconds.
   */
  public Date currentDateOne() {
    return new Date();
  }

  /**
   * Always ends by throwing a RuntimeException whose cause is the checked Exception. Callers need
   * no throws clause and can read the message Failed from getCause.
   */
  public void failOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same behaviour as failOne.
   */
  public void failTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same as currentDateOne; separate calls give separate objects.
   */
  public Date currentDateTwo() {
    return new Date();
  }

  public void failThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Repeats the three-reading comparison of reportClockOne.
   */
  public void reportClockTwo() {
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
   * Same three readings, so the printed line depends on timing.
   */
  public void reportClockThree() {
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

  public Date currentDateFour() {
    return new Date();
  }

  public void reportClockFour() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateFive() {
    return new Date();
  }

  public Date currentDateSix() {
    return new Date();
  }

  public Date currentDateSeven() {
    return new Date();
  }

  public void failFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateEight() {
    return new Date();
  }

  public Date currentDateNine() {
    return new Date();
  }

  public Date currentDateTen() {
    return new Date();
  }

  /**
   * Identical to the other clock checks.
   */
  public void reportClockFive() {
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
   * Counts from zero to nine with an empty body, leaving no result or side effect.
   */
  public void spinOne() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinThree() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinFour() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinFive() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinSix() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same empty ten-step loop as spinOne.
   */
  public void spinSeven() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinEight() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinNine() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinTen() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinEleven() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinTwelve() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Last of the identical empty loops.
   */
  public void spinThirteen() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
