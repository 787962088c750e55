/*
 * Holds independent routines in five repeated shapes: wrapping a checked exception in an unchecked
 * one, printing a fixed greeting, returning the current time as a Date, running an empty ten-step
 * loop, and comparing successive wall-clock readings. There are no fields and the constructor does
 * nothing, so instances share no state and the methods can be called in any order. Within each
 * shape the numbered copies have identical bodies, so they behave the same and differ only by
 * name.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsHelper {
  public DiagnosticsHelper() {

  }

  /**
   * Throws a checked Exception and catches it at once, so callers always receive a
   * RuntimeException whose getCause() is the original carrying the message Failed; the method
   * never returns normally and needs no throws clause.
   */
  public void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static and ignores args; each call writes Hello and the platform line separator to System.out.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Returns a new Date on each call, holding the wall-clock time in milliseconds at construction,
   * so a caller that changes it does not affect other callers.
   */
  public Date currentDate2() {
    return new Date();
  }

  public void spinLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }
  public Date currentDate5() {
    return new Date();
  }

  public void spinLoop6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  public Date currentDate8() {
    return new Date();
  }

  public void spinLoop9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Takes one reference reading and then calls currentTimeMillis again for each test, so the
   * equality check compares against a third reading, not the one used by the less-than test.
   */
  public void checkClockMonotonic10() {
    long currentTime = System.currentTimeMillis();
    // The system can set the wall clock back, so a later reading may be smaller; for example, a
    // reference of 1000 and a next reading of 999 take this branch.
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // At millisecond resolution, fast code often reads the same value: with a reference of 1000,
      // a third reading of 1000 prints Time stood still, while 1001 falls to the final branch.
      if (System.currentTimeMillis() == currentTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public Date currentDate11() {
    return new Date();
  }


  public Date currentDate12() {
    return new Date();
  }

  public void checkClockMonotonic13() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == currentTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }


  public void spinLoop14() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinLoop15() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void printHello16(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello17(String[] args) {
    System.out.println("Hello");
  }

  public Date currentDate18() {
    return new Date();
  }

  public void spinLoop19() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void printHello20(String[] args) {
    System.out.println("Hello");
  }

  public void spinLoop21() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public static void printHello22(String[] args) {
    System.out.println("Hello");
  }

  public Date currentDate23() {
    return new Date();
  }

  public void spinLoop24() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void checkClockMonotonic25() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == currentTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void printHello26(String[] args) {
    System.out.println("Hello");
  }

  public Date currentDate27() {
    return new Date();
  }

  public Date currentDate28() {
    return new Date();
  }

  public Date currentDate29() {
    return new Date();
  }

  public Date currentDate30() {
    return new Date();
  }

  public void checkClockMonotonic31() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == currentTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Same logic as checkClockMonotonic10; because each test rereads the clock, the printed line can
   * vary between runs on the same machine.
   */
  public void checkClockMonotonic32() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == currentTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }
}
