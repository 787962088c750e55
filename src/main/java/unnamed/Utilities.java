/*
 * Declares no members; its private constructor blocks instantiation from outside.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public class Utilities {
    private Utilities() {
    }
}
