/*
 * Groups independent no-argument methods that share no state: instance methods that throw an
 * unchecked exception, static methods that print Hello, empty counting loops, methods returning
 * the current time as a Date, and checks that compare successive clock readings and print which
 * order they saw.
 */
package unnamed;

import java.util.Date;

public class TimeAndSpinProbe {
    public void triggerFailure(){
        // The checked Exception is thrown and caught in place, then rethrown wrapped in a
        // RuntimeException, so callers see an unchecked exception whose cause carries the message
        // Failed.
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public void throwFailure(){
        // Same wrap-and-rethrow as triggerFailure, so this method never returns normally.
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public void failWithException(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public void raiseFailure(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public void signalFailure(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public void abortWithFailure(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public void throwError(){
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * The vars argument is ignored; each call writes one Hello line to standard output.
     */
    public static void printHello(String[] vars) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] vars) {
        System.out.println("Hello");
    }
    public static void greetUser(String[] vars) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] vars) {
        System.out.println("Hello");
    }
    public static void showHello(String[] vars) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] vars) {
        System.out.println("Hello");
    }
    public static void logHello(String[] vars) {
        System.out.println("Hello");
    }
    public void stall(){
        // The loop body is empty, so the method returns after ten iterations with no state
        // changed.
        for(int i=0;i<10;i++){

        }
    }
    public void stallThread(){
        for(int i=0;i<10;i++){

        }
    }
    public void pauseBriefly(){
        for(int i=0;i<10;i++){

        }
    }
    public void idleWait(){
        for(int i=0;i<10;i++){

        }
    }
    public void waitCycles(){
        for(int i=0;i<10;i++){

        }
    }
    public void burnCycles(){
        for(int i=0;i<10;i++){

        }
    }
    public void waitTurn(){
        for(int i=0;i<10;i++){

        }
    }
    public void yieldLoop(){
        for(int i=0;i<10;i++){

        }
    }
    public void holdBriefly(){
        for(int i=0;i<10;i++){

        }
    }
    public void busyWait(){
        for(int i=0;i<10;i++){

        }
    }
    public void delayTicks(){
        for(int i=0;i<10;i++){

        }
    }
    public void pollIdle(){
        for(int i=0;i<10;i++){

        }
    }
    public void spinWait(){
        // Same empty ten-step loop as stall.
        for(int i=0;i<10;i++){

        }
    }

    //Time funcs
    public Date getCurrentDate(){
        // Each call returns a fresh Date set to the clock time at construction, so two calls give
        // distinct objects.
        return new Date();
    }
    public Date getClockDate(){
        return new Date();
    }
    public Date getSystemDate(){
        return new Date();
    }
    public Date getDateStamp(){
        return new Date();
    }
    public Date getTimestamp(){
        return new Date();
    }
    public Date getLocalDate(){
        return new Date();
    }
    public Date getNowDate(){
        return new Date();
    }
    public Date getTodayDate(){
        return new Date();
    }
    public Date getRunDate(){
        return new Date();
    }

    public void checkClockDrift(){
        // Every comparison reads the clock again, so the equality test uses a third reading: with
        // start 1000, a second read of 1000 fails the less-than test, and a third read of 1001
        // then prints the forward message.
        long start = System.currentTimeMillis();
        // This branch is reached only if the wall clock has stepped backwards between the first
        // two readings.
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void testClockDirection(){
        // Same three-reading comparison as checkClockDrift; which message prints depends on
        // whether the clock ticks between reads.
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void verifyMonotonicTime(){
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void inspectTimeFlow(){
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
