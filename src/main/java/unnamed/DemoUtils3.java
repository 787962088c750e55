/*
 * Groups small static and instance helpers that print a fixed greeting, compare successive
 * wall-clock readings, return new Date objects, throw a wrapped exception, or count a local loop
 * to ten. The methods share no fields and call none of each other, so each one can be called
 * alone, in any order, from any thread. Groups of methods have identical bodies under different
 * names, so a change to one behaviour has to be repeated in every copy to keep them alike.
 */
package unnamed;

import java.util.Date;

public class DemoUtils3 {

  /**
   * Prints the literal greeting followed by a line separator to standard output; the same body
   * repeats in every sayHello variant down to sayHelloBriefly.
   */
  public static void sayHello(String[] args) {
    String message = "Hello";
    System.out.println(message);
  }

  public static void sayHelloAgain(String[] args) {
    String message = "Hello";
    System.out.println(message);
  }

  public static void sayHelloOnce(String[] args) {
    String message = "Hello";
    System.out.println(message);
  }

  public static void sayHelloTwice(String[] args) {
    String message = "Hello";
    System.out.println(message);
  }

  public static void sayHelloThrice(String[] args) {
    String message = "Hello";
    System.out.println(message);
  }

  public static void sayHelloLoudly(String[] args) {
    String message = "Hello";
    System.out.println(message);
  }

  public static void sayHelloQuietly(String[] args) {
    String message = "Hello";
    System.out.println(message);
  }

  public static void sayHelloBriefly(String[] args) {
    String message = "Hello";
    System.out.println(message);
  }

  /**
   * Takes one clock reading, then compares later readings against it and prints which of three
   * outcomes it saw; checkTimeDirection, verifyClockOrder, inspectClock, probeClock, examineClock
   * and compareClockTicks repeat this logic.
   */
  public void checkTimeFlow() {
    long start = System.currentTimeMillis();
    // System.currentTimeMillis is wall-clock time, which can step backwards if the system clock is
    // adjusted, so this branch can run.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // This reads the clock again instead of reusing the reading from the first test. For
      // example, with start at 1000, a second read of 1000 fails the first test, and a third read
      // of 1001 then prints the forward message.
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Each call builds a new Date set to the current time, so callers never share an instance and
   * may mutate the result; every later getDate method does the same.
   */
  public Date getNowDate() {
    final Date now = new Date();
    return now;
  }

  public Date getTodayDate() {
    final Date now = new Date();
    return now;
  }

  public Date getCurrentDate() {
    final Date now = new Date();
    return now;
  }

  public Date getSystemDate() {
    final Date now = new Date();
    return now;
  }

  public Date getTimestampDate() {
    final Date now = new Date();
    return now;
  }

  public void checkTimeDirection() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public Date getDateValue() {
    final Date now = new Date();
    return now;
  }

  public Date getDateSnapshot() {
    final Date now = new Date();
    return now;
  }

  public Date getDateNow() {
    final Date now = new Date();
    return now;
  }

  public Date getDateInstance() {
    final Date now = new Date();
    return now;
  }

  public void failWithRuntime() {
    try {
      // The checked exception is thrown and caught inside the method so it leaves only as an
      // unchecked RuntimeException, which lets the method signature have no throws clause.
      Exception s = new Exception("Failed");
      throw s;
    } catch (Exception e) {
      // The original exception becomes the cause, so its "Failed" message and stack trace stay
      // reachable via getCause; failWrapped, throwWrapped and failAlways behave the same way.
      throw new RuntimeException(e);
    }
  }

  public void failWrapped() {
    try {
      Exception s = new Exception("Failed");
      throw s;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getDateCopy() {
    final Date now = new Date();
    return now;
  }

  public void verifyClockOrder() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public void throwWrapped() {
    try {
      Exception t = new Exception("Failed");
      throw t;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void inspectClock() {
    long check = System.currentTimeMillis();
    if (System.currentTimeMillis() < check) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == check) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public void probeClock() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == now) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public void examineClock() {
    long mark = System.currentTimeMillis();
    if (System.currentTimeMillis() < mark) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == mark) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public Date getDateFresh() {
    final Date now = new Date();
    return now;
  }

  public Date getDateStamp() {
    final Date now = new Date();
    return now;
  }

  public Date getDateTick() {
    final Date now = new Date();
    return now;
  }

  public Date getDateMoment() {
    final Date now = new Date();
    return now;
  }

  public Date getDateOrigin() {
    final Date now = new Date();
    return now;
  }

  public Date getDateCurrent() {
    final Date now = new Date();
    return now;
  }

  public void compareClockTicks() {
    long first = System.currentTimeMillis();
    if (System.currentTimeMillis() < first) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == first) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public void failAlways() {
    try {
      Exception t = new Exception("Failed");
      throw t;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getDateLatest() {
    final Date now = new Date();
    return now;
  }

  /**
   * The counter is incremented in the body rather than the header; the loop runs exactly ten
   * times, ends with i at 10 and returns nothing.
   */
  public void spinTenTimes() {
    for (int i = 0; i < 10; ) {
      i++;
    }
  }

  public void busyWait() {
    for (int i = 0; i < 10; ) {
      i++;
    }
  }

  /**
   * Same ten-iteration count as spinTenTimes, with the increment written as a compound assignment.
   */
  public void idleSpin() {
    for (int i = 0; i < 10; ) {
      i += 1;
    }
  }

  /**
   * Same ten-iteration count again, with the increment spelled out as i = i + 1.
   */
  public void countToTen() {
    for (int i = 0; i < 10; ) {
      i = i + 1;
    }
  }
}
