/*
 * Holds small standalone methods in identical numbered copies. They print a greeting, turn a
 * thrown checked exception into a RuntimeException, compare the clock against itself, return the
 * current date, or run an empty counting loop. No method keeps state or calls another, and calls
 * may come in any order. Copies with different numbers behave the same, so changing one behaviour
 * means editing every copy.
 */
package unnamed;

import java.util.Date;

public class TimeLoopDemo {

    /**
     * The argument array is never read, so null and an empty array act alike. Each call prints one
     * line.
     */
    public static void sayHello1(String[] arg) {
        System.out.println("Hello");
        return;
    }


    /**
     * Same body as sayHello1, and the trailing return has no effect in a void method.
     */
    public static void sayHello2(String[] arg) {
        System.out.println("Hello");
        return;
    }


    public static void sayHello3(String[] arg) {
        System.out.println("Hello");
        return;
    }


    public static void sayHello4(String[] arg) {
        System.out.println("Hello");
        return;
    }


    public static void sayHello5(String[] arg) {
        System.out.println("Hello");
        return;
    }


    public static void sayHello6(String[] arg) {
        System.out.println("Hello");
        return;
    }



    /**
     * The checked Exception is thrown and caught in the same block, so every call ends by throwing
     * a RuntimeException whose cause has the message Failed.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * The clock is read three times: once into time and once for each comparison, so the else-if
     * checks a newer reading than the if. Trace: time 1000, first re-read 1000 is not less, second
     * re-read 1001 is not equal, so the moving-forward line prints. The first branch runs only if
     * the wall clock is set back between reads.
     */
    public void reportTimeDirection1() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }  else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }


    /**
     * Same logic as reportTimeDirection1, and copies 2 through 10 differ only in name.
     */
    public void reportTimeDirection2() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }  else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }


    public void reportTimeDirection3() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }  else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }


    public void reportTimeDirection4() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }  else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }



    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Each call builds a new Date holding the time of construction, so repeated calls return
     * distinct objects.
     */
    public Date currentDate1() {
        return new Date();
    }



    /**
     * Callers need not declare a checked exception, because only the RuntimeException leaves the
     * method.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public void reportTimeDirection5() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }  else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }



    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public Date currentDate2() {
        return new Date();
    }



    public void reportTimeDirection6() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }  else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }



    public Date currentDate3() {
        return new Date();
    }



    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public Date currentDate4() {
        return new Date();
    }



    public Date currentDate5() {
        return new Date();
    }



    public Date currentDate6() {
        return new Date();
    }



    public void reportTimeDirection7() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }  else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }



    public void reportTimeDirection8() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }  else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }



    /**
     * The loop body is the empty statement after the parentheses, so the method only counts i from
     * 0 to 10 and returns with no visible effect.
     */
    public void idleLoop6() {
        for (int i = 0; i < 10; i++);

        return;
    }


    public void idleLoop7() {
        for (int i = 0; i < 10; i++);

        return;
    }


    public void idleLoop8() {
        for (int i = 0; i < 10; i++);

        return;
    }


    public void idleLoop9() {
        for (int i = 0; i < 10; i++);

        return;
    }



    /**
     * Same as currentDate1, a fresh object per call.
     */
    public Date currentDate7() {
        return new Date();
    }



    public void reportTimeDirection9() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }  else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }



    public void reportTimeDirection10() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }  else {
            System.out.println("Ok, time still moving forward");
        }
        return;
    }



    /**
     * Same as idleLoop6, and i is scoped to the for statement, so nothing outlives the loop.
     */
    public void idleLoop11() {
        for (int i = 0; i < 10; i++);

        return;
    }



    /**
     * Like the other throwFailure copies, it always throws the wrapped exception.
     */
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public void idleLoop1() {
        for (int i = 0; i < 10; i++);

        return;
    }


    public void idleLoop2() {
        for (int i = 0; i < 10; i++);

        return;
    }


    public void idleLoop3() {
        for (int i = 0; i < 10; i++);

        return;
    }


    public void idleLoop4() {
        for (int i = 0; i < 10; i++);

        return;
    }


    public void idleLoop5() {
        for (int i = 0; i < 10; i++);

        return;
    }


    /**
     * Last copy of the empty loop. The numbers in the method names do not follow their order in
     * the class.
     */
    public void idleLoop10() {
        for (int i = 0; i < 10; i++);

        return;
    }


}
