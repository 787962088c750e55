/*
 * Holds helpers that share no state and never call each other, so they can run in any order. The
 * checkClock methods classify separate System.currentTimeMillis readings. The printHello methods
 * print a fixed greeting. The failWithException methods turn a checked exception into an unchecked
 * one. The currentDate methods return the present time, and the spinLoop methods run empty
 * counting loops.
 */
package unnamed;

import java.util.Date;

public class GreetingTimeUtils {
    /**
     * Reads the clock once as a baseline, then reads it again separately for each comparison, so
     * the two tests can see different values. Example: startTime 1000, first re-read 1000 (not
     * earlier), second re-read 1001 (not equal). That prints the forward message even though no
     * time had passed at the first test.
     */
    public void checkClock(){
        long startTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // can be reached.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached only when the third reading falls in the same millisecond as the baseline.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints a fixed line and never reads args, so a null or empty array behaves the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers see an unchecked exception and the method needs no throws
     * clause.
     */
    public void failWithException(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date on each call, so a caller changing the returned object does not affect
     * later results. It holds the time of construction to the millisecond.
     */
    public Date currentDate(){
        return new Date();
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading comparison as checkClock, with its own independent clock reads.
     */
    public void checkClockTwo(){
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwo(){
        return new Date();
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockThree(){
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
     * Same as failWithException: getCause() on the thrown RuntimeException gives the Exception
     * whose message is Failed.
     */
    public void failWithExceptionTwo(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockFour(){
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
     * Like currentDate, two calls in the same millisecond give equal but distinct Date objects.
     */
    public Date currentDateThree(){
        return new Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateFour(){
        return new Date();
    }

    /**
     * Prints exactly one of the three messages per call, like every checkClock variant.
     */
    public void checkClockFive(){
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSix(){
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithExceptionThree(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockSeven(){
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockEight(){
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateFive(){
        return new Date();
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockNine() {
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
     * Counts i from 0 to 9 with an empty body. It returns nothing and changes no field, so calling
     * it has no visible effect.
     */
    public void spinLoop(){
        for (int i = 0; i < 10; i++) {
          //Do nothing
        }
    }

    public Date currentDateSix(){
        return new Date();
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateSeven(){
        return new Date();
    }

    public void checkClockTen(){
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopTwo(){
        for (int i = 0; i < 10; i++) {
          //Do nothing
        }
    }

    /**
     * Like the other failWithException variants, any caller must expect a RuntimeException on
     * every call.
     */
    public void failWithExceptionFour(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public void spinLoopThree(){
        for (int i = 0; i < 10; i++) {
          //Do nothing
        }
    }
    
    public void checkClockEleven(){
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
     * Identical to printHello; it is static, so no instance is needed.
     */
    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public void spinLoopFour(){
        for (int i = 0; i < 10; i++) {
          //Do nothing
        }
    }

    public void spinLoopFive(){
        for (int i = 0; i < 10; i++) {
          //Do nothing
        }
    }

    public void spinLoopSix(){
        for (int i = 0; i < 10; i++) {
          //Do nothing
        }
    }

    /**
     * Same empty ten-step loop as spinLoop; it takes no parameter and returns no value.
     */
    public void spinLoopSeven(){
        for (int i = 0; i < 10; i++) {
          //Do nothing
        }
    }
}
