package unnamed;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.TcpTransport;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.util.FS;

public abstract class ConnectionTransport extends TcpTransport {

    private RemoteShell connection;
    private SshSessionProvider connectionFactory = SshSessionProvider.getDefault();

    public ConnectionTransport(Repository repository, URIish uri) {
        super(repository, uri);
    }

    public ConnectionTransport(URIish uri) {
        super(uri);
    }

    @Override
    public void close() {
        RemoteShell remoteShell = this.connection;
        if (remoteShell != null) {
            try {
                this.connectionFactory.closeSession(remoteShell);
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
            RemoteShell remoteShell = this.connection;
            if (remoteShell == null) {
                this.connectionFactory = factory;
                return;
            }
            throw new IllegalStateException(SettingsHolder.getInstance().alreadyConnectedMessage);
        }
        throw new NullPointerException(SettingsHolder.getInstance().nullFactoryMessage);
    }

    public RemoteShell openConnection() throws TransportException {
        RemoteShell remoteShell = this.connection;
        if (remoteShell != null) {
            return remoteShell;
        }
        int timeout = this.getTimeout() > 0 ? this.getTimeout() * 1000 : 0;
        FS fileResolver = this.local == null ? FS.detect() : this.local.getFS();
        remoteShell = this.connectionFactory.getSession(this.uri, this.getCredentialsProvider(), fileResolver, timeout);
        this.connection = remoteShell;
        return remoteShell;
    }
}
