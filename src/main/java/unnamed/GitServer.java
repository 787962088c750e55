package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.resolver.RepositoryResolver;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/**
 * The git daemon side that a {@link ConnectionHandler} serves a connection for: its services, its read
 * timeout and the resolver that opens the repository a request names.
 */
public class GitServer {
	private final List<GitService> services = new CopyOnWriteArrayList<>();

	private final RepositoryResolver<ConnectionHandler> repositoryResolver;

	private int timeout;

	public GitServer(RepositoryResolver<ConnectionHandler> repositoryResolver) {
		this.repositoryResolver = repositoryResolver;
	}

	public void addService(GitService service) {
		services.add(service);
	}

	/** The read timeout in seconds; 0 waits forever. */
	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int seconds) {
		timeout = seconds;
	}

	/** The service that handles the command line, or null. */
	public GitService findService(String cmd) {
		for (GitService service : services) {
			if (service.matchesRequest(cmd)) {
				return service;
			}
		}
		return null;
	}

	/** Opens the repository of a git:// path ("/name"), or gives null when none is found there. */
	public Repository openRepository(ConnectionHandler conn, String name)
			throws ServiceMayNotContinueException {
		// A client on Windows may send \ where the URI has /.
		name = name.replace('\\', '/');
		if (!name.startsWith("/")) {
			return null;
		}
		try {
			return repositoryResolver.open(conn, name.substring(1));
		} catch (RepositoryNotFoundException | ServiceNotAuthorizedException
				| ServiceNotEnabledException e) {
			return null;
		}
	}
}
