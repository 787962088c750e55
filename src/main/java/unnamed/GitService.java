package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public abstract class GitService {
	/** export all repositories for this service? */
	private boolean exportAll;

	/** Service name for this service: git-<name> */
	private final String serviceName;

	/** The configkey that should be used to check for enabled */
	private final Config.SectionParser<ServiceSettings> serviceCheck;

	/** Should the service be made available? */
	private boolean enabled;

	/**
	 * Construct a GITService for dispatching.
	 *
	 * @param name the name of the service (e.g. upload-pack for upload-pack)
	 * @param configKey the name of the config key that must be true to be allowed
	 *            to run
	 */
	public GitService(String name, String configKey) {
		this.serviceName = name.startsWith("git-") ? name : "git-" + name;
		this.serviceCheck = config -> createSettings(configKey, config);
		this.enabled = true;
	}

	private boolean isAllowed(Repository db) {
		if (isEnabled()) {
			return db.getConfig().get(serviceCheck).allowed;
		}
		return isExportAll();
	}

	private ServiceSettings createSettings(String configKey,
			Config source) {
		return new ServiceSettings(this, source, configKey);
	}

	/**
	 * Execute the service
	 *
	 * @param conn the connection, that owns the input stream and output stream
	 * @param service the service request: the service name, a space and the
	 *            repository name
	 * @param serviceArgs Argument supplied to the service
	 * @throws IOException if forwarding the service request failed due to a
	 *             streaming error.
	 * @throws ServiceNotEnabledException the service exists, but is not enabled
	 * @throws ServiceNotAuthorizedException the service not authorized to run
	 */
	public void execute(ConnectionHandler conn, String service,
			@Nullable Collection<String> serviceArgs) throws IOException,
			ServiceNotEnabledException, ServiceNotAuthorizedException {
		String name = service.substring(getServiceName().length() + 1);
		try (Repository db = conn.getServer().openRepository(conn, name)) {
			if (isAllowed(db)) {
				processRequest(conn, db, serviceArgs);
			}
		} catch (ServiceMayNotContinueException e) {
			new PktLineWriter(conn.getOutput()).writeString("ERR " + e.getMessage() + '\n');
		}
	}
	/**
	 * @param enabled if this service should be available (default is true)
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	/**
	 * @param exportAll whether repositories are allowed when the service is
	 *            not enabled
	 */
	public void setExportAll(boolean exportAll) {
		this.exportAll = exportAll;
	}
	/**
	 * @return Returns the serviceName.
	 */
	public String getServiceName() {
		return serviceName;
	}
	/**
	 * @param service service string
	 * @return true if this service matches the request
	 */
	public boolean matchesRequest(String service) {
		return serviceName.length()+1 < service.length() && service.charAt(serviceName.length()) == ' ' && service.startsWith(serviceName);
	}
	/**
	 * @return if this service is enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}
	/**
	 * @return if all services are exported
	 */
	public boolean isExportAll() {
		return exportAll;
	}
	/**
	 * process the request on this given connection
	 *
	 * @param conn the connection, that owns the input stream and output stream
	 * @param db the database instance
	 * @param serviceArgs Argument supplied to the service
	 * @throws IOException if forwarding the service request failed due to a
	 *                streaming error.
	 * @throws ServiceNotEnabledException
	 * @throws ServiceNotAuthorizedException
	 */
	public abstract void processRequest(ConnectionHandler conn, Repository db,
			@Nullable Collection<String> serviceArgs)
			throws IOException, ServiceNotEnabledException,
			ServiceNotAuthorizedException;

	/** Hookable access to a services constraints. */
	public static class ServiceSettings {
		/**
		 * Whether this service is allowed.
		 */
		public final boolean allowed;

		public ServiceSettings(GitService gitService, Config config,
				String configKey) {
			allowed = config.getBoolean("daemon",
					configKey,
					gitService.isExportAll());
		}
	}
}
