/*
 * Extends JGit's TcpTransport with a single lazily opened RemoteSession obtained from a
 * replaceable SshSessionProvider. openConnection creates the session on its first call and caches
 * it. close hands the session back to the same provider. The provider may be replaced only while
 * no session is held, so callers must set it before connecting.
 */
package unnamed;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.RemoteSession;
import org.eclipse.jgit.transport.TcpTransport;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.util.FS;

public abstract class ConnectionTransport extends TcpTransport {

    /**
     * Null until openConnection succeeds, and null again after close.
     */
    private RemoteSession connection;
    private SshSessionProvider connectionFactory = SshSessionProvider.getDefault();

    public ConnectionTransport(Repository repository, URIish uri) {
        super(repository, uri);
    }

    public ConnectionTransport(URIish uri) {
        super(uri);
    }

    @Override
    public void close() {
        if (this.connection != null) {
            try {
                // The finally block clears the field even if closeSession throws, so a later
                // openConnection asks the provider for a new session.
                this.connectionFactory.closeSession(this.connection);
                return;
            }
            finally {
                this.connection = null;
            }
        }
    }

    public SshSessionProvider getConnectionFactory() {
        return this.connectionFactory;
    }

    public void setConnectionFactory(SshSessionProvider factory) {
        if (factory != null) {
            // Replacing the provider while connected would make close return the session to a
            // provider that did not open it.
            if (this.connection == null) {
                this.connectionFactory = factory;
                return;
            }
            throw new IllegalStateException(SettingsHolder.getInstance().alreadyConnectedMessage);
        }
        throw new NullPointerException(SettingsHolder.getInstance().nullFactoryMessage);
    }

    public RemoteSession openConnection() throws TransportException {
        RemoteSession remoteSession = this.connection;
        if (remoteSession != null) {
            return remoteSession;
        }
        // The transport timeout is in seconds and the provider receives milliseconds, so 30
        // becomes 30000; a timeout of zero or less is passed as 0.
        int timeout = this.getTimeout() > 0 ? this.getTimeout() * 1000 : 0;
        // When no local repository is set, the file system is detected rather than taken from the
        // repository.
        FS fs = this.local == null ? FS.detect() : this.local.getFS();
        remoteSession = this.connectionFactory.getSession(this.uri, this.getCredentialsProvider(), fs, timeout);
        this.connection = remoteSession;
        return remoteSession;
    }
}
