/*
 * Groups unrelated methods that share no fields and need no call order. Seven static methods print
 * Hello and ignore their argument. Ten methods throw a checked exception wrapped as an unchecked
 * one. Nine return a new Date for the current moment. Six compare successive system clock readings
 * and print which way time moved. Eight run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsDemo {
    /**
     * The args array is never read, so null or empty input changes nothing; the output is Hello
     * plus the platform line separator.
     */
    public static void printHello1(String[] args) { System.out.println("Hello"); }

    /**
     * Same behavior as printHello1, as are printHello3 through printHello7.
     */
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

    /**
     * Always completes abruptly: the checked Exception is thrown and caught inside the method, so
     * no throws clause is needed.
     */
    public void alwaysFail1() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Callers receive a RuntimeException whose getCause is the Exception with message
            // Failed, and whose own message is that cause's toString.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a fresh mutable Date set to the current time in milliseconds, so a caller
     * changing it does not affect other calls.
     */
    public Date getCurrentDate1() {

            return new Date();

    }

    public Date getCurrentDate2() {

            return new Date();

    }

    /**
     * Behaves exactly like alwaysFail1, as do alwaysFail3 through alwaysFail10.
     */
    public void alwaysFail2() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFail3() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFail4() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times, so the branch chosen depends on readings taken at
     * different moments.
     */
    public void checkClockDirection1() {
        // Baseline reading; each comparison below takes a new reading against it rather than
        // reusing a single one.
        long millis = System.currentTimeMillis();
        // True only if the system wall clock was set back between readings, since
        // currentTimeMillis follows that clock.
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, and returns nothing, leaving no observable effect.
     */
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void alwaysFail5() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void alwaysFail6() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to checkClockDirection1, including the separate clock read per comparison;
     * checkClockDirection3 through 6 are the same.
     */
    public void checkClockDirection2() {
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection3() {
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as getCurrentDate1; every getCurrentDate variant returns a new instance per call.
     */
    public Date getCurrentDate3() {

            return new Date();

    }

    public void checkClockDirection4() {
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection5() {
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate4() {

            return new Date();

    }

    public Date getCurrentDate5() {

            return new Date();

    }

    public Date getCurrentDate6() {

            return new Date();

    }

    public void alwaysFail7() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection6() {
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void alwaysFail8() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFail9() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFail10() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate7() {

            return new Date();

    }

    public Date getCurrentDate8() {

            return new Date();

    }

    public Date getCurrentDate9() {

            return new Date();

    }

    /**
     * Same empty ten-iteration loop as spinLoop2, with i confined to the loop.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop5() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop8() {
        // The blank line in the body changes nothing; the loop ends once i reaches 10.
        for (int i = 0; i < 10; i++) {

        }
    }
}
