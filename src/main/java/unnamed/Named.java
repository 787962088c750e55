/*
 * Contract for objects that expose both a name and a description.
 */
package unnamed;

public interface Named {
    String getDescription();

    String getName();
}
