/*
 * Declares a single-method contract that turns one string into another.
 */
package unnamed;

public interface AdStringResolver {
	String resolve(String ph);
}
