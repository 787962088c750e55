/*
 * Collects many duplicate helpers that share no state and need no call order. The static sayHello
 * methods print a fixed line, the throwWrapped methods always throw a RuntimeException around a
 * checked Exception, the currentDate methods return the present time, the checkClock methods
 * compare readings of System.currentTimeMillis and print one of three lines, and the spinTen
 * methods run an empty loop. Methods of one kind are interleaved through the class but behave
 * alike, so an edit to one kind has to be applied to each of its copies.
 */
package unnamed;

public class TimeDemo2 {
    /**
     * The String array parameter is never read, so output is always the single line Hello whatever
     * is passed, null included.
     */
    public static void sayHelloOne(String[] fuckYou) { System.out.println("Hello"); }
    public static void sayHelloTwo(String[] fuckYou) { System.out.println("Hello"); }
    public static void sayHelloThree(String[] fuckYou) { System.out.println("Hello"); }
    public static void sayHelloFour(String[] fuckYou) { System.out.println("Hello"); }
    public static void sayHelloFive(String[] fuckYou) { System.out.println("Hello"); }

    /**
     * The checked Exception is caught immediately and rethrown as its cause inside a
     * RuntimeException, so every call ends in an unchecked exception and the method never returns
     * normally.
     */
    public void throwWrappedOne() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    public void throwWrappedTwo() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Returns a new java.util.Date for the moment of the call; each call yields a distinct mutable
     * object.
     */
    public java.util.Date currentDateOne() {return new java.util.Date();}
    
    /**
     * Each comparison makes its own call to System.currentTimeMillis, so the value tested against
     * a can change between the less-than and equality checks.
     */
    public void checkClockOne() {
        long a = System.currentTimeMillis();
        // This branch runs only if the wall clock is set back between the first two reads; a clock
        // at a steady millisecond gives the equality line, a tick gives the forward line.
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public java.util.Date currentDateTwo() {return new java.util.Date();}
    public java.util.Date currentDateThree() {return new java.util.Date();}
    
    public void checkClockTwo() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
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
     * Behaves like throwWrappedOne: the thrown RuntimeException wraps an Exception whose message
     * is Failed.
     */
    public void throwWrappedThree() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    public void throwWrappedFour() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    public java.util.Date currentDateFour() {return new java.util.Date();}
    public java.util.Date currentDateFive() {return new java.util.Date();}
    public void throwWrappedFive() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    public java.util.Date currentDateSix() {return new java.util.Date();}
    public void throwWrappedSix() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    public java.util.Date currentDateSeven() {return new java.util.Date();}
    public java.util.Date currentDateEight() {return new java.util.Date();}
    public java.util.Date currentDateNine() {return new java.util.Date();}
    
    public void checkClockFour() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFive() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedSeven() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    public void checkClockSix() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSeven() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date currentDateTen() {return new java.util.Date();}
    public java.util.Date currentDateEleven() {return new java.util.Date();}
   /**
    * Same three-way comparison as the other checkClock methods; the printed line depends only on
    * clock readings.
    */
   public void checkClockEight() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockNine() {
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
     * The body is empty, so the ten iterations produce no output and change no fields; the method
     * only returns.
     */
    public void spinTenOne() {
        for (int i=0; i < 10; i++) {
            // NOOP!
        }
    }
    public void spinTenTwo() {
        for (int i=0; i < 10; i++) {
            // NOOP!
        }
    }
    public void spinTenThree() {
        for (int i=0; i < 10; i++) {
            // NOOP!
        }
    }
    public void spinTenFour() {
        for (int i=0; i < 10; i++) {
            // NOOP!
        }
    }
    public void spinTenFive() {
        for (int i=0; i < 10; i++) {
            // NOOP!
        }
    }
    public void spinTenSix() {
        for (int i=0; i < 10; i++) {
            // NOOP!
        }
    }
    public void spinTenSeven() {
        for (int i=0; i < 10; i++) {
            // NOOP!
        }
    }
    /**
     * Last of the spinTen methods, identical in effect to the others.
     */
    public void spinTenEight() {
        for (int i=0; i < 10; i++) {
            // NOOP!
        }
    }
}
