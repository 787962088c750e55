/*
 * Holds independent demo methods with no shared state: nine static printers, nine getters of the
 * current Date, nine clock comparisons, four methods that always throw, and nine empty loops.
 * Copies within each group have identical bodies, so a change to one behaviour must be repeated in
 * every copy.
 */
package unnamed;

import java.util.Date;

public class TimeDemo5
{
	/**
	 * Prints Hello on one line; the args array is never read, so null is accepted.
	 */
	public static void printHelloOne(String[] args)
	{
		System.out.println("Hello");
	}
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
	public static void printHelloEight(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHelloNine(String[] args)
	{
		System.out.println("Hello");
	}
	/**
	 * Each call creates a new Date holding the time at the moment of the call.
	 */
	public Date getCurrentDateOne()
	{
		return new Date();
	}
	/**
	 * Reads the wall clock up to three times: once for startMillis, again for the less-than test,
	 * and a third time for the equality test.
	 */
	public void reportClockOne()
	{
		long startMillis = System.currentTimeMillis();
		// Can be true because System.currentTimeMillis follows the wall clock, which may be set
		// back between two reads.
		if(System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void reportClockTwo()
	{
		long startMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void reportClockThree()
	{
		long startMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Same as getCurrentDateOne; the returned Date is never shared between calls.
	 */
	public Date getCurrentDateTwo()
	{
		return new Date();
	}
	public Date getCurrentDateThree()
	{
		return new Date();
	}
	public void reportClockFour()
	{
		long startMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public Date getCurrentDateFour()
	{
		return new Date();
	}
	public Date getCurrentDateFive()
	{
		return new Date();
	}
	public Date getCurrentDateSix()
	{
		return new Date();
	}
	public void reportClockFive()
	{
		long startMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Always ends by throwing an unchecked RuntimeException whose cause is the Exception with
	 * message Failed, so callers need no throws clause.
	 */
	public void throwWrappedFailureOne()
	{
		try {
			throw new Exception("Failed");
		}
		catch(Exception exception) {
			// Wrapping keeps the original exception reachable through getCause.
			throw new RuntimeException(exception);
		}
	}
	public void throwWrappedFailureTwo()
	{
		try {
			throw new Exception("Failed");
		}
		catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	/**
	 * Behaves exactly like reportClockOne, with the same three separate clock reads.
	 */
	public void reportClockSix()
	{
		long startMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void reportClockSeven()
	{
		long startMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Identical to throwWrappedFailureOne; it never returns normally.
	 */
	public void throwWrappedFailureThree()
	{
		try {
			throw new Exception("Failed");
		}
		catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	public void throwWrappedFailureFour()
	{
		try {
			throw new Exception("Failed");
		}
		catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	public Date getCurrentDateSeven()
	{
		return new Date();
	}
	public Date getCurrentDateEight()
	{
		return new Date();
	}
	/**
	 * Prints exactly one of the three messages on every call.
	 */
	public void reportClockEight()
	{
		long startMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public Date getCurrentDateNine()
	{
		return new Date();
	}
	/**
	 * The last clock copy; its outcome depends only on timing, not on any field.
	 */
	public void reportClockNine()
	{
		long startMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * The counter runs from 0 to 9 and the empty body leaves no visible effect.
	 */
	public void spinLoopOne()
	{
		for(int i = 0; i < 10; i++) {
		}
	}
	public void spinLoopTwo()
	{
		for(int i = 0; i < 10; i++) {
		}
	}
	public void spinLoopThree()
	{
		for(int i = 0; i < 10; i++) {
		}
	}
	public void spinLoopFour()
	{
		for(int i = 0; i < 10; i++) {
		}
	}
	public void spinLoopFive()
	{
		for(int i = 0; i < 10; i++) {
		}
	}
	public void spinLoopSix()
	{
		for(int i = 0; i < 10; i++) {
		}
	}
	public void spinLoopSeven()
	{
		for(int i = 0; i < 10; i++) {
		}
	}
	public void spinLoopEight()
	{
		for(int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Identical to the other spin loops; none of them reads or changes object state.
	 */
	public void spinLoopNine()
	{
		for(int i = 0; i < 10; i++) {
		}
	}
}
