/*
 * Merge function for JGit Ref values that keeps the second argument and drops the first; both are
 * cast to Ref, so non-null values of other types throw ClassCastException.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;

public final class RefMerger2 implements BinaryOperator {
    public static final RefMerger2 INSTANCE = new RefMerger2();

    @Override
    public final Object apply(Object first, Object second) {
        Ref firstRef = (Ref) first;
        Ref secondRef = (Ref) second;
        return secondRef;
    }
}
