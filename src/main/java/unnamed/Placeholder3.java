/*
 * Declares a generic class with type parameter E and no members.
 */
package unnamed;

public class Placeholder3 <E> {
}
