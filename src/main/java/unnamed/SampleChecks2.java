/*
 * Groups small methods that print a greeting, return the current date, compare wall-clock readings
 * and print which way time moved, throw an unchecked exception, or run an empty counting loop. The
 * class declares no fields, so no method shares state with another and they can be called in any
 * order on any instance. All printed output goes to standard output, and every date method builds
 * a fresh Date for the instant of its call.
 */
package unnamed;

import java.util.Date;

/**
 * Holds no state, so the implicit default constructor is all that is needed before calling the
 * instance methods; the sayHello methods are static and need no instance.
 */
public class SampleChecks2 {

    /**
     * The args array is never read, so a null, empty or filled array prints the same single
     * "Hello" line.
     */
    public static void sayHelloOne(String[] args)     {
         System.out.println ("Hello");
    }

    /**
     * Behaves exactly like sayHelloOne; args is likewise ignored.
     */
    public static void sayHelloTwo(String[] args)     {
         System.out.println ("Hello");
    }

    public static void sayHelloThree(String[] args)     {
         System.out.println ("Hello");
    }

    public static void sayHelloFour(String[] args)     {
         System.out.println ("Hello");
    }

    public static void sayHelloFive(String[] args)     {
         System.out.println ("Hello");
    }

    public static void sayHelloSix(String[] args)     {
         System.out.println ("Hello");
    }

    public static void sayHelloSeven(String[] args)     {
         System.out.println ("Hello");
    }

    /**
     * Last of the eight greeting methods, all with identical bodies.
     */
    public static void sayHelloEight(String[] args)     {
         System.out.println ("Hello");
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException, so no throws clause
     * is needed, yet the method never returns normally; callers can reach the original through
     * getCause().
     */
    public void throwFailureOne() {
        try {
            // Nothing else runs inside the try, so the catch below handles this exception on every
            // call.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the milliseconds at that moment, so two calls yield
     * distinct objects whose times may differ.
     */
    public Date getNowDate() {
        
        return new Date();
    }

    /**
     * Prints exactly one of three lines depending on how later clock readings compare with a first
     * one.
     */
    public void checkClockDirectionOne() {
        
        // Only this first reading is stored; each condition below calls currentTimeMillis again,
        // so the two comparisons may see different values.
        long startTime = System.currentTimeMillis();

        // True only if the wall clock went backwards, e.g. startTime 1000 and a later reading of
        // 998 after the system clock was set back.
        if (System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } 

        
    }

    /**
     * Same as getNowDate: a new Date for the instant of the call.
     */
    public Date getCurrentTime() {
        
        return new Date();
    }

    public Date getDateSnapshot() {
        
        return new Date();
    }

    /**
     * Same three-way comparison as checkClockDirectionOne, with its own independent readings.
     */
    public void checkClockDirectionTwo() {
        
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } 

        
    }

    /**
     * Same as throwFailureOne: always ends by throwing a RuntimeException whose cause carries the
     * message "Failed".
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date per call, like the other date methods here.
     */
    public Date getSystemDate() {
        
        return new Date();
    }

    public void checkClockDirectionThree() {
        
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } 

        
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionFour() {
        
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } 

        
    }

    public void checkClockDirectionFive() {
        
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } 

        
    }

    /**
     * Also a fresh Date per call; sharing one result between callers means sharing a mutable
     * object.
     */
    public Date getTodayDate() {
        
        return new Date();
    }

    public void checkClockDirectionSix() {
        
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } 

        
    }

    public void checkClockDirectionSeven() {
        
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } 

        
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each clock-direction method takes its own readings, so running two in a row can print
     * different lines.
     */
    public void checkClockDirectionEight() {
        
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } 

        
    }

    public void checkClockDirectionNine() {
        
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } 

        
    }

    public void checkClockDirectionTen() {
        
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } 

        
    }

    /**
     * Never completes normally; any caller must expect the RuntimeException.
     */
    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionEleven() {
        
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } 

        
    }

    public void checkClockDirectionTwelve() {
        
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } 

        
    }

    public void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTen() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it reads and writes no state and returns nothing.
     */
    public void spinLoopOne() {
        for (int i = 0; i< 10; i++) {
            
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i< 10; i++) {
            
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i< 10; i++) {
            
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i< 10; i++) {
            
        }
    }

    /**
     * Identical to the other spin loops: ten empty iterations and no result.
     */
    public void spinLoopFive() {
        for (int i = 0; i< 10; i++) {
            
        }
    }
}
