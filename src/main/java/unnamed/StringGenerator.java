/*
 * Single-method interface turning an input string into a generated string; lambda-friendly.
 */
package unnamed;

public interface StringGenerator {

  String generate(String input);
}
