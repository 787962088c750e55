/*
 * Static methods write a fixed greeting to standard output, and instance methods each do one small
 * self-contained job: build a new Date of the current time, throw a RuntimeException wrapping a
 * checked Exception, count through an empty loop, or sample System.currentTimeMillis several times
 * and print which way the clock moved. The numbered copies within each group have identical
 * bodies, and no method reads or writes a field, so calls need no order and share no state.
 */
package unnamed;

import java.util.Date;

public class DemoUtilities {

    /**
     * Prints "Hello" followed by the line separator; args is never read, so the output is the same
     * for any array, including null.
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
     * Always ends by throwing. The checked Exception with message "Failed" is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause and
     * can reach the original exception through getCause().
     */
    public void throwWrappedFailure1() {
        try {
           throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure2() {
        try {
           throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so a caller that
     * changes its copy with setTime does not affect what other callers hold.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    /**
     * The clock is read three times: once to store, once for the less-than test and once more for
     * the equality test. Example: stored 1000, second read 1000 fails the less-than test, third
     * read 1001 fails the equality test, so the last message prints. The first message appears
     * only if the wall clock is set back between the first two reads.
     */
    public void checkClockDirection1() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void checkClockDirection2() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public void throwWrappedFailure3() {
        try {
           throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void checkClockDirection3() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter runs from 0 to 9 and the loop body is empty, so the only effect is the time the
     * ten iterations take.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwWrappedFailure4() {
        try {
           throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure5() {
        try {
           throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public void throwWrappedFailure6() {
        try {
           throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClockDirection4() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection5() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClockDirection6() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwWrappedFailure7() {
        try {
           throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public void checkClockDirection7() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
           System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
           System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure8() {
        try {
           throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    /**
     * Two calls made within the same millisecond return distinct Date objects with equal getTime
     * values, because Date holds only millisecond precision.
     */
    public Date getCurrentDate9() {
        return new Date();
    }
}
