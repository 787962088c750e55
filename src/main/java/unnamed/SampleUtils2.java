/*
 * Holds groups of static and instance helpers whose bodies match within each group. They print
 * Hello, compare clock readings and print which way time seemed to move, throw a wrapped checked
 * exception, return the current Date, or run an empty ten-step loop. No method touches a field, so
 * they share no state and can be called in any order.
 */
package unnamed;

import java.util.Date;

public class SampleUtils2 {
    /**
     * Prints Hello and a line separator to standard output; sayHello2 through sayHello11 do
     * exactly the same.
     */
    static public void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    static public void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    static public void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    static public void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    static public void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    static public void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    static public void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    static public void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    static public void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    static public void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    static public void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one clock reading and then compares it with two later ones, one per test, so each
     * branch depends on a separate call.
     */
    public void checkTimeDirection1() {
        long now = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this branch runs only if the clock
        // is set back between the two reads.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed; the
     * wrapping lets the method declare no throws clause.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch always runs, since the try block can do nothing but throw.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkTimeDirection1, with its own three reads.
     */
    public void checkTimeDirection2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as throwFailure1: every call ends in a RuntimeException wrapping Exception("Failed").
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to checkTimeDirection1; the printed line depends on the timing of each call.
     */
    public void checkTimeDirection4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call; each call builds its own object, so
     * changing one does not affect another.
     */
    public Date currentDate1() {
        Date currentDate = new Date();
        return currentDate;
    }

    public void checkTimeDirection7() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate1: a fresh Date for each call.
     */
    public Date currentDate2() {
        Date currentDate = new Date();
        return currentDate;
    }

    public void checkTimeDirection8() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical clock check; consecutive calls can print different lines.
     */
    public void checkTimeDirection9() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing, leaving no state behind.
     */
    public void emptyLoop1() {
        int a = 10;
        for (int i = 0; i < a; i++) ;
    }

    public void emptyLoop2() {
        int a = 10;
        for (int i = 0; i < a; i++) ;
    }

    public void emptyLoop3() {
        int a = 10;
        for (int i = 0; i < a; i++) ;
    }

    public void emptyLoop4() {
        int a = 10;
        for (int i = 0; i < a; i++) ;
    }

    /**
     * Same ten empty iterations as emptyLoop1, only with the variables named b and j.
     */
    public void emptyLoop5() {
        int b = 10;
        for (int j = 0; j < b; j++) ;
    }

    public void emptyLoop6() {
        int a = 10;
        for (int i = 0; i < a; i++) ;
    }

    public void emptyLoop7() {
        int b = 10;
        for (int j = 0; j < b; j++) ;
    }

    public void emptyLoop8() {
        int a = 10;
        for (int i = 0; i < a; i++) ;
    }

    public void emptyLoop9() {
        int b = 10;
        for (int j = 0; j < b; j++) ;
    }

    public void emptyLoop10() {
        int b = 10;
        for (int j = 0; j < b; j++) ;
    }

    /**
     * Ten empty iterations again; no result and no side effect.
     */
    public void emptyLoop11() {
        int b = 10;
        for (int j = 0; j < b; j++) ;
    }
}
