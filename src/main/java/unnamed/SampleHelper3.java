/*
 * Holds stateless helper methods that print fixed text, throw a wrapped exception, compare clock
 * readings, create dates or loop without effect; the class has no fields, so calls need no setup
 * and may run in any order.
 */
package unnamed;

import java.util.Date;

public class SampleHelper3 {


    /**
     * Prints Hello and a line separator to standard output; args is never read, so null or an
     * empty array changes nothing.
     */
    public static void printHello1(String []args) {
    System.out.println("Hello");
  }

    public static void printHello2(String []args) {
    System.out.println("Hello");
  }

    public static void printHello3(String []args) {
    System.out.println("Hello");
  }

    /**
     * Same output as printHello1; each printHello method differs only in its name.
     */
    public static void printHello4(String []args) {
    System.out.println("Hello");
  }

    public static void printHello5(String []args) {
    System.out.println("Hello");
  }

    public static void printHello6(String []args) {
    System.out.println("Hello");
  }

    public static void printHello7(String []args) {
    System.out.println("Hello");
  }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown.
     */
    public void throwWrappedFailure1() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      // Wrapping keeps the Exception with message Failed as getCause() while the method needs no
      // throws clause for a checked type.
      throw new RuntimeException(e);
    }
  }

    /**
     * Takes one wall-clock reading as start, then prints exactly one of three messages comparing
     * later readings to it.
     */
    public void checkTimeMonotonic1() {
    long start = System.currentTimeMillis();

    // currentTimeMillis follows the system wall clock, which can be set back, so a later reading
    // below start can occur.
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      // Example: start 1000, first reading 1000, second reading 1001 reaches this line.
      System.out.println("Ok, time still moving forward");
    }
  }

    public void checkTimeMonotonic2() {
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    /**
     * Same three-way check; two reads within one millisecond match start and select the
     * stood-still message.
     */
    public void checkTimeMonotonic3() {
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    /**
     * Each call builds a new Date set to the current time, so callers never share or alter one
     * instance.
     */
    public Date getDate1() {
    return new Date();
  }

    public void checkTimeMonotonic4() {
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    /**
     * Behaves like throwWrappedFailure1: every call ends in a RuntimeException caused by an
     * Exception with message Failed.
     */
    public void throwWrappedFailure2() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

    public void checkTimeMonotonic6() {
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    public void checkTimeMonotonic5() {
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    /**
     * Runs ten iterations, i from 0 to 9, with an empty body; nothing is returned or changed
     * outside the loop.
     */
    public void spinLoop4() {
    for(int i = 0; i<10; i++) {
    }
  }

    public void spinLoop5() {
    for(int i = 0; i<10; i++) {
    }
  }

    public void checkTimeMonotonic7() {
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    /**
     * Callers must handle the RuntimeException or let it propagate; no call completes normally.
     */
    public void throwWrappedFailure3() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

    public void spinLoop6() {
    for(int i = 0; i<10; i++) {
    }
  }

    public void throwWrappedFailure4() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

    /**
     * Returns a fresh Date; two calls made in the same millisecond give equal but distinct
     * objects.
     */
    public Date getDate2() {
    return new Date();
  }

    public void checkTimeMonotonic8() {
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    /**
     * Same wrapping as the other throwWrappedFailure methods; the cause's message is always
     * Failed.
     */
    public void throwWrappedFailure5() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

    public Date getDate3() {
    return new Date();
  }

    public Date getDate4() {
    return new Date();
  }

    /**
     * Reads the clock two or three times: start, one comparison read, and a second only when the
     * first was not below start.
     */
    public void checkTimeMonotonic9() {
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    public void checkTimeMonotonic10() {
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    public void checkTimeMonotonic11() {
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    public void checkTimeMonotonic12() {
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    public void checkTimeMonotonic13() {
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    /**
     * Last of the clock checks; like the rest it returns nothing and only prints.
     */
    public void checkTimeMonotonic14() {
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    /**
     * Loop variable i stays local and ends at 10 when i<10 fails; no state survives the call.
     */
    public void spinLoop1() {
    for(int i = 0; i<10; i++) {
    }
  }

    public void spinLoop2() {
    for(int i = 0; i<10; i++) {
    }
  }

    public void spinLoop3() {
    for(int i = 0; i<10; i++) {
    }
  }

    public void spinLoop7() {
    for(int i = 0; i<10; i++) {
    }
  }

    public void spinLoop8() {
    for(int i = 0; i<10; i++) {
    }
  }

    public void spinLoop9() {
    for(int i = 0; i<10; i++) {
    }
  }

    /**
     * Final spin loop, with the same fixed count of ten iterations as the other spinLoop methods.
     */
    public void spinLoop10() {
    for(int i = 0; i<10; i++) {
    }
  }

}
