/*
 * Groups stateless demonstration methods that print fixed text, compare clock readings, raise a
 * wrapped exception, build the current date, or count through an empty loop. No fields exist, so
 * no method shares state with another and calls may come in any order. Each numbered copy in a
 * group has a body identical to the rest of that group. The instance methods still need an object
 * to call them on, though they read nothing from it.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbe {
    
    /**
     * The args parameter is never read, so null or an empty array behaves the same, and every
     * printHello variant writes one line to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    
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
    
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    
    
    /**
     * Each comparison below makes its own clock call, so the three branches test three separate
     * readings rather than one.
     */
    public void checkClock1() {
        
        // This reading is the baseline for the two comparisons that follow; it is taken once and
        // not updated.
        long startTime = System.currentTimeMillis();
        
        // currentTimeMillis follows the wall clock, which can be set back, so this first branch is
        // reachable and not only a theoretical case.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    public void checkClock2() {
        
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    /**
     * Wrapping the checked exception in RuntimeException lets the method omit a throws clause; the
     * original message "Failed" stays reachable through getCause().
     */
    public void throwFailure1() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every path through this method ends here, so it never returns normally to its
            // caller.
            throw new RuntimeException(e);
        }
        
    }
    
    public void checkClock3() {
        
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    public void throwFailure2() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
    
    /**
     * Each call builds a new Date holding the time at the moment of construction, so two calls can
     * differ by some milliseconds.
     */
    public Date currentDate1() {
        // Date is mutable, and a fresh object per call means a caller that changes its result
        // cannot affect another caller's value.
        return new Date();
    }
    
    public void throwFailure5() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }
    
    public Date currentDate2() {
        return new Date();
    }
    
    public Date currentDate3() {
        return new Date();
    }
    
    public void throwFailure6() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }
    
    /**
     * Takes the same three-reading path as checkClock1, so it can print any of the three messages
     * for the same reasons.
     */
    public void checkClock4() {
        
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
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
    
    public Date currentDate4() {
        return new Date();
    }
    
    /**
     * The loop body is empty: i runs from 0 to 9, ten iterations, leaving no effect visible
     * outside the method.
     */
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }
    
    public void checkClock5() {
        
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    public void throwFailure8() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }
    
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) ;
    }
    
    public void throwFailure9() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }
    
    public void throwFailure10() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }
    
    public void throwFailure11() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }
    
    public void spinLoop7() {
        for (int i = 0; i < 10; i++) ;
    }
    
    public void throwFailure12() {
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }
    
    /**
     * Like every other currentDate variant, this returns a new object rather than a stored one.
     */
    public Date currentDate5() {
        return new Date();
    }
    
    public Date currentDate6() {
        return new Date();
    }
    
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) ;
    }
    
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }
    
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }
    
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }
    
    public void spinLoop8() {
        // The counter is local and discarded on return, so repeated calls carry nothing over from
        // one call to the next.
        for (int i = 0; i < 10; i++) ;
    }
    
}
