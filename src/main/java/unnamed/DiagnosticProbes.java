/*
 * Groups small standalone probe methods that share no state. There are clock-direction checks that
 * print which way the system clock moved, methods that always throw an unchecked exception,
 * factories for the current date, empty counting loops and static methods that print a fixed
 * greeting. Each method is independent, so they can be called in any order and repeated freely.
 * The numbered copies of each kind behave identically.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbes {

    /**
     * Takes one reading, then takes a fresh reading for each comparison. If the second reading is
     * earlier, it reports time going back. Otherwise, if a third reading equals the first, it
     * reports no change, and anything else reports forward motion. Example: readings 1000, 1000,
     * 1001 print the forward message, because the equality test uses the third reading.
     */
    public void checkClockDirection1() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Always throws. The checked Exception with message "Failed" is caught at once and rethrown
     * wrapped in a RuntimeException, so callers need no throws clause and can reach it through
     * getCause().
     */
    public void failWithException1() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Returns a new Date holding the time of this call; each call yields a separate object.
     */
    public Date createDate1() {

        return new Date();

    }

    /**
     * Identical in behaviour to failWithException1, as are the other numbered failWithException
     * methods.
     */
    public void failWithException2() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Same as createDate1; every numbered createDate returns a fresh current-time Date.
     */
    public Date createDate2() {

        return new Date();

    }

    public void failWithException3() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Same reading-and-comparing sequence as checkClockDirection1.
     */
    public void checkClockDirection2() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public Date createDate3() {

        return new Date();

    }

    public void failWithException4() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void failWithException5() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date createDate4() {

        return new Date();

    }

    public Date createDate5() {

        return new Date();

    }

    public void checkClockDirection3() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void failWithException6() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void failWithException7() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void failWithException8() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date createDate6() {

        return new Date();

    }

    public void failWithException9() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date createDate7() {

        return new Date();

    }

    public Date createDate8() {

        return new Date();

    }

    public void failWithException10() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void checkClockDirection4() {

        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == before) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Counts idx from 0 to 9 with an empty body; it changes no state and returns nothing.
     */
    public void spinLoop1() {

        for (int idx = 0; idx < 10; idx++) {

        }

    }

    /**
     * Same empty ten-step loop as spinLoop1.
     */
    public void spinLoop2() {

        for (int idx = 0; idx < 10; idx++) {

        }

    }

    public void spinLoop3() {

        for (int idx = 0; idx < 10; idx++) {

        }

    }

    public void spinLoop4() {

        for (int idx = 0; idx < 10; idx++) {

        }

    }

    public void spinLoop5() {

        for (int idx = 0; idx < 10; idx++) {

        }

    }

    public void spinLoop6() {

        for (int idx = 0; idx < 10; idx++) {

        }

    }

    /**
     * Prints "Hello" on standard output; the args array is never read, so a null or empty array
     * works too.
     */
    public static void printHello1(String[] args){
        System.out.println("Hello");
    }

    /**
     * Same as printHello1; all numbered printHello methods ignore their arguments.
     */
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

    public static void printHello7(String[] args){
        System.out.println("Hello");
    }

    public static void printHello8(String[] args){
        System.out.println("Hello");
    }

    public static void printHello9(String[] args){
        System.out.println("Hello");
    }

    public static void printHello10(String[] args){
        System.out.println("Hello");
    }

    public static void printHello11(String[] args){
        System.out.println("Hello");
    }

    /**
     * Last of the greeting printers; identical to printHello1.
     */
    public static void printHello12(String[] args){
        System.out.println("Hello");
    }
}
