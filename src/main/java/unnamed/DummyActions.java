/*
 * Groups independent demo routines that each exercise one small runtime behaviour: an empty
 * counting loop, a checked exception rethrown as an unchecked one, a comparison of successive
 * wall-clock reads, a fresh Date and a fixed console greeting. The class has no fields, so no
 * method shares state with another, and calls may come in any order. Each behaviour appears in
 * several numbered copies with matching bodies, so a change to one kind has to be repeated in
 * every copy.
 */
package unnamed;

import java.util.Date;

public class DummyActions {
    /**
     * Counts i from 0 up to 9 and exits when i reaches 10; the body is empty, so the method
     * returns nothing and has no visible effect beyond the time the loop takes.
     */
    public void spinLoop1(){
        for(int i = 0; i<10; i++){
        }
    }

    public void throwFailure1(){
        // Never returns normally: the catch block below catches this checked Exception and
        // rethrows it wrapped, so callers need no throws clause and see a RuntimeException whose
        // getCause() is the Exception with message "Failed".
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClock1(){
        final long timestamp = System.currentTimeMillis();
        // Each comparison makes its own clock call, so up to three separate reads decide the
        // branch. Example: timestamp is 1000, the first comparison reads 1000 and is not less, the
        // second reads 1001 and is not equal, so the forward message prints though the clock had
        // not moved at the first check. The first branch is reached only if the system wall clock
        // is set back between reads.
        if (System.currentTimeMillis() < timestamp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Builds a new Date on each call, set to the moment of construction, so every caller gets its
     * own mutable instance.
     */
    public Date getCurrentDate1(){
		return new Date();
	}

	/**
	 * Static, so it needs no instance; the printed line does not depend on arg, so a null or empty
	 * array gives the same output.
	 */
	public static void printHello1(String[] arg) {
		System.out.println("Hello");
	}

	public static void printHello2(String[] arg) {
		System.out.println("Hello");
	}

	public void throwFailure2(){
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void spinLoop2(){
		for(int i = 0; i<10; i++){
		}
	}

	/**
	 * Uses the same three-read comparison as checkClock1, so the branch taken depends on whether
	 * the clock ticks between the individual reads.
	 */
	public void checkClock2(){
		final long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timestamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date getCurrentDate3(){
		return new Date();
	}

	public static void printHello3(String[] arg) {
		System.out.println("Hello");
	}

    public void checkClock3(){
		final long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timestamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
    }

	public void throwFailure3(){
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

    public void spinLoop3(){
        for(int i = 0; i<10; i++){
        }
    }

	public void throwFailure4(){
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

    public void checkClock4(){
        final long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDate2(){
		return new Date();
	}

	public static void printHello4(String[] arg) {
		System.out.println("Hello");
	}

	public void spinLoop4(){
		for(int i = 0; i<10; i++){
		}
	}

	/**
	 * Ends, like every throwFailure copy here, by throwing a RuntimeException that wraps a checked
	 * Exception with message "Failed", so a caller that wants to continue must catch
	 * RuntimeException.
	 */
	public void throwFailure5(){
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public Date getCurrentDate4(){
		return new Date();
	}

	public void checkClock5(){
		final long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timestamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void throwFailure6(){
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void spinLoop5(){
		for(int i = 0; i<10; i++){
		}
	}

	public Date getCurrentDate5(){
		return new Date();
	}

	public void checkClock6(){
		final long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timestamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void throwFailure7(){
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void spinLoop6(){
		for(int i = 0; i<10; i++){
		}
	}

	public Date getCurrentDate6(){
		return new Date();
	}

	public void checkClock7(){
		final long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timestamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void throwFailure8(){
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void spinLoop7(){
		for(int i = 0; i<10; i++){
		}
	}

	public void checkClock8(){
		final long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timestamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void throwFailure9(){
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void spinLoop8(){
		for(int i = 0; i<10; i++){
		}
	}

	public void checkClock9(){
		final long timestamp = System.currentTimeMillis();
		if (System.currentTimeMillis() < timestamp)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == timestamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void throwFailure10(){
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public static void printHello5(String[] arg) {
		System.out.println("Hello");
	}

	public void spinLoop9(){
		for(int i = 0; i<10; i++){
		}
	}

	/**
	 * Creates the wrapped Exception fresh on each call, so each failure carries its own stack
	 * trace starting in this method.
	 */
	public void throwFailure11(){
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

}
