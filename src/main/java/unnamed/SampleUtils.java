/*
 * Holds standalone demo methods with no fields and no calls between them. Static methods print
 * "Hello" and ignore their argument, while other methods compare clock readings and print a
 * verdict. Still others return a new Date for the current moment, always throw a RuntimeException
 * wrapping a checked Exception, or count to ten without doing anything. With no shared state, call
 * order does not matter, and the only observable effects are lines on standard output and thrown
 * exceptions.
 */
package unnamed;

import java.util.Date;

public class SampleUtils
{
	/**
	 * Prints one line ended by the platform line separator; args may be null since it is never
	 * dereferenced.
	 */
	public static void printHelloOne(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Static like printHelloOne, so it is called through the class without creating a SampleUtils.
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

	public static void printHelloFive(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloSix(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloSeven(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * The first reading is the baseline, and the if and else-if each read the clock again; with
	 * baseline 500, reads of 501 then 501 give the forward message, while reads of 500 then 500
	 * give the standing-still message.
	 */
	public void checkClockDriftOne() {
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
	 * Returns a new Date for the current time, so calls within one millisecond can yield equal but
	 * separate objects.
	 */
	public Date currentDateOne() {
		return new Date();
	}

	/**
	 * Always completes abruptly: the caught Exception becomes the cause of the RuntimeException,
	 * keeping its "Failed" message reachable through getCause().
	 */
	public void throwWrappedOne() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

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

	public Date currentDateTwo() {
		return new Date();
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
	 * Same wrap-and-rethrow as throwWrappedOne; because RuntimeException is unchecked, the
	 * signature declares nothing.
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

	public void throwWrappedFour() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateFour() {
		return new Date();
	}

	public Date currentDateFive() {
		return new Date();
	}

	public void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateSix() {
		return new Date();
	}

	public void throwWrappedSix() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateSeven() {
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

	public void throwWrappedSeven() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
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

	public void throwWrappedEight() {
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

	/**
	 * Nothing is returned, so callers can see which branch ran only through the console.
	 */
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

	public Date currentDateEight() {
		return new Date();
	}

	public void throwWrappedNine() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedTen() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ten iterations with no body and no result; the loop variable goes out of scope when the loop
	 * ends.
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
}
