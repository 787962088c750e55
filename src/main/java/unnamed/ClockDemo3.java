/*
 * A set of independent demo methods that share no state and never call one another, so they can
 * run in any order. Each one does one of five things: reads the wall clock and prints which way
 * time moved, returns a new Date, wraps a checked exception in an unchecked one, prints a
 * greeting, or runs an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class ClockDemo3 {

    public void reportTimeDirection1() {
        // The clock is read again for each comparison below, so the two checks may see different
        // instants. With reads 1000, 1000, 1001, the first check fails (1000 is not less), the
        // second reads 1001, which is not equal, and "moving forward" prints even though the first
        // re-read saw no change.
        long startTime = System.currentTimeMillis();
        // This is true only if the wall clock was stepped back between the reads, since
        // currentTimeMillis follows system time adjustments.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Printed when the third read still falls in the same millisecond as the start.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is ignored; the method only prints a fixed line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call captures the current time at millisecond precision, so two calls in a row may
     * return equal or different dates.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void throwFailure1() {
        try {
          // The checked exception is wrapped so the method needs no throws clause; callers get a
          // RuntimeException whose cause carries the message "Failed".
          throw new Exception("Failed");
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Same steps and output as reportTimeDirection1, including the separate clock read in each
     * comparison.
     */
    public void reportTimeDirection2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as throwFailure1: always throws a RuntimeException wrapping a checked Exception.
     */
    public void throwFailure2() {
        try {
          throw new Exception("Failed");
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void spinLoop1() {
        // The empty statement after the header makes the loop body do nothing; it just counts i
        // from 0 to 9 and exits.
        for (int i = 0; i < 10; ++i);
    }

    public void reportTimeDirection3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

  /**
   * Same as printHello; args is ignored.
   */
  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same logic as reportTimeDirection1; only the indentation differs.
   */
  public void reportTimeDirection4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure3() {
        try {
          throw new Exception("Failed");
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Same empty ten-step loop as spinLoop1.
     */
    public void spinLoop2() {
        for (int i = 0; i < 10; ++i);
    }

    public void reportTimeDirection5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirection6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirection7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate1: a fresh Date on each call.
     */
    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; ++i);
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; ++i);
    }

    public void reportTimeDirection8() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as reportTimeDirection1.
     */
    public void reportTimeDirection9() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; ++i);
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; ++i);
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; ++i);
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; ++i);
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; ++i);
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; ++i);
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; ++i);
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; ++i);
    }

    public void spinLoop13() {
        for (int i = 0; i < 10; ++i);
    }

    /**
     * Same empty loop as spinLoop1; nothing is observable after it returns.
     */
    public void spinLoop14() {
        for (int i = 0; i < 10; ++i);
    }
}
