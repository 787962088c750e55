/*
 * Holds stateless helpers that each do one fixed thing. The static sayHello methods print Hello
 * and ignore their argument, and the throwFailure methods always end by throwing an unchecked
 * exception. The createDate methods return the current time, the checkClock methods compare
 * successive wall-clock readings and print the outcome, and the idleLoop methods run ten empty
 * iterations. The class has no fields, so methods share no state and need no particular call
 * order.
 */
package unnamed;

import java.util.Date;

public class DiagnosticStubs {
    /**
     * Prints Hello and a line separator to standard output. inputParams is never read, so null,
     * empty or any other array gives the same result, and every sayHello method below behaves
     * identically.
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

    public static void sayHelloNine(String inputParams[]) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String inputParams[]) {
        System.out.println("Hello");
    }

    public static void sayHelloEleven(String inputParams[]) {
        System.out.println("Hello");
    }

    public static void sayHelloTwelve(String inputParams[]) {
        System.out.println("Hello");
    }


    /**
     * Never returns normally. The checked Exception is thrown and caught at once, then rethrown
     * inside a RuntimeException whose getCause() returns that Exception with message Failed.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            // Wrapping in an unchecked exception lets the method compile without a throws clause,
            // so callers are not forced to catch anything.
            throw new RuntimeException(err);
        }
    }

    /**
     * Returns a new Date set to the current wall-clock time in milliseconds. Each call allocates
     * its own object, so mutating one result leaves the others unchanged.
     */
    public Date createDateOne() {
        return new Date();
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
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

    public Date createDateTwo() {
        return new Date();
    }

    public Date createDateThree() {
        return new Date();
    }

    public void checkClockOne() {
        // First of up to three clock reads. Each test below calls currentTimeMillis again, so the
        // two comparisons use different, later readings.
        long beforeLookTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backward, so this branch is
        // possible though rare.
        if (System.currentTimeMillis() < beforeLookTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == beforeLookTime) {
            System.out.println("Time stood still!");
        }
        else {
            // Taken whenever the third read differs from the first, including a read earlier than
            // the first if the clock was stepped back between reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison and messages as checkClockOne.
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

    /**
     * Like throwFailureOne, this always ends with a RuntimeException wrapping an Exception whose
     * message is Failed.
     */
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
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

    public Date createDateFour() {
        return new Date();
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

    public Date createDateFive() {
        return new Date();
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

    /**
     * Counts i from 0 to 9 with an empty body. Nothing outside the loop is read or written, so the
     * method has no observable effect.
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
        // Last of the idleLoop methods, each running the same ten empty iterations.
        for (int i = 0; i < 10; i++) {}
    }
}
