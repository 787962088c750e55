/*
 * Holds small helpers with no shared state: empty counting loops of ten steps, getters that each
 * return a new Date for the current moment, methods that throw a checked Exception wrapped in a
 * RuntimeException, static methods that print "Hello" and ignore their argument, and methods that
 * print which way the clock moved between reads. No method calls another, so they can be used in
 * any order.
 */
package unnamed;

import java.util.Date;

public class DemoHelpers2 {

	/**
	 * The loop body is empty, so the method only counts i from 0 to 9 and returns; delay sets the
	 * count.
	 */
	public void pauseBriefly() {
		final int delay = 10;
		for (int i=0; i< delay; i++) {
		}
	}

	public void spinOnce() {
		final int waitunits = 10;

		for (int i=0; i< waitunits; i++) {
			// busy wait
		}
	}

	/**
	 * Each call builds a new Date from the clock, so two calls can differ by the time that passed
	 * between them.
	 */
	public Date getMadeDate() {
		return new Date();
	}

	public void idleWait() {
		final int waitunits = 10;

		for (int i=0; i< waitunits; i++) {
		}
	}

	public Date getBuiltDate() {
		return new Date();
	}

	/**
	 * The checked Exception is caught at once and passed as the cause of a RuntimeException, so
	 * callers need no throws clause yet can reach the "Failed" message through getCause.
	 */
	public void throwWrappedFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The args array is never read, so null or empty input makes no difference.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each comparison takes a fresh clock reading, so the tests use different moments: with
	 * startTime 1000, a first read of 1000 skips the first branch, and a second read of 1001 then
	 * fails the equality test and prints the forward message.
	 */
	public void checkTimeDirection() {
		final long startTime = System.currentTimeMillis();

		if ( System.currentTimeMillis() <  startTime ) {
			System.out.println("Time travelling, woo hoo!");
		} else if ( System.currentTimeMillis() ==  startTime ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getCurrentDate() {
		return new Date();
	}

	public Date getCreatedDate() {
		return new Date();
	}

	public void waitTenTimes() {
		final int waitunits = 10;

		for (int i=0; i<waitunits; i++) {
			// busy wait
		}
	}

	public Date getGeneratedDate() {
		return new Date();
	}

	public void throwLoggedFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void reportTimeDirection() {
		final long startTime = System.currentTimeMillis();

		if ( System.currentTimeMillis() <  startTime ) {
			System.out.println("Time travelling, woo hoo!");
		} else if ( System.currentTimeMillis() ==  startTime ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same output as printHello; the argument is ignored here too.
	 */
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public void throwNestedFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Date getObtainedDate() {
		return new Date();
	}

	public void countToTen() {
		final int waitunits = 10;

		for (int i=0; i<waitunits; i++) {
			// busy wait
		}
	}

	public void burnCycles() {
		final int waitunits = 10;

		for (int i=0; i<waitunits; i++) {
			// busy wait
		}
	}

	public void delayTicks() {
		final int waitunits = 10;

		for (int i=0; i<waitunits; i++) {
			// busy wait
		}
	}

	public void busyWait() {
		final int waitunits = 10;

		for (int i=0; i< waitunits; i++) {
			// busy wait
		}
	}

	public static void printHi(String[] args) {
		System.out.println("Hello");
	}

	public Date getTodayDate() {
		return new Date();
	}

	public static void printHelloWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloMessage(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingMessage(String[] args) {
		System.out.println("Hello");
	}

	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public Date getDateNow() {
		return new Date();
	}

	public Date getProvidedDate() {
		return new Date();
	}

	public Date getNowDate() {
		return new Date();
	}

	public void loopTenTimes() {
		final int waitunits = 10;

		for (int i=0; i<waitunits; i++) {
			// busy wait
		}
	}

	public void throwChainedFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void stallBriefly() {
		final int delay = 10;
		for (int i=0; i< delay; i++) {
		}
	}

	public Date getFetchedDate() {
		return new Date();
	}

	public void throwRuntimeFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void throwExceptionFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Date getFreshDate() {
		return new Date();
	}

	public void throwCheckedFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Like the other date getters, returns a new object on every call, so callers may change it
	 * without affecting others.
	 */
	public Date getNewDate() {
		return new Date();
	}
}
