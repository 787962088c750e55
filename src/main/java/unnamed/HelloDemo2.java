/*
 * Groups standalone demo methods that share no state. Static greeters print a fixed line, and
 * getters each build a Date for the current instant. Other methods wrap a checked exception in a
 * RuntimeException, compare clock readings and print which way time moved, or run counting loops
 * with empty bodies. No method calls another, so they can be called in any order.
 */
package unnamed;

public class HelloDemo2 {

    /**
     * Ignores args and prints Hello with a line separator. greetSecond through greetFourth do the
     * same.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    public java.util.Date getNow() {
        // The no-argument Date constructor records System.currentTimeMillis when it runs, so each
        // call returns a new object. The other Date getters below work the same way.
        java.util.Date currentDate = new java.util.Date();
        return currentDate;
    }

    public java.util.Date getCurrentDate() {
        java.util.Date currentDateTime = new java.util.Date();
        return currentDateTime;
    }

    public java.util.Date getTimestamp() {
        java.util.Date currentTimeStamp = new java.util.Date();
        return currentTimeStamp;
    }

    public java.util.Date getToday() {
        java.util.Date todayDate = new java.util.Date();
        return todayDate;
    }

    public void rethrowFailure1() {
        try {
            // The checked exception is thrown and caught at once. The method therefore always ends
            // by throwing a RuntimeException whose cause carries the message Failed, and callers
            // need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getInstant() {
        java.util.Date instantDate = new java.util.Date();
        return instantDate;
    }

    public java.util.Date getMoment() {
        java.util.Date currentMoment = new java.util.Date();
        return currentMoment;
    }

    public void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getClock() {
        java.util.Date currentClock = new java.util.Date();
        return currentClock;
    }

    public java.util.Date getTime() {
        java.util.Date currentTime = new java.util.Date();
        return currentTime;
    }

    public void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getStamp() {
        java.util.Date stampDate = new java.util.Date();
        return stampDate;
    }

    public void checkTimeFlow1() {
        // Each comparison below reads the clock again instead of reusing one reading. With begin
        // at 1000, a first reread of 1000 skips the first branch. A second reread of 1001 then
        // fails the equality, so the last message prints even though time had not moved at the
        // first check.
        long beginTimestamp = System.currentTimeMillis();

        // True only when the wall clock was set back between readings, since currentTimeMillis
        // follows the system clock and is not monotonic.
        if (System.currentTimeMillis() < beginTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkTimeFlow1, with each branch taking a new clock reading.
     */
    public void checkTimeFlow2() {
        long beginTimeStamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTimeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTimeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkTimeFlow1.
     */
    public void checkTimeFlow3() {
        long startStamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < startStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date getDateTime() {
        java.util.Date currentDatetime = new java.util.Date();
        return currentDatetime;
    }

    /**
     * Same three-way comparison as checkTimeFlow1.
     */
    public void checkTimeFlow4() {
        long initialTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date getDateValue() {
        java.util.Date currentDateValue = new java.util.Date();
        return currentDateValue;
    }

    public void rethrowFailure4() {
        // Same wrap and rethrow as rethrowFailure1: it always throws a RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getCurrentTime() {
        java.util.Date currentTimestamp = new java.util.Date();
        return currentTimestamp;
    }

    public void rethrowFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getSnapshot() {
        java.util.Date currentSnapshot = new java.util.Date();
        return currentSnapshot;
    }

    public java.util.Date getNowDate() {
        java.util.Date nowDateTime = new java.util.Date();
        return nowDateTime;
    }

    public java.util.Date getTimeNow() {
        java.util.Date nowTimestamp = new java.util.Date();
        return nowTimestamp;
    }

    /**
     * Same wrap and rethrow as rethrowFailure1.
     */
    public void rethrowFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as checkTimeFlow1.
     */
    public void checkTimeFlow5() {
        long initialTimeStamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTimeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop1() {
        // Runs ten times, i from 0 to 9, with an empty body and no side effect. spinLoop2 through
        // spinLoop9 differ only in the counter name.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoop2() {
        for (int counter = 0; counter < 10; counter++) {
            // Do nothing
        }
    }

    public void spinLoop3() {
        for (int idx = 0; idx < 10; idx++) {
            // Do nothing
        }
    }

    public void spinLoop4() {
        for (int loop = 0; loop < 10; loop++) {
            // Do nothing
        }
    }

    public void spinLoop5() {
        for (int spin = 0; spin < 10; spin++) {
            // Do nothing
        }
    }

    public void spinLoop6() {
        for (int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

    public void spinLoop7() {
        for (int spinCount = 0; spinCount < 10; spinCount++) {
            // Do nothing
        }
    }

    public void spinLoop8() {
        for (int spinsLeft = 0; spinsLeft < 10; spinsLeft++) {
            // Do nothing
        }
    }

    public void spinLoop9() {
        // The counter starts at 0 and rises to 10, so this loop also runs ten times.
        for (int runsLeft = 0; runsLeft < 10; runsLeft++) {
            // Do nothing
        }
    }
}
