/*
 * Holds groups of near-identical methods told apart by a letter or number. Some throw a
 * RuntimeException wrapping a checked Exception, and some run empty counting loops. Others compare
 * system clock readings and print a message, or return a new Date. The static methods print Hello.
 * No method reads or writes fields, so they can be called in any order and on any instance.
 */
package unnamed;

import java.util.Date;

public class SmokeTest {
    public void throwWrappedFailureA() {
        // Wrapping the checked Exception in an unchecked RuntimeException lets the method throw
        // without a throws clause. getCause returns the inner Exception, whose message is Failed.
        throw new RuntimeException(
                new Exception("Failed"));
    }

    public void emptyLoopA() {
        // Runs ten times with an empty body and leaves no result or side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockA() {
        // Each branch condition reads the clock again, so mills is compared with up to two later
        // readings taken at different moments.
        long mills = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch is taken only if the system clock
        // is set back between the two reads.
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateA() {
        // The returned Date holds the current time in milliseconds at the moment of the call.
        return new Date();
    }

    public void throwWrappedFailureB() {
        // The outer exception's message is the cause's toString, java.lang.Exception: Failed.
        throw new RuntimeException(
                new Exception("Failed"));
    }

    public void emptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockB() {
        // Exactly one of the three messages prints per call. The else branch runs when both later
        // readings exceed mills.
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateB() {
        // Each call builds a new Date, so two results are distinct objects even if they show the
        // same millisecond.
        return new Date();
    }

    public void throwWrappedFailureC() {
        throw new RuntimeException(
                new Exception("Failed"));
    }

    public void emptyLoopD() {
        // The counter i is local to the loop and is discarded when the loop ends.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockC() {
        long mills = System.currentTimeMillis();
        // Unlike the first reading, this comparison can fail even with a correct clock only if
        // time is adjusted backwards.
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateC() {
        return new Date();
    }

    public void throwWrappedFailureD() {
        throw new RuntimeException(
                new Exception("Failed"));
    }

    public void emptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockD() {
        // Printing goes to System.out, so the message order matches call order within one thread.
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateD() {
        return new Date();
    }

    public void throwWrappedFailureE() {
        throw new RuntimeException(
                new Exception("Failed"));
    }

    public void emptyLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockE() {
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateE() {
        return new Date();
    }

    public void throwWrappedFailureF() {
        throw new RuntimeException(
                new Exception("Failed"));
    }

    public void emptyLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockF() {
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateF() {
        return new Date();
    }

    public void throwWrappedFailureG() {
        // Any caller must catch RuntimeException or let it propagate, because this method never
        // returns normally.
        throw new RuntimeException(
                new Exception("Failed"));
    }

    public void emptyLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockG() {
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureH() {
        throw new RuntimeException(
                new Exception("Failed"));
    }

    public void checkClockH() {
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureI() {
        throw new RuntimeException(
                new Exception("Failed"));
    }

    public void checkClockI() {
        long mills = System.currentTimeMillis();
        // With a steady clock, the first branch is never taken and the outcome depends only on
        // whether a millisecond boundary passed.
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureJ() {
        throw new RuntimeException(
                new Exception("Failed"));
    }


    /**
     * args is ignored, and the method only prints Hello followed by a line break.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloEight(String[] args) {
        // Same output as the other printHello methods, and none of them uses its argument.
        System.out.println("Hello");
    }
}
