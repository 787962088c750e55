/*
 * Holds independent demonstration methods with no shared state and no required call order: six
 * print a fixed greeting, many sample the wall clock and print which way it seems to have moved,
 * several always throw an unchecked exception wrapping a checked one, several return a Date for
 * the current moment, and the rest run empty counting loops.
 */
package unnamed;

public class TimeTravelDemo {
    /**
     * Ignores args and prints a fixed line; the five methods below do the same.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Reads the wall clock up to three times; the first reading is the baseline and each branch
     * compares a fresh reading against it.
     */
    public void checkTimeDirection() {
        long start = System.currentTimeMillis();
        // This branch is reached only if the wall clock was set back between the two reads, since
        // currentTimeMillis follows system time adjustments.
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same three-reading comparison as checkTimeDirection.
     */
    public void checkTimeDirectionAgain() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so the method needs no throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception tick) {
            throw new RuntimeException(tick);
        }
    }
    /**
     * Each call returns a new Date holding the current time in milliseconds; the other date
     * methods below behave the same.
     */
    public java.util.Date currentDate(){
        return new java.util.Date();
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailure; the caller sees a RuntimeException whose cause
     * has the message Failed.
     */
    public void throwWrappedFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception forward) {
            throw new RuntimeException(forward);
        }
    }

    /**
     * Identical in effect to the two wrapping methods above.
     */
    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception reverse) {
            throw new RuntimeException(reverse);
        }
    }
    public java.util.Date snapshotDate(){
        return new java.util.Date();
    }

    public java.util.Date timestampDate(){
        return new java.util.Date();
    }

    public java.util.Date instantDate(){
        return new java.util.Date();
    }
    public java.util.Date freshDate(){
        return new java.util.Date();
    }
    /**
     * Uses t as the baseline reading; the second and third clock reads are still separate calls.
     */
    public void checkClockStillness() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date newDate(){
        return new java.util.Date();
    }
    /**
     * Same clock comparison; exactly one of the three messages prints per call.
     */
    public void checkClockForward() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStillAgain() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public java.util.Date makeDate(){
        return new java.util.Date();
    }
    /**
     * Another copy of the clock comparison; the printed message depends only on the readings taken
     * during the call.
     */
    public void checkClockDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJump() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public java.util.Date stampDate(){
        return new java.util.Date();
    }
    public void checkClockStall() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call; the name of the catch variable has no effect on the result.
     */
    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception slow) {
            throw new RuntimeException(slow);
        }
    }
    public void throwRethrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception slowing) {
            throw new RuntimeException(slowing);
        }
    }
    public void throwAnotherFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception anotherTick) {
            throw new RuntimeException(anotherTick);
        }
    }

    /**
     * The less-than branch here, as in the other copies, needs the system clock to be set back
     * mid-call.
     */
    public void checkClockReversal() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Writes no output; the checked exception is wrapped and rethrown like the others.
     */
    public void throwLoggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception log) {
            throw new RuntimeException(log);
        }
    }
    /**
     * Clock comparison again, with no state kept between calls.
     */
    public void checkClockOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockSkew() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new, independent Date on every call.
     */
    public java.util.Date createDate(){
        return new java.util.Date();
    }
    public java.util.Date dateNow(){
        return new java.util.Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; it has no result or side effect, and i is scoped to
     * the loop.
     */
    public void spinWaitOne() {
        for(int i = 0; i < 10; i++){

        }
    }
    public void spinWaitTwo() {
        for(int i = 0; i < 10; i++){

        }
    }
    public void spinWaitThree() {
        for(int i = 0; i < 10; i++){

        }
    }
    public void spinWaitFour() {
        for(int i = 0; i < 10; i++){

        }
    }
    public void spinWaitFive() {
        for(int i = 0; i < 10; i++){

        }
    }
    /**
     * Last of six identical empty ten-iteration loops.
     */
    public void spinWaitSix() {
        for(int i = 0; i < 10; i++){

        }
    }
}
