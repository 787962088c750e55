package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.UploadPack;

public final class RefMerger2 implements BinaryOperator {
    public static final RefMerger2 INSTANCE = new RefMerger2();

    @Override
    public final Object apply(Object object, Object object2) {
        Ref ref = (Ref) object;
        Ref ref2 = (Ref) object2;
        UploadPack.O0o〇〇bbtx(ref, ref2);
        return ref2;
    }
}
