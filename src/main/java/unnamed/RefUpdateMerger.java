package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;

public final class RefUpdateMerger implements BinaryOperator {
    public static final RefUpdateMerger INSTANCE = new RefUpdateMerger();

    @Override
    public final Object apply(Object obj, Object obj2) {
        Ref this_ = (Ref) obj;
        Ref that = (Ref) obj2;
        return that;
    }
}
