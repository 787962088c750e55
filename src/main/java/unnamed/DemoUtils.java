/*
 * Groups standalone demo methods that share no fields and never call each other. The static
 * printers write "Hello" to standard output, and the throwing methods wrap a checked exception in
 * an unchecked one. The clock probes compare successive System.currentTimeMillis readings and
 * print one of three messages, and the remaining methods return a fresh Date or count through
 * empty loops. Because nothing is shared, call order does not matter; the only side effects are
 * console lines and thrown exceptions.
 */
package unnamed;

import java.util.Date;

public class DemoUtils
{
	/**
	 * The args array is never read, so null or empty input prints the same single line.
	 */
	public static void printHelloOne(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Output is the same as printHelloOne; being static, it needs no DemoUtils instance.
	 */
	public static void printHelloTwo(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloThree(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloFour(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Never returns normally: the checked Exception with message "Failed" is caught at once and
	 * rethrown as the cause of a RuntimeException, so callers need no throws clause and can reach
	 * the original through getCause().
	 */
	public void throwWrappedOne() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same wrap-and-rethrow as throwWrappedOne; the RuntimeException's stack trace is captured in
	 * this method.
	 */
	public void throwWrappedTwo() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedThree() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each comparison takes a fresh clock reading, so three readings are involved; for example,
	 * start 1000, second read 1000 (not less), third read 1001 (not equal) prints the forward
	 * message even though the first two matched.
	 */
	public void checkClockDriftOne() {
		long time = System.currentTimeMillis();
		// A reading smaller than the start happens only if the wall clock was set back between
		// calls, since currentTimeMillis is not monotonic.
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The final branch runs whenever the second reading is not earlier and the third differs from
	 * the start, including a third reading earlier than the start.
	 */
	public void checkClockDriftTwo() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFour() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockDriftThree() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call allocates a new Date holding the current time in milliseconds, so two results are
	 * distinct objects even when they compare equal.
	 */
	public Date currentDateOne() {
		return new Date();
	}

	public void checkClockDriftFour() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockDriftFive() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedSix() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedSeven() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The returned Date is mutable and not kept here, so callers may change it freely.
	 */
	public Date currentDateTwo() {
		return new Date();
	}

	public void throwWrappedEight() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedNine() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateThree() {
		return new Date();
	}

	public void throwWrappedTen() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockDriftSix() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDateFour() {
		return new Date();
	}

	public Date currentDateFive() {
		return new Date();
	}

	public void checkClockDriftSeven() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedEleven() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockDriftEight() {
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDateSix() {
		return new Date();
	}

	/**
	 * The counter runs 0 through 9 and is scoped to the loop, so the method returns nothing and
	 * changes no state.
	 */
	public void spinLoopOne() {
		for(int i = 0;i<10;i++) {

		}
	}

	public void spinLoopTwo() {
		for(int i = 0;i<10;i++) {

		}
	}

	public void spinLoopThree() {
		for(int i = 0;i<10;i++) {

		}
	}

	public void spinLoopFour() {
		for(int i = 0;i<10;i++) {

		}
	}

	public void spinLoopFive() {
		for(int i = 0;i<10;i++) {

		}
	}

	public void spinLoopSix() {
		for(int i = 0;i<10;i++) {

		}
	}

	public void spinLoopSeven() {
		for(int i = 0;i<10;i++) {

		}
	}

	public void spinLoopEight() {
		for(int i = 0;i<10;i++) {

		}
	}

	public void spinLoopNine() {
		for(int i = 0;i<10;i++) {

		}
	}

	public void spinLoopTen() {
		for(int i = 0;i<10;i++) {

		}
	}

	public void spinLoopEleven() {
		for(int i = 0;i<10;i++) {

		}
	}
}
