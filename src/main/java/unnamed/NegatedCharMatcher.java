/*
 * Matches every character except the one given; the negated flag only decides whether toString
 * shows "*" or "?".
 */
package unnamed;

public final class NegatedCharMatcher extends AbstractCharState {
	private final char excludedChar;
	public NegatedCharMatcher(char excludedChar, boolean negated) {
		super(negated);
		this.excludedChar = excludedChar;
	}

	@Override
	public String toString() {
		return isNegated() ? "*" : "?";
	}
	
	@Override
	public final boolean matches(char c) {
		return c != excludedChar;
	}

}
