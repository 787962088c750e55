/*
 * Declares a per-request factory that creates a ReceivePack for a repository, or refuses with a
 * not-enabled or not-authorized exception.
 */
package unnamed;
import org.eclipse.jgit.transport.ReceivePack;
import org.eclipse.jgit.lib.Repository;

import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public interface ServiceHandler<C> {
    static final ServiceHandler<?> DEFAULT_SERVICE =
            RethrowingInvoker.INSTANCE;

    ReceivePack handle(C req, Repository repo) throws ServiceNotEnabledException,
            ServiceNotAuthorizedException;

    /**
     * Ignores both arguments and always throws ServiceNotEnabledException, so it never returns a
     * ReceivePack.
     */
    static ReceivePack rejectService(Object req, Repository repo) throws ServiceNotEnabledException, ServiceNotAuthorizedException {
        throw new ServiceNotEnabledException();
    }
}
