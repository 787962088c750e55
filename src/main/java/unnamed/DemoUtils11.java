/*
 * Groups many identical static and instance helpers: console greetings, a clock-direction check,
 * current-date factories, methods that always fail with an unchecked exception, and empty ten-step
 * loops. No method reads or writes a field, so each call stands alone and the methods may be
 * called in any order.
 */
package unnamed;

import java.util.Date;

public class DemoUtils11 {
    /**
     * Ignores args entirely, so null or an empty array behaves the same. printHello2 to
     * printHello10 below do exactly the same thing.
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

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one clock sample, then each branch test calls System.currentTimeMillis again, so the
     * less-than test and the equality test compare against two different later readings. For
     * example, with time 1000, a second reading of 1000 fails the first test, and the equality
     * test then needs a third reading of 1000 as well; if that reads 1001, the forward message
     * prints. The backwards case can occur because this is wall-clock time, which the system may
     * set back.
     */
    public void checkClockDirection1() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond. currentDate2 to
     * currentDate5 behave the same way.
     */
    public Date currentDate1() {
        return new Date();
    }


    /**
     * Same logic as checkClockDirection1, and checkClockDirection3 to 7 repeat it again.
     */
    public void checkClockDirection2() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and can reach the original through
     * getCause.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch(Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void checkClockDirection3() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to throwFailure1, as are throwFailure3 to throwFailure7.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch(Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void checkClockDirection4() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch(Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch(Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void checkClockDirection5() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch(Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch(Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Declared before checkClockDirection6 but behaves identically; the numbering has no effect on
     * how either is used.
     */
    public void checkClockDirection7() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection6() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch(Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Runs ten empty iterations with no result or side effect, so callers observe nothing.
     * spinLoop2 to spinLoop11 are the same.
     */
    public void spinLoop1() {
		for(int i=0;i<10;i++){}
    }

    public void spinLoop2() {
		for(int i=0;i<10;i++){}
    }

    public void spinLoop3() {
		for(int i=0;i<10;i++){}
    }

    public void spinLoop4() {
		for(int i=0;i<10;i++){}
    }

    public void spinLoop5() {
		for(int i=0;i<10;i++){}
    }

    public void spinLoop6() {
		for(int i=0;i<10;i++){}
    }

    public void spinLoop7() {
		for(int i=0;i<10;i++){}
    }

    public void spinLoop8() {
		for(int i=0;i<10;i++){}
    }

    public void spinLoop9() {
		for(int i=0;i<10;i++){}
    }

    public void spinLoop10() {
		for(int i=0;i<10;i++){}
    }

    /**
     * Last of the identical loops; like the others it returns as soon as i reaches 10.
     */
    public void spinLoop11() {
		for(int i=0;i<10;i++){}
    }
}
