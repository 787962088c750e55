/*
 * Merge function for JGit Refs that always keeps the second argument.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;

public final class RefUpdateMerger implements BinaryOperator {
    public static final RefUpdateMerger INSTANCE = new RefUpdateMerger();

    @Override
    public final Object apply(Object first, Object second) {
        Ref firstRef = (Ref) first;
        Ref secondRef = (Ref) second;
        // The first Ref is discarded; either cast throws ClassCastException for non-Ref arguments.
        return secondRef;
    }
}
