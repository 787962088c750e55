package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.ServiceLoader;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.CredentialsProvider;
import org.eclipse.jgit.transport.RemoteSession;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.util.SystemReader;

/**
 * Abstract factory for sessions to a remote.
 * <p>
 * Implementations are discovered using {@link java.util.ServiceLoader}.
 */
public abstract class SshSessionProvider {

	private static SshSessionProvider defaultProvider = loadDefault();

	/**
	 * @return the current default session factory.
	 */
	public static SshSessionProvider getDefault() {
		return defaultProvider;
	}

	private static SshSessionProvider loadDefault() {
		Iterator<SshSessionProvider> i = ServiceLoader.load(
				SshSessionProvider.class).iterator();
		return i.hasNext() ? i.next() : null;
	}

	/**
	 * @return the value of the "user.name" property.
	 */
	public static String getLocalUserName() {
		return AccessController
				.doPrivileged(new PrivilegedAction<String>() {
					@Override
					public String run() {
						return SystemReader.getInstance().getProperty("user.name");
					}
				});
	}

	/**
	 * Set the default session factory.
	 *
	 * @param factory
	 *            The factory to use, or {@code null} to instead use the
	 *            service loader.
	 */
	public static void setDefault(SshSessionProvider factory) {
		if (factory != null)
			defaultProvider = factory;
		else
			defaultProvider = loadDefault();
	}

	/**
	 * @return the protocol name.
	 */
	public abstract String getProtocolName();

	/**
	 * Create a new session to communicate with a remote host.
	 *
	 * @param uri
	 *            the location of the remote repository.
	 * @param credentialsProvider
	 *            provider of credentials for the remote host.
	 * @param fs
	 *            the local filesystem abstraction.
	 * @param tms
	 *            timeout before giving up on the remote connection.
	 * @return the new session.
	 * @throws org.eclipse.jgit.errors.TransportException
	 *             the session could not be created.
	 */
	public abstract RemoteSession getSession(URIish uri,
			CredentialsProvider credentialsProvider, FS fs, int tms)
			throws TransportException;

	/**
	 * Disconnect a session.
	 *
	 * @param session
	 *            session to disconnect.
	 */
	public void closeSession(RemoteSession session) {
		session.disconnect();
	}
}
