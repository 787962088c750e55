/*
 * Holds standalone demonstration methods with no fields: static greetings, Date factories, methods
 * that always throw, clock comparisons and empty loops. Each method works alone, and none reads
 * another's result or changes shared state, so call order never matters. The methods only print to
 * standard output, return a fresh Date, or throw. The only inputs are the args of the greeting
 * methods, and those are ignored.
 */
package unnamed;

import java.util.Date;

public class TimeProbeSecond {
  /**
   * Prints Hello and a line separator; args may be null since it is never touched.
   */
  public static void sayHelloAlpha(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloBeta(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloGamma(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloDelta(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloEpsilon(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloZeta(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Throws a checked Exception and catches it at once, rethrowing it wrapped in a
   * RuntimeException, so the method never returns normally.
   */
  public void failAlpha() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The original exception stays reachable as the cause, message Failed included.
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a newly allocated Date holding the time of the call. Two calls in the same millisecond
   * give equal but distinct objects.
   */
  public Date nowAlpha() {
    return new Date();
  }

  public Date nowBeta() {
    return new Date();
  }

  /**
   * Same unconditional failure as failAlpha.
   */
  public void failBeta() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failGamma() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date nowGamma() {
    return new Date();
  }

  public Date nowDelta() {
    return new Date();
  }

  public Date nowEpsilon() {
    return new Date();
  }

  /**
   * Compares one stored reading against two later readings, so the outcome depends on how many
   * milliseconds pass between checks. For example, before is 500, the first check reads 501, which
   * is not less, and the second reads 502, which is not equal, so it reports time moving forward.
   */
  public void reportTickAlpha() {
    long before = System.currentTimeMillis();
    // Reached only if the wall clock is set back between the first two readings.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date nowZeta() {
    return new Date();
  }

  /**
   * Same three-reading comparison as reportTickAlpha.
   */
  public void reportTickBeta() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failDelta() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Like the other tick reports, a slow thread usually lands in the final branch.
   */
  public void reportTickGamma() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date nowEta() {
    return new Date();
  }

  public void reportTickDelta() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void reportTickEpsilon() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date nowTheta() {
    return new Date();
  }

  public void reportTickZeta() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failEpsilon() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failZeta() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failEta() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void reportTickEta() {
    // before is local to each call, so repeated calls never compare against an earlier call's
    // reading.
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failTheta() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void reportTickTheta() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date nowIota() {
    return new Date();
  }

  public void reportTickIota() {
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
   * Last of the identical clock comparisons.
   */
  public void reportTickKappa() {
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
   * Like every fail method here, callers must catch RuntimeException to continue.
   */
  public void failIota() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs ten empty iterations; i stays local and nothing is returned or changed.
   */
  public void spinAlpha() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinBeta() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinGamma() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinDelta() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinEpsilon() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Last of the identical empty loops.
   */
  public void spinZeta() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
