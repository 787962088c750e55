/*
 * Callback that receives object ids through visit and raw byte ranges through update; NOOP ignores
 * both calls and can stand in when nothing needs observing.
 */
package unnamed;
import org.eclipse.jgit.lib.AnyObjectId;

import org.eclipse.jgit.errors.CorruptObjectException;

public interface ObjectVisitor {
    void visit(AnyObjectId objectId) throws CorruptObjectException;

    void update(byte[] b, int offset, int len);

    ObjectVisitor NOOP = new ObjectVisitor() {
        @Override
        public void visit(AnyObjectId objectId) {
        }

        @Override
        public void update(byte[] b, int offset, int len) {
        }
    };
}
