/*
 * Holds independent demo methods with no shared state: clock checks that print how readings
 * compare, methods that always throw, Date factories, Hello printers and empty loops. Each
 * numbered variant has the same body as the others in its group.
 */
package unnamed;

import java.util.Date;

public class TimeUtils {

    /**
     * Each call returns a new Date set to the current wall-clock time in milliseconds.
     */
    public Date currentDate1(){
        return new Date();
    };

    /**
     * Reads the clock once, then reads it again separately in each comparison, so the two tests
     * can see different times.
     */
    public void checkTime1(){
        long dateTime1 = System.currentTimeMillis();
        // True only if the system clock is set back between readings, since currentTimeMillis
        // follows wall-clock time.
        if (System.currentTimeMillis() < dateTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dateTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same steps and messages as checkTime1.
     */
    public void checkTime2(){
        long dateTime2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < dateTime2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dateTime2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTime3(){
        long dateTime3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < dateTime3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dateTime3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to checkTime1; only the local variable name differs.
     */
    public void checkTime4(){
        long dateTime4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < dateTime4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dateTime4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to checkTime1; only the local variable name differs.
     */
    public void checkTime5(){
        long dateTime5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < dateTime5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dateTime5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside an unchecked
     * RuntimeException, so callers need no throws clause and see "Failed" as the cause's message.
     */
    public void throwFailure1(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    };

    /**
     * Same behavior as throwFailure1.
     */
    public void throwFailure2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    };

    public void throwFailure3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    };

    /**
     * Same behavior as throwFailure1.
     */
    public void throwFailure4(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    };

    public void throwFailure5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    };

    /**
     * Same behavior as throwFailure1.
     */
    public void throwFailure6(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    };

    public void throwFailure7(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    };

    /**
     * Same as currentDate1; each call gives a separate Date object.
     */
    public Date currentDate2(){
        return new Date();
    };

    public Date currentDate3(){
        return new Date();
    };

    public Date currentDate4(){
        return new Date();
    };

    public Date currentDate5(){
        return new Date();
    };

    public Date currentDate6(){
        return new Date();
    };

    /**
     * Same as currentDate1; each call gives a separate Date object.
     */
    public Date currentDate7(){
        return new Date();
    };

    public Date currentDate8(){
        return new Date();
    };

    public Date currentDate9(){
        return new Date();
    };

    /**
     * Ignores args and prints "Hello" with a line break to standard output.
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

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as sayHello1; args may be null, since it is never read.
     */
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as sayHello1; args may be null, since it is never read.
     */
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it changes no state and returns nothing.
     */
    public void spin1(){
        for (int i = 0; i < 10; i++) {}
    }

    public void spin2(){
        for (int i = 0; i < 10; i++) {}
    }

    public void spin3(){
        for (int i = 0; i < 10; i++) {}
    }

    public void spin4(){
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty ten-step loop as spin1.
     */
    public void spin5(){
        for (int i = 0; i < 10; i++) {}
    }

    public void spin6(){
        for (int i = 0; i < 10; i++) {}
    }

    public void spin7(){
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty ten-step loop as spin1.
     */
    public void spin8(){
        for (int i = 0; i < 10; i++) {}
    }
}
