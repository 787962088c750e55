/*
 * Groups independent demo methods that share no state: static methods printing Hello, methods
 * returning the current time as a new Date, methods that always end by throwing an unchecked
 * exception, methods that read the system clock and print how later readings compare with the
 * first, and methods running an empty counted loop.
 */
package unnamed;

import java.util.Date;

public class DemoUtils9{

  /**
   * Prints Hello and a line separator to standard output; args is never read, so null is accepted.
   */
  public static void printHello1(String[] args){
        System.out.println("Hello");
  }
  public static void printHello2(String[] args){
        System.out.println("Hello");
  }
  public static void printHello3(String[] args){
        System.out.println("Hello");
  }
  public static void printHello4(String[] args){
        System.out.println("Hello");
  }
  public static void printHello5(String[] args){
        System.out.println("Hello");
  }
  public static void printHello6(String[] args){
        System.out.println("Hello");
  }
  /**
   * Each call builds a new Date holding the current time, so callers may change the result without
   * affecting other callers.
   */
  public Date getDate1(){
        return new Date();
  }
  public Date getDate2(){
        return new Date();
  }
  /**
   * Never returns normally: the checked Exception with message Failed is caught at once and
   * rethrown as the cause of a RuntimeException, so callers need no throws clause.
   */
  public void failWrapped1(){
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
  }
  public Date getDate3(){
        return new Date();
  }
  public Date getDate4(){
        return new Date();
  }
  public void failWrapped2(){
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
  }
  /**
   * Reads the wall clock up to three times. The second read is tested against t1 for less, and
   * only if that fails is a third read tested for equality; for example, t1 1000, second read 1000
   * and third read 1001 print the forward message.
   */
  public void checkClockMonotonic1(){
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set back, so this branch is
        // reachable; for example, t1 1000 and a second read of 990.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
  }
  /**
   * Same three-read comparison as checkClockMonotonic1; the stood-still message needs the third
   * read to equal t1, as with reads of 1000, 1000 and 1000.
   */
  public void checkClockMonotonic2(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
  }
  /**
   * Same wrap as failWrapped1; the RuntimeException built from a cause takes the cause's toString
   * as its message, not just Failed.
   */
  public void failWrapped3(){
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
  }
  public Date getDate5(){
        return new Date();
  }
  public void checkClockMonotonic3(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
  }
  public void checkClockMonotonic4(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
  }
  public void checkClockMonotonic5(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
  }
  public void checkClockMonotonic6(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
  }
  public void checkClockMonotonic7(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
  }
  /**
   * A new Date on each call; two calls in the same millisecond give equal but distinct objects.
   */
  public Date getDate6(){
        return new Date();
  }
  public Date getDate7(){
        return new Date();
  }
  public void checkClockMonotonic8(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
  }
  public void checkClockMonotonic9(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
  }
  public void checkClockMonotonic10(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
  }
  /**
   * Like the other failWrapped methods, it declares no exception, yet every call throws.
   */
  public void failWrapped4(){
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
  }
  /**
   * Prints exactly one of the three messages per call.
   */
  public void checkClockMonotonic11(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
  }
  public void checkClockMonotonic12(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
  }
  public Date getDate8(){
        return new Date();
  }
  public Date getDate9(){
        return new Date();
  }
  public Date getDate10(){
        return new Date();
  }
  public Date getDate11(){
        return new Date();
  }
  /**
   * Runs ten empty iterations with a local counter, so it changes no state, and its only effect is
   * the time the loop takes.
   */
  public void spinDelay1(){
        for (int i = 0; i < 10; ++i) {}
  }
  public void spinDelay2(){
        for (int i = 0; i < 10; ++i) {}
  }
  public void spinDelay3(){
        for (int i = 0; i < 10; ++i) {}
  }
  public void spinDelay4(){
        for (int i = 0; i < 10; ++i) {}
  }
  public void spinDelay5(){
        for (int i = 0; i < 10; ++i) {}
  }
  public void spinDelay6(){
        for (int i = 0; i < 10; ++i) {}
  }
  /**
   * Same as spinDelay1: it takes only the implicit instance, returns nothing and touches nothing
   * outside the loop.
   */
  public void spinDelay7(){
        for (int i = 0; i < 10; ++i) {}
  }
}
