package unnamed;
import org.eclipse.jgit.transport.ReceivePack;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

/**
 * Hook called with an {@link UploadPack} and with the context of a pack.
 */
public interface PackHook {
    /**
     * Called with the UploadPack that handles the current request.
     *
     * @param up UploadPack instance that is working on the current request.
     * @throws ServiceMayNotContinueException the hook prevents the service from continuing.
     */
    public void onUploadPack(UploadPack up)
            throws ServiceMayNotContinueException;

    /**
     * Called with the context of the prepared pack.
     *
     * @param packContext context of the prepared pack.
     * @throws ServiceMayNotContinueException the hook prevents the service from continuing.
     */
    public void onPackPrepared(ReceivePack packContext)
            throws ServiceMayNotContinueException;

    /** Hook instance that does nothing. */
    PackHook NO_OP = new PackHook() {
        @Override
        public void onUploadPack(UploadPack up) {
        }

        @Override
        public void onPackPrepared(ReceivePack packContext) {
        }
    };
}
