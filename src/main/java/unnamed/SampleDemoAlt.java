/*
 * Holds a second set of standalone demo methods with no shared fields: static greeters, instance
 * methods that wrap a checked exception, clock comparisons, current-time getters and empty counted
 * loops. Each method runs on its own, so call order and repetition have no effect on the others.
 */
package unnamed;

import java.util.Date;

public class SampleDemoAlt {

  /**
   * Prints "Hello" on its own line; the args array is ignored, so any value, including null, is
   * accepted.
   */
  public static void sayHelloAlt1(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloAlt2(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloAlt3(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloAlt4(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloAlt5(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloAlt6(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloAlt7(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Last of the eight static greeters, which share the same body.
   */
  public static void sayHelloAlt8(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The checked Exception never leaves the method; every call ends in a RuntimeException whose
   * cause holds the message "Failed".
   */
  public void throwFailureAlt1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints one of three messages depending on how up to three clock reads relate to each other.
   */
  public void checkClockOrderAlt1() {
    // The baseline; both conditions below take fresh readings instead of reusing one.
    long now = System.currentTimeMillis();
    // Can hold only if system time moved backwards between reads, for example after a clock
    // adjustment.
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      // Printed when the third read lands in the same millisecond as now.
      System.out.println("Time stood still!");
    } else {
      // Chosen when the third read differs from now, even if the second matched it: now 500, reads
      // 500 then 501 end here.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date taken from the system clock at the moment of the call.
   */
  public Date currentDateAlt1() {
    return new Date();
  }

  public void throwFailureAlt2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockOrderAlt2() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateAlt2() {
    return new Date();
  }

  public void throwFailureAlt3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureAlt4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockOrderAlt3() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureAlt5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockOrderAlt4() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Like the other checkClockOrderAlt variants, it keeps now in a local, so separate calls never
   * see each other's baseline.
   */
  public void checkClockOrderAlt5() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureAlt6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateAlt3() {
    return new Date();
  }

  public void throwFailureAlt7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateAlt4() {
    return new Date();
  }

  public void throwFailureAlt8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateAlt5() {
    return new Date();
  }

  public Date currentDateAlt6() {
    return new Date();
  }

  /**
   * Last of the nine wrap-and-rethrow methods; like the others it never completes normally.
   */
  public void throwFailureAlt9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Loops ten times over an empty statement and returns; nothing is read or written outside the
   * loop counter.
   */
  public void spinLoopAlt1() {
    for (int i = 0; i < 10; i++) {
        ;
    }
  }

  public void spinLoopAlt2() {
    for (int i = 0; i < 10; i++) {
        ;
    }
  }

  public void spinLoopAlt3() {
    for (int i = 0; i < 10; i++) {
        ;
    }
  }

  public void spinLoopAlt4() {
    for (int i = 0; i < 10; i++) {
        ;
    }
  }

  public void spinLoopAlt5() {
    for (int i = 0; i < 10; i++) {
        ;
    }
  }

  public void spinLoopAlt6() {
    for (int i = 0; i < 10; i++) {
        ;
    }
  }

  public void spinLoopAlt7() {
    for (int i = 0; i < 10; i++) {
        ;
    }
  }

  public void spinLoopAlt8() {
    for (int i = 0; i < 10; i++) {
        ;
    }
  }

  public void spinLoopAlt9() {
    for (int i = 0; i < 10; i++) {
        ;
    }
  }

  public void spinLoopAlt10() {
    for (int i = 0; i < 10; i++) {
        ;
    }
  }

  public void spinLoopAlt11() {
    for (int i = 0; i < 10; i++) {
        ;
    }
  }

  /**
   * Last of the twelve empty loops, each bounded by the same literal 10.
   */
  public void spinLoopAlt12() {
    for (int i = 0; i < 10; i++) {
        ;
    }
  }
}
