/*
 * Holds groups of identical helpers with no shared state and no required call order. The static
 * greet methods print a fixed line, the wrapFailure methods always end by throwing a
 * RuntimeException, the newDate methods return the current time, the reportClock methods compare
 * readings of System.currentTimeMillis and print one of three lines, and the repeatTen methods run
 * an empty ten-step loop. Methods within a group differ only in name, so a change meant for one
 * group has to be repeated in each of its members.
 */
package unnamed;

import java.util.Date;

public class DemoHelpers {
    /**
     * Each greet method prints Hello and never reads its String array, so any argument, null
     * included, gives the same output.
     */
    public static void greetOne(String[] fuckYou) { System.out.println("Hello"); }
    public static void greetTwo(String[] fuckYou) { System.out.println("Hello"); }
    public static void greetThree(String[] fuckYou) { System.out.println("Hello"); }
    public static void greetFour(String[] fuckYou) { System.out.println("Hello"); }
    public static void greetFive(String[] fuckYou) { System.out.println("Hello"); }
    public static void greetSix(String[] fuckYou) { System.out.println("Hello"); }
    public static void greetSeven(String[] fuckYou) { System.out.println("Hello"); }
    public static void greetEight(String[] fuckYou) { System.out.println("Hello"); }
    public static void greetNine(String[] fuckYou) { System.out.println("Hello"); }
    public static void greetTen(String[] fuckYou) { System.out.println("Hello"); }
    public static void greetEleven(String[] fuckYou) { System.out.println("Hello"); }
    public static void greetTwelve(String[] fuckYou) { System.out.println("Hello"); }    

    /**
     * The checked Exception is thrown and caught in the same block, so the method never returns
     * normally and callers see only an unchecked RuntimeException whose cause carries the message
     * Failed; no throws clause is needed.
     */
    public void wrapFailureOne() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    public void wrapFailureTwo() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    public void wrapFailureThree() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    public void wrapFailureFour() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }    
    public void wrapFailureFive() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    public void wrapFailureSix() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    public void wrapFailureSeven() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    public void wrapFailureEight() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }    
    public void wrapFailureNine() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Each call builds a new mutable Date holding the time at the moment of the call, so two calls
     * give separate objects.
     */
    public Date newDateOne() {return new Date();}
    public Date newDateTwo() {return new Date();}
    public Date newDateThree() {return new Date();}
    public Date newDateFour() {return new Date();}
    
    /**
     * The clock is read once into a and then read again for each comparison, so the two tests can
     * see different values. For example, with a = 1000, a first later reading of 1000 fails the
     * less-than test; if the equality test then reads 1001, the else branch prints the forward
     * message. The first branch prints only when the wall clock moves backwards between reads.
     */
    public void reportClockOne() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void reportClockTwo() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockThree() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void reportClockFour() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void reportClockFive() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockSix() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockSeven() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same read-then-compare pattern as the other reportClock methods; only stdout output differs
     * between runs.
     */
    public void reportClockEight() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    /**
     * The loop body is empty, so the method only counts i from 0 to 9 and has no effect callers
     * can observe.
     */
    public void repeatTenOne() {
        for (int i=0; i < 10; i++) {
            // NOOP!
        }
    }
    public void repeatTenTwo() {
        for (int i=0; i < 10; i++) {
            // NOOP!
        }
    }
    public void repeatTenThree() {
        for (int i=0; i < 10; i++) {
            // NOOP!
        }
    }
    public void repeatTenFour() {
        for (int i=0; i < 10; i++) {
            // NOOP!
        }
    }
    public void repeatTenFive() {
        for (int i=0; i < 10; i++) {
            // NOOP!
        }
    }
    public void repeatTenSix() {
        for (int i=0; i < 10; i++) {
            // NOOP!
        }
    }
    public void repeatTenSeven() {
        // Like the other repeatTen methods, this returns after ten empty iterations with no output
        // and no state change.
        for (int i=0; i < 10; i++) {
            // NOOP!
        }
    }
}
