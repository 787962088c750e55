/*
 * Holds console-printing helpers, Date factories, exception-wrapping methods, clock comparisons
 * and empty loops; none keep state or call each other, so they can be called in any order. Each
 * sayHello variant prints the same line and ignores its args array, and each Date method returns a
 * new Date for the moment of the call.
 */
package unnamed;

import java.util.Date;

public class DownloadDiagnostics {
   /**
    * Ignores args, which may be null or empty; the output is the same fixed line on standard
    * output.
    */
   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloAgain(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloOnce(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloLoud(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloQuiet(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloSoft(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloFirst(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloLast(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloMain(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Always throws: the checked Exception is caught at once and rethrown inside an unchecked
    * RuntimeException, whose getCause() returns the original with message Failed, so the method
    * never returns normally.
    */
   public void throwWrapped() {
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Returns a new Date on each call, so a caller can change it without affecting other results;
    * two calls within the same millisecond compare equal.
    */
   public Date currentDate() {
      return new Date();
   }

   public Date freshDate() {
      return new Date();
   }

   public Date newestDate() {
      return new Date();
   }

   /**
    * Reads the clock once into start, then reads it again separately for each test, so the < and
    * == checks see different readings.
    */
   public void checkClockDriftOne() {
      long start = System.currentTimeMillis();
      // System.currentTimeMillis follows the wall clock, which can be set back, so this branch is
      // reachable; for example, start 1000 and a next reading of 990 prints the first message.
      if (System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Same wrap-and-rethrow as throwWrapped; callers get a RuntimeException on every call.
    */
   public void throwWrappedFourth() {
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public Date latestDate() {
      return new Date();
   }

   public void throwWrappedFifth() {
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Same logic as checkClockDriftOne: each comparison takes its own fresh clock reading.
    */
   public void checkClockDriftTwo() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClockDriftThree() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date todayDate() {
      return new Date();
   }

   public Date nowDate() {
      return new Date();
   }

   public void checkClockDriftFour() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void throwWrappedThird() {
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public Date recentDate() {
      return new Date();
   }

   public void checkClockDriftFive() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void throwWrappedAgain() {
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public void checkClockDriftSix() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClockDriftSeven() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date presentDate() {
      return new Date();
   }

   public void checkClockDriftEight() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date bootDate() {
      return new Date();
   }

   public Date stampDate() {
      return new Date();
   }

   /**
    * Like the other drift checks, prints exactly one of the three messages per call.
    */
   public void checkClockDriftNine() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * The loop body is empty and i is not used after the loop, so the method does no observable
    * work and returns nothing.
    */
   public void spinOne() {
      for(int i=0;i<10;i++) {}
   }

   public void spinTwo() {
      for(int i=0;i<10;i++) {}
   }

   public void spinThree() {
      for(int i=0;i<10;i++) {}
   }

   public void spinFour() {
      for(int i=0;i<10;i++) {}
   }

   public void spinFive() {
      for(int i=0;i<10;i++) {}
   }

   public void spinSix() {
      for(int i=0;i<10;i++) {}
   }

   public void spinSeven() {
      // Same ten-iteration empty loop as spinOne, with no side effects.
      for(int i=0;i<10;i++) {}
   }
}
