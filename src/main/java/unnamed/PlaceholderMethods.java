/*
 * Groups small public methods in five repeated shapes: printing a fixed greeting, comparing
 * successive clock reads, throwing a wrapped checked exception, returning the current date, and
 * running an empty counted loop. There are no fields, so no state is shared and calls can come in
 * any order. Only the greeting methods are static; the rest need a PlaceholderMethods instance.
 */
package unnamed;

import java.util.Date;

public class PlaceholderMethods {

   /**
    * Takes a main-style String array but never reads it, so null or an empty array prints the same
    * line; printHello2 through printHello10 repeat this body exactly.
    */
   public static void printHello1(String[] args) {
      System.out.println("Hello");
   }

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

   public static void printHello7(String[] args) {
      System.out.println("Hello");
   }

   public static void printHello8(String[] args) {
      System.out.println("Hello");
   }

   public static void printHello9(String[] args) {
      System.out.println("Hello");
   }

   public static void printHello10(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Reads the clock once into t1, then reads it again inside each condition, so the two
    * comparisons can see different times.
    */
   public void reportTimeOrder1() {
      long t1 = System.currentTimeMillis();
      // Only a wall clock set backwards between reads, as by a system time adjustment, makes this
      // branch run.
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Always ends by throwing: the checked Exception is caught at once and rethrown as a
    * RuntimeException, so no throws clause is needed and callers reach the original through
    * getCause().
    */
   public void throwWrappedFailure1() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwWrappedFailure2() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Each call builds a new Date holding the current time to the millisecond, so changing the
    * returned object leaves other results untouched.
    */
   public Date currentDate1() {
      return new Date();
   }

   public void throwWrappedFailure3() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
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
    * When both later reads fall in the same millisecond as t1, the stood-still message prints.
    */
   public void reportTimeOrder2() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void reportTimeOrder3() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date currentDate5() {
      return new Date();
   }

   /**
    * The cause keeps the message Failed, and the RuntimeException takes its own message from that
    * cause's toString().
    */
   public void throwWrappedFailure4() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void reportTimeOrder4() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void reportTimeOrder5() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date currentDate6() {
      return new Date();
   }

   public Date currentDate7() {
      return new Date();
   }

   public Date currentDate8() {
      return new Date();
   }

   public void reportTimeOrder6() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date currentDate9() {
      return new Date();
   }

   public void reportTimeOrder7() {
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Counts i from 0 to 9 with an empty body, touching no fields and returning nothing, so a call
    * has no effect beyond the time it takes.
    */
   public void idleLoop1() {
      for (int i = 0; i < 10; i++) {
      }
   }

   public void idleLoop2() {
      for (int i = 0; i < 10; i++) {
      }
   }

   public void idleLoop3() {
      for (int i = 0; i < 10; i++) {
      }
   }

   public void idleLoop4() {
      for (int i = 0; i < 10; i++) {
      }
   }

   public void idleLoop5() {
      for (int i = 0; i < 10; i++) {
      }
   }

   public void idleLoop6() {
      for (int i = 0; i < 10; i++) {
      }
   }

   public void idleLoop7() {
      for (int i = 0; i < 10; i++) {
      }
   }

   public void idleLoop8() {
      for (int i = 0; i < 10; i++) {
      }
   }

   public void idleLoop9() {
      for (int i = 0; i < 10; i++) {
      }
   }

   /**
    * Runs ten passes like idleLoop1 through idleLoop9; i is local and discarded on return.
    */
   public void idleLoop10() {
      for (int i = 0; i < 10; i++) {
      }
   }
}
