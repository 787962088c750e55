/*
 * Groups helpers that print a fixed greeting, wrap a checked exception in an unchecked one,
 * compare readings of the system clock, return a Date for the current moment, or run an empty
 * counting loop. The class has no fields and the methods do not call one another, so they can be
 * called in any order. Within each kind, the numbered methods have identical bodies, so a change
 * to one kind must be repeated in each copy.
 */
package unnamed;

import java.util.Date;

public class DemoUtils12 {

    /**
     * Writes Hello and a line separator to standard output; the argument array is not read, so
     * null or an empty array gives the same output.
     */
    public static void sayHello1(String[] args) {

        System.out.println("Hello");
    }
    public static void sayHello2(String[] args) {

        System.out.println("Hello");
    }
    public static void sayHello3(String[] args) {

        System.out.println("Hello");
    }
    public static void sayHello4(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Same output as sayHello1, whatever array is passed.
     */
    public static void sayHello5(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {

        System.out.println("Hello");
    }
    /**
     * Always ends by throwing a RuntimeException. The try block throws a checked Exception with
     * message Failed, and the catch rewraps it so the method needs no throws clause.
     */
    public void throwWrapped1() {

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Passing e as the cause keeps the original message and stack trace reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading, then compares fresh readings against it to print one of three
     * messages.
     */
    public void checkClock1() {

        // Wall-clock milliseconds, which can move backwards if the system time is adjusted; that
        // case is what the first branch reports.
        long before = System.currentTimeMillis();

        // This test reads the clock again, and if it fails the else-if makes a third reading, so
        // the two tests may compare different instants against before.
        if(System.currentTimeMillis() <  before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {
            // Reached when the third reading falls in the same millisecond as the first, for
            // example both 1000.
            System.out.println("Time stood still!");
        }
        else{
            // Reached when the third reading is later, for example 1001 against a before of 1000.
            System.out.println("Ok, time still moving forward");
        }
    }



    /**
     * Same wrapping as throwWrapped1: callers always receive a RuntimeException whose cause
     * carries the message Failed.
     */
    public void throwWrapped2() {

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClock1, with up to three separate clock reads.
     */
    public void checkClock2() {

        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() <  before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new Date on each call holding the current time in milliseconds, so each caller
     * gets its own mutable object.
     */
    public Date getDate1() {

        Date date = new Date();

        return date;
    }



    public void checkClock3() {

        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() <  before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock4() {

        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() <  before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock5() {

        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() <  before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock6() {

        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() <  before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock7() {

        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() <  before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped4() {

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as getDate1; two calls in the same millisecond give equal but distinct Date objects.
     */
    public Date getDate2() {

        Date date = new Date();

        return date;
    }

    public Date getDate3() {

        Date date = new Date();

        return date;
    }

    public Date getDate4() {

        Date date = new Date();

        return date;
    }

    public Date getDate5() {

        Date date = new Date();

        return date;
    }

    /**
     * Same clock comparison as checkClock1; which message appears depends only on the timing of
     * the reads.
     */
    public void checkClock8() {

        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() <  before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock9() {

        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() <  before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock10() {

        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() <  before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock11() {

        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() <  before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock12() {

        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() <  before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock13() {

        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() <  before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is stored or returned, so the method has no
     * visible effect.
     */
    public void spinLoop1() {

        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoop2() {

        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoop3() {

        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoop4() {

        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoop5() {

        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoop6() {

        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoop7() {

        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoop8() {

        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoop9() {

        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoop10() {

        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoop11() {

        // Same ten-step empty loop as spinLoop1.
        for(int i = 0; i < 10; i++){

        }
    }
}
