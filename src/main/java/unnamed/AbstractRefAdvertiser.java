/*
 * Adapts one ref-selection method to both sides of a Git transport. When an upload or receive
 * session is set up, the subclass's getAdvertisedRefs supplies the refs that the session
 * advertises, computed from that session's repository and rev walk. Receive sessions also get
 * extra haves, which are null unless a subclass overrides getHaves.
 */
package unnamed;
import org.eclipse.jgit.transport.ReceivePack;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.lib.Repository;

import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

public abstract class AbstractRefAdvertiser implements PackHook {
    @Override
    public void onUploadPack(final UploadPack uploadPack) throws ServiceMayNotContinueException {
        uploadPack.setAdvertisedRefs(this.getAdvertisedRefs(uploadPack.getRepository(), uploadPack.getRevWalk()));
    }

    @Override
    public void onPackPrepared(final ReceivePack packContext) throws ServiceMayNotContinueException {
        // Java evaluates arguments left to right, so the refs are computed before the haves, and
        // both use the same repository and rev walk.
        packContext.setAdvertisedRefs(this.getAdvertisedRefs(packContext.getRepository(), packContext.getRevWalk()), this.getHaves(packContext.getRepository(), packContext.getRevWalk()));
    }

    public Set<ObjectId> getHaves(final Repository repository, final RevWalk commitSource) throws ServiceMayNotContinueException {
        return null;
    }

    public abstract Map<String, Ref> getAdvertisedRefs(final Repository p0, final RevWalk p1) throws ServiceMayNotContinueException;
}
