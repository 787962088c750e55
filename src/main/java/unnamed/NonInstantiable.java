/*
 * Holds no members; its private constructor blocks creating instances from outside.
 */
package unnamed;

public final class NonInstantiable {

    private NonInstantiable() {
        /* empty */
    }

}
