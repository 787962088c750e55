/*
 * Groups stateless helpers that each do one fixed thing. The static sayHello methods print Hello
 * and ignore their argument, and the throwFailure methods always throw an unchecked exception. The
 * createDate methods return the current time, the checkClock methods compare repeated wall-clock
 * reads and print which way time moved, and the idleLoop methods run ten empty iterations. With no
 * fields, no method depends on another or on call order.
 */
package unnamed;

import java.util.Date;

public class DiagnosticStubsAlt {
    /**
     * Writes Hello plus a line separator to standard output. inputParams is never read, so a null
     * or empty array behaves the same, and sayHelloTwo through sayHelloEight repeat this exactly.
     */
    public static void sayHelloOne(String inputParams[]) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String inputParams[]) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String inputParams[]) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String inputParams[]) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String inputParams[]) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String inputParams[]) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String inputParams[]) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String inputParams[]) {
        System.out.println("Hello");
    }



    /**
     * Always exits abruptly. The checked Exception is caught immediately and rethrown as the cause
     * of a RuntimeException, so the caller sees an unchecked exception whose cause has the message
     * Failed.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            // The unchecked wrapper is why the signature needs no throws clause.
            throw new RuntimeException(err);
        }
    }

    public void checkClockOne() {
        // Baseline reading. The if and the else-if each read the clock anew, so three readings
        // take part in all.
        long beforeLookTime = System.currentTimeMillis();
        // Can only hold if the wall clock is stepped backward between the two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < beforeLookTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == beforeLookTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockTwo through checkClockFive use the same three reads and messages as checkClockOne.
     */
    public void checkClockTwo() {
        long beforeLookTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeLookTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == beforeLookTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void checkClockThree() {
        long beforeLookTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeLookTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == beforeLookTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Returns a fresh Date holding the current time in milliseconds. Separate calls never share an
     * instance, so one caller's changes do not reach another.
     */
    public Date createDateOne() {
        return new Date();
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Date createDateTwo() {
        return new Date();
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Date createDateThree() {
        return new Date();
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Date createDateFour() {
        return new Date();
    }

    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void throwFailureNine() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void throwFailureTen() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void checkClockFour() {
        long beforeLookTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeLookTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == beforeLookTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureEleven() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void checkClockFive() {
        long beforeLookTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeLookTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == beforeLookTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateFive() {
        return new Date();
    }

    public Date createDateSix() {
        return new Date();
    }

    /**
     * Last throwFailure variant. Like the others, it never completes normally.
     */
    public void throwFailureTwelve() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Iterates i from 0 to 9 with an empty body and touches no fields, so callers see no effect
     * besides the time spent.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopSix() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopSeven() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopEight() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ninth and last idleLoop, identical to the rest.
     */
    public void idleLoopNine() {
        for (int i = 0; i < 10; i++) {}
    }
}
