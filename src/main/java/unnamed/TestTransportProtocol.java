package unnamed;

import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.FetchConnection;
import org.eclipse.jgit.transport.PackTransport;
import org.eclipse.jgit.transport.PushConnection;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.transport.resolver.UploadPackFactory;

/**
 * {@link TransportProtocol} for testing using ephemeral URIs.
 * <p>
 * URIs returned by {@link #registerConnection(Object, Repository)} have the
 * form {@code test://test/connN} and are only known to the instance that
 * registered them.
 *
 * @param <C> type of connection factory.
 */
public class TestTransportProtocol<C> extends TransportProtocol {
	/** Scheme supported by this protocol. */
	private static final String SCHEME = "test";

	/**
	 * Passed to every push connection by TestTransport.openPush.
	 */
	public final ServiceHandler<C> handlerFactory;

	/**
	 * Passed to every fetch connection by TestTransport.openFetch.
	 */
	public final UploadPackFactory<C> connectionFactory;

	/**
	 * Keyed by the generated URI. registerConnection writes it under this instance's lock, and
	 * open reads it.
	 */
	private final HashMap<URIish, ConnectionEntry> connections;

	public TestTransportProtocol(UploadPackFactory<C> connectionFactory,
			ServiceHandler<C> handlerFactory) {
		this.connectionFactory = connectionFactory;
		this.handlerFactory = handlerFactory;
		connections = new HashMap<>();
	}

	@Override
	public Set<URIishField> getOptionalFields() {
		return Collections.emptySet();
	}

	/**
	 * Registers a new connection and returns its ephemeral URI.
	 *
	 * @param connectionFactory connection factory for the new connection.
	 * @param target            repository opened upon connection.
	 * @return URI corresponding to this connection.
	 */
	public synchronized URIish registerConnection(C connectionFactory,
			Repository target) {
		URIish u;
		try {
			// The name comes from the current size: the first registration yields conn0 and the
			// second conn1. Nothing in this class removes entries, so each name is new.
			int i = connections.size();
			u = new URIish("test://test/conn" + i); //$NON-NLS-1$
		} catch (URISyntaxException e) {
			// The generated string is fixed apart from an integer, so the checked exception is
			// rethrown unchecked rather than declared.
			throw new IllegalStateException(e);
		}
		connections.put(u, new ConnectionEntry(connectionFactory, target));
		return u;
	}

	@Override
	public Transport open(URIish u, Repository local, String r)
			throws NotSupportedException, TransportException {
		// URIish equality decides the match, so only a URI equal to one returned by
		// registerConnection is found.
		ConnectionEntry e = connections.get(u);
		if (e == null) {
			throw new NotSupportedException(MessageFormat
					.format(SettingsHolder.getInstance().unsupportedUriMessage, u));
		}
		return new TestTransport(local, u, e);
	}

	@Override
	public Set<URIishField> getRequiredFields() {
		return EnumSet.of(URIishField.HOST, URIishField.PATH);
	}

	@Override
	public String getName() {
		return SettingsHolder.getInstance().testProtocolName;
	}

	@Override
	public Set<String> getSchemes() {
		return Collections.singleton(SCHEME);
	}

	public class TestTransport extends Transport implements PackTransport {
		private final ConnectionEntry entry;

		public TestTransport(Repository local, URIish u,
				ConnectionEntry connectionFactory) {
			super(local, u);
			this.entry = connectionFactory;
		}

		@Override
		public PushConnection openPush()
				throws NotSupportedException, TransportException {
			// Each push or fetch connection increments the entry Repository's open count once
			// before the connection is built.
			entry.monitor.incrementOpen();
			return new LocalPushConnection<C>(this, handlerFactory,
					entry.connectionFactory, entry.monitor);
		}

		@Override
		public FetchConnection openFetch()
				throws NotSupportedException, TransportException {
			entry.monitor.incrementOpen();

			// Fetch uses the protocol's UploadPackFactory, whereas push uses handlerFactory. Both
			// receive the entry's C value and Repository.
			return new ThreadedUploadConnection<C>(this,
					connectionFactory, entry.connectionFactory, entry.monitor);
		}

		@Override
		public void close() {
		}
	}

	/**
	 * Pairs the C value with the Repository from one registerConnection call. Both are final and
	 * shared by every transport opened on that URI.
	 */
	public class ConnectionEntry {
		public final C connectionFactory;
		public final Repository monitor;

		public ConnectionEntry(C f, Repository r) {
			this.connectionFactory = f;
			this.monitor = r;
		}
	}
}
