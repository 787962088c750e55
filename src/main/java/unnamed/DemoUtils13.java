/*
 * Groups standalone demonstration methods that share no state. Three static printers write a fixed
 * greeting. Several instance methods return a new Date for the current moment. Several compare
 * clock readings and print the order they saw. Several throw a RuntimeException that wraps a
 * checked Exception. Thirteen run an empty ten-step loop. No method calls another, so each can be
 * called alone and in any order.
 */
package unnamed;

import java.util.Date;

public class DemoUtils13 {
      // Code 1
    public static void printHelloWorld(String[] args){
        System.out.println("Hello");
    }

    // Code 2
    public static void printHelloGreeting(String[] succ){
        System.out.println("Hello");
    }

    // Code 3
    public static void printHelloMessage(String[] succ){
        System.out.println("Hello");
    }

    public Date getCurrentDate() {
        // Each call builds a new Date from the current time, so two calls return separate mutable
        // objects that callers can change independently.
        Date now = new Date();
        return now;
    }

    public  void checkTimeDirection() {
        // The baseline is read first. Each later condition takes a fresh clock reading instead of
        // sharing one, so the less-than test and the equality test may compare different instants.
        long initialTime = System.currentTimeMillis();

        // A reading below the baseline can occur because currentTimeMillis follows the wall clock,
        // which can be set back. If the clock goes from 1000 to 999, this branch prints.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void throwRuntimeFailure() {
        String msg = "Failed";

        // The checked Exception is caught at once and rethrown wrapped, so the method needs no
        // throws clause. The caller gets a RuntimeException whose cause carries the message Failed
        // and whose own message is the cause's toString, java.lang.Exception: Failed.
        try {
            throw new Exception(msg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateNow() {
        // Like getCurrentDate, this returns a fresh Date on every call.
        Date instance = new Date();
        return instance;
    }

    public void checkTimeOrder() {
        long firstTime = System.currentTimeMillis();

        // This uses the same three-way comparison as checkTimeDirection, with a separate clock
        // read for each condition.
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void checkTimeSequence() {
        long startTime = System.currentTimeMillis();

        // This uses the same comparison as checkTimeDirection; the second condition reads the
        // clock again rather than reusing the first reading.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void checkTimeProgress() {
        long startTime = System.currentTimeMillis();

        // This has the same three-way order check, so the equality branch depends on both reads
        // landing in the baseline's millisecond.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void throwWrappedError() {
        String errorMsg = "Failed";

        // This wraps and rethrows in the same way as throwRuntimeFailure, so the method never
        // returns normally.
        try {
            throw new Exception(errorMsg);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getDateValue() {
        Date result = new Date();
        return result;
    }

    public Date getDateInstance() {
        Date now = new Date();
        return now;
    }

    public void throwNestedFailure() {
        String msg = "Failed";

        // This has the same wrap-and-rethrow pattern, so the caller sees only an unchecked
        // exception with the original as its cause.
        try {
            throw new Exception(msg);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwChainedFailure() {
        String msg = "Failed";

        try {
            throw new Exception(msg);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwBoxedFailure() {
        String msg = "Failed";

        try {
            throw new Exception(msg);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeMonotonic() {
        long startTime = System.currentTimeMillis();

        // This has the same clock comparison as checkTimeDirection; each branch prints one fixed
        // line.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void throwFailureOne() {
        String msg = "Failed";

        // Like the other throw methods, this never completes normally.
        try {
            throw new Exception(msg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeSkew() {
        long currentTime = System.currentTimeMillis();

        // This has the same three-way comparison, with a fresh clock read for each condition.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void checkTimeStability() {
        long startingTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void throwFailureTwo() {
        String msg = "Failed";

        try {
            throw new Exception(msg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        String msg = "Failed";

        try {
            throw new Exception(msg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFour() {
        String msg = "Failed";

        try {
            throw new Exception(msg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestampDate() {
        Date result = new Date();
        return result;
    }

    public void throwFailureFive() {
        String msg = "Failed";

        try {
            throw new Exception(msg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSix() {
        String errorMsg = "Failed";

        try {
            throw new Exception(errorMsg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateSnapshot() {
        Date result = new Date();
        return result;
    }

    public void spinCycleOne() {
        // The loop body is empty, so it runs ten iterations with no observable effect before the
        // method returns.
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinCycleTwo() {
        // This empty ten-step loop behaves the same as spinCycleOne.
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinCycleThree() {
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinCycleFour() {
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinCycleFive() {
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinCycleSix() {
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinCycleSeven() {
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinCycleEight() {
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinCycleNine() {
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinCycleTen() {
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinCycleEleven() {
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinCycleTwelve() {
        for (int i = 0; i < 10; i++){

        }
    }

    public void spinCycleThirteen() {
        for (int i = 0; i < 10; i++){

        }
    }
}
