/*
 * Holds standalone demo routines with no fields and no links between them: static methods that
 * print a fixed greeting, and instance methods that run an empty ten-step loop, turn a checked
 * Exception into an unchecked one, compare successive wall-clock reads or return a fresh Date.
 * With no shared state, the methods can be called in any order and on one instance or many. The
 * greeting printers are the most numerous kind, and each kind comes in several copies with
 * matching bodies that must be edited together to stay alike.
 */
package unnamed;

import java.util.Date;

public class DummyTasks {
    /**
     * Static and independent of any instance; the output does not depend on arg, so null or an
     * empty array still prints one fixed line.
     */
    public static void printGreeting1(String[] arg) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] arg) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] arg) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] arg) {
        System.out.println("Hello");
    }

    public void checkClock1(){
        // The timestamp is compared against fresh clock reads, one per condition, so the outcome
        // depends on ticks between them. Example: timestamp 5000, the first check reads 5000 and
        // is not less, the second reads 5001 and is not equal, so the forward message prints even
        // though the first read matched.
        final long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting5(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * Cannot complete normally: the checked Exception is caught right away and rethrown inside a
     * RuntimeException, so callers receive an unchecked exception whose getCause() has the message
     * "Failed".
     */
    public void throwFailure1(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns a newly built Date holding the time at construction; each call yields a separate
     * mutable object.
     */
    public Date getCurrentDate1(){
        return new Date();
    }

    public static void printGreeting6(String[] arg) {
        System.out.println("Hello");
    }

    public Date getCurrentDate2(){
        return new Date();
    }

    public static void printGreeting7(String[] arg) {
        System.out.println("Hello");
    }

    public void throwFailure2(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printGreeting8(String[] arg) {
        System.out.println("Hello");
    }

    public void throwFailure3(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDate3(){
        return new Date();
    }

    public void throwFailure4(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Loops ten times with i from 0 to 9 and an empty body, then returns with nothing changed.
     */
    public void spinLoop1(){
        for(int i = 0; i<10; i++){
        }
    }

    public static void printGreeting9(String[] arg) {
        System.out.println("Hello");
    }

    public Date getCurrentDate4(){
        return new Date();
    }

    public void checkClock2(){
        final long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwFailure5(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinLoop2(){
        for(int i = 0; i<10; i++){
        }
    }

    public void checkClock3(){
        final long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting10(String[] arg) {
        System.out.println("Hello");
    }

    public void spinLoop3(){
        for(int i = 0; i<10; i++){
        }
    }

    public void throwFailure6(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinLoop4(){
        for(int i = 0; i<10; i++){
        }
    }

    /**
     * Same comparison as the other checkClock copies; the first message can print only if the
     * system wall clock is moved back between the reads.
     */
    public void checkClock4(){
        final long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting11(String[] arg) {
        System.out.println("Hello");
    }

    public void throwFailure7(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDate5(){
        return new Date();
    }

    public Date getCurrentDate6(){
        return new Date();
    }

    public void spinLoop5(){
        for(int i = 0; i<10; i++){
        }
    }

    public void throwFailure8(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Despite its number this is the seventh date copy in file order; like the rest it allocates a
     * fresh Date per call.
     */
    public Date getCurrentDate9(){
        return new Date();
    }

    public void spinLoop6(){
        for(int i = 0; i<10; i++){
        }
    }

    public void throwFailure9(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDate7(){
        return new Date();
    }

    public Date getCurrentDate8(){
        return new Date();
    }

    /**
     * Last of the throwing copies; every call builds a new wrapped Exception, so the reported
     * stack trace begins in this method.
     */
    public void throwFailure10(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
}
