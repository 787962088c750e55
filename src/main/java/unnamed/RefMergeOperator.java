/*
 * Merges two JGit refs by keeping the second and dropping the first. The casts throw
 * ClassCastException if either argument is not a Ref.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;

public final class RefMergeOperator implements BinaryOperator {
    public static final RefMergeOperator INSTANCE = new RefMergeOperator();

    @Override
    public final Object apply(Object first, Object second) {
        Ref firstRef = (Ref) first;
        Ref secondRef = (Ref) second;
        return secondRef;
    }
}
