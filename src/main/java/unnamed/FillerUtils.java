/*
 * Holds stateless methods built from a few repeated bodies, matching the method families in
 * FillerHelpers: a printed greeting, a fresh current Date, an exception rethrown unchecked, a
 * clock-order check, and an empty loop. No fields exist, so every method can be called at any time
 * and from any thread without affecting another. Copies with the same base name share one body,
 * which means a behaviour change must be made in each copy.
 */
package unnamed;

import java.util.Date;

public class FillerUtils {

  /**
   * Writes one fixed line to standard output on each call; the arguments, null or not, do not
   * change what is printed.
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

  public static void printGreeting6(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting7(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting8(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date set to the moment of the call, so two calls give two separate objects that
   * can be changed independently.
   */
  public Date currentDate1() {
    return new Date();
  }

  /**
   * Reads the wall clock up to three times: once as the baseline, then once for each comparison
   * below.
   */
  public void checkClockOrder1() {
    long time = System.currentTimeMillis();

    // The baseline can only exceed a later read if the system clock was adjusted backwards between
    // the two calls.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      // Printed whenever the third read is not equal to the baseline after the first test failed.
      System.out.println("Ok, time still moving forward");
    }

  }

  /**
   * Converts a checked Exception into an unchecked one, so callers always get a RuntimeException
   * whose cause carries the message "Failed".
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }


  public Date currentDate2() {
    return new Date();
  }

  public Date currentDate3() {
    return new Date();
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

  public Date currentDate4() {
    return new Date();
  }

  public Date currentDate5() {
    return new Date();
  }

  public void throwFailure2() {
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

  public void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }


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

  public void checkClockOrder5() {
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


  /**
   * Identical to currentDate1; each call captures its own current time.
   */
  public Date currentDate6() {
    return new Date();
  }

  public void checkClockOrder6() {
    long time = System.currentTimeMillis();

    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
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


  public Date currentDate7() {
    return new Date();
  }

  public void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }


  public Date currentDate8() {
    return new Date();
  }

  /**
   * Same wrapping as throwFailure1; nothing is returned on any path.
   */
  public void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  /**
   * Iterates ten times with an empty body and returns, leaving no state changed.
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

  public void spinLoop9() {
    for (int i = 0; i < 10; i++) {
      // Do nothing at all...
    }
  }

  /**
   * Identical to spinLoop1, with the same fixed count of ten.
   */
  public void spinLoop10() {
    for (int i = 0; i < 10; i++) {
      // Do nothing at all...
    }
  }
}
