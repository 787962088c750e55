/*
 * Holds independent helpers with no fields and no calls between them, so each method behaves the
 * same whichever instance runs it and whatever ran before. The clock checks print one line chosen
 * by comparing successive readings of the system time. Loop methods count to ten with an empty
 * body, and greeting methods print Hello. Date methods return the current time, and failure
 * methods always end by throwing an unchecked exception that wraps a checked one.
 */
package unnamed;

import java.util.Date;

public class DebugScratchAlt {

  /**
   * The first reading is kept, a second is tested for less-than, and a third is taken only for the
   * equality test. Readings of 500, 500 and 500 print the still message; 500, 501 and 501 print
   * the forward one.
   */
  public void checkClockOne() {
    long currentTime = System.currentTimeMillis();

    // Only a backward change of the system wall clock between reads can make this hold.
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * With an empty body the loop has no observable effect; i lives only inside the loop.
   */
  public void spinOne() {
    for (int i=0; i<10; i++) {

    }
  }

  /**
   * Up to three separate currentTimeMillis calls decide the branch, and each branch prints one
   * line.
   */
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

  public void checkClockThree() {
    long currentTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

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

  public void spinTwo() {
    for (int i=0; i<10; i++) {

    }
  }

  /**
   * Static, so it can be called as DebugScratchAlt.printHelloTwo(anything); the argument array,
   * even null, is ignored.
   */
  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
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

  public void spinThree() {
    for (int i=0; i<10; i++) {

    }
  }

  public void spinFour() {
    for (int i=0; i<10; i++) {

    }
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  public void spinFive() {
    for (int i=0; i<10; i++) {

    }
  }

  /**
   * Always runs exactly ten iterations whatever the state of the instance, since there is none.
   */
  public void spinSix() {
    for (int i=0; i<10; i++) {

    }
  }

  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }

  public void spinSeven() {
    for (int i=0; i<10; i++) {

    }
  }

  public static void printHelloEight(String[] args) {
    System.out.println("Hello");
  }

  public void spinEight() {
    for (int i=0; i<10; i++) {

    }
  }

  public static void printHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  public void spinNine() {
    for (int i=0; i<10; i++) {

    }
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public void spinTen() {
    for (int i=0; i<10; i++) {

    }
  }

  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public void spinEleven() {
    for (int i=0; i<10; i++) {

    }
  }

  public void spinTwelve() {
    for (int i=0; i<10; i++) {

    }
  }

  public static void printHelloOne(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a newly created Date each call, so no two callers share one object.
   */
  public Date currentDateOne() {
    return new Date();
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public Date currentDateThree() {
    return new Date();
  }

  public Date currentDateFour() {
    return new Date();
  }

  /**
   * The checked Exception is thrown and caught within the same method, then rethrown wrapped in
   * RuntimeException. Callers always get an unchecked exception whose getCause() holds the
   * "Failed" Exception.
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The RuntimeException's message is the cause's toString(), "java.lang.Exception: Failed".
   */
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

  /**
   * No path through this method returns, so any code after a call to it in the same block is
   * reached only if the exception is caught.
   */
  public void throwFailureEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints exactly one of three lines; with a stored 2000 and a second read of 2001 the less-than
   * test fails, and unless the third read is 2000 the forward message prints.
   */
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
   * Because the readings are taken at call time, repeated calls can print different lines.
   */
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
}
