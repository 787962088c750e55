package unnamed;

import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public interface ServiceHandler<C> {
    static final ServiceHandler<?> DEFAULT_SERVICE =
            RethrowingInvoker.INSTANCE;

    PackContext handle(C req, Repository repo) throws ServiceNotEnabledException,
            ServiceNotAuthorizedException;

    static PackContext rejectService(Object req, Repository repo) throws ServiceNotEnabledException, ServiceNotAuthorizedException {
        throw new ServiceNotEnabledException();
    }
}
