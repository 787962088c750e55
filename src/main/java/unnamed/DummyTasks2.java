package unnamed;

import java.util.Date;

/**
 * Static printHello methods plus instance methods for dates, clock checks, wrapped exceptions and
 * empty loops; none reads or writes a field, so instances carry no state.
 */
public class DummyTasks2 {

    /**
     * Prints Hello on the screen.
     */
    public static void printHello1(String args[]) {
        // The args parameter is never read, so a null or empty array prints the same line.
        System.out.println("Hello");
    }

    /**
     * Prints Hello on the screen.
     */
    public static void printHello2(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello on the screen.
     */
    public static void printHello3(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello on the screen.
     */
    public static void printHello4(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello on the screen.
     */
    public static void printHello5(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello on the screen.
     */
    public static void printHello6(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello on the screen.
     */
    public static void printHello7(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello on the screen.
     */
    public static void printHello8(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello on the screen.
     */
    public static void printHello9(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello on the screen.
     */
    public static void printHello10(String args[]) {
        System.out.println("Hello");
    }


    /**
     * Returns the current date.
     */
    public Date getDate1() {
        // Each call allocates a new Date, so a caller mutating the returned object does not affect
        // later calls.
        Date now = new Date();

        return now;
    }

    /**
     * Returns the current date.
     */
    public Date getDate2() {
        Date now = new Date();

        return now;
    }

    /**
     * Returns the current date.
     */
    public Date getDate3() {
        Date now = new Date();

        return now;
    }

    /**
     * Returns the current date.
     */
    public Date getDate4() {
        Date now = new Date();

        return now;
    }

    /**
     * Returns the current date.
     */
    public Date getDate5() {
        Date now = new Date();

        return now;
    }


    /**
     * Compares the time before and after performing nothing.
     */
    public void checkClock1() {
        long t1;

        // The clock is read once into t1 and then again inside each branch condition, so each
        // comparison uses a different, later reading.
        t1 = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set backwards between two reads,
        // so this branch is reachable.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws an exception wrapped into a RuntimeException.
     */
    public void throwWrapped1(){
        try {
            // The checked Exception is caught right below, so the method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // This method never returns normally; callers get a RuntimeException whose cause is
            // the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws an exception wrapped into a RuntimeException.
     */
    public void throwWrapped2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Compares the time before and after performing nothing.
     */
    public void checkClock2() {
        long t1;

        t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares the time before and after performing nothing.
     */
    public void checkClock3() {
        long t1;

        t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares the time before and after performing nothing.
     */
    public void checkClock4() {
        long t1;

        t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares the time before and after performing nothing.
     */
    public void checkClock5() {
        long t1;

        t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares the time before and after performing nothing.
     */
    public void checkClock6() {
        long t1;

        t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares the time before and after performing nothing.
     */
    public void checkClock7() {
        long t1;

        t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same behaviour as throwWrapped1: it always throws a RuntimeException wrapping a checked
     * Exception.
     */
    public void throwWrapped3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns the current date.
     */
    public Date getDate6() {
        Date now = new Date();

        return now;
    }

    /**
     * Returns the current date.
     */
    public Date getDate7() {
        Date now = new Date();

        return now;
    }


    /**
     * Compares the time before and after performing nothing.
     */
    public void checkClock8() {
        long t1;

        t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped6(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns the current date.
     */
    public Date getDate8() {
        Date now = new Date();

        return now;
    }


    /**
     * Runs a loop with an empty body.
     */
    public void emptyLoop1() {
        // Ten iterations with no side effects, so the call has no observable result.
        for (int i =0; i < 10; i++){
            // do nothing
        }
    }

    /**
     * Runs a loop with an empty body.
     */
    public void emptyLoop2() {
        for (int i =0; i < 10; i++){
            // do nothing
        }
    }

    /**
     * Runs a loop with an empty body.
     */
    public void emptyLoop3() {
        for (int i =0; i < 10; i++){
            // do nothing
        }
    }

    /**
     * Runs a loop with an empty body.
     */
    public void emptyLoop4() {
        for (int i =0; i < 10; i++){
            // do nothing
        }
    }

    /**
     * Runs a loop with an empty body.
     */
    public void emptyLoop5() {
        for (int i =0; i < 10; i++){
            // do nothing
        }
    }

    /**
     * Runs a loop with an empty body.
     */
    public void emptyLoop6() {
        for (int i =0; i < 10; i++){
            // do nothing
        }
    }

    /**
     * Runs a loop with an empty body.
     */
    public void emptyLoop7() {
        for (int i =0; i < 10; i++){
            // do nothing
        }
    }

    /**
     * Runs a loop with an empty body.
     */
    public void emptyLoop8() {
        for (int i =0; i < 10; i++){
            // do nothing
        }
    }

}
