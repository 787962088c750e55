package unnamed;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.BasePackPushConnection;
import org.eclipse.jgit.transport.PackTransport;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/**
 * Push side of {@link TestTransportProtocol}: the repository's receive-pack runs in its own thread and talks to this
 * connection through pipes, as {@link ThreadedUploadConnection} does for fetching.
 */
public class LocalPushConnection<C> extends BasePackPushConnection {
    private Thread receiveThread;

    public LocalPushConnection(PackTransport transport, final ServiceHandler<C> receiveFactory, final C req, final Repository repository) throws TransportException {
        super(transport);
        final PipedInputStream inStream;
        final PipedOutputStream outStream;
        final PipedInputStream pipeIn;
        final PipedOutputStream pipeOut;
        try {
            inStream = new PipedInputStream();
            outStream = new PipedOutputStream(inStream);
            pipeIn = new PipedInputStream();
            pipeOut = new PipedOutputStream(pipeIn);
        } catch (IOException e) {
            repository.close();
            throw new TransportException(uri, SettingsHolder.getInstance().pipeSetupFailed, e);
        }
        receiveThread = new Thread("JGit-Receive-Pack") {
            @Override
            public void run() {
                try {
                    receiveFactory.handle(req, repository).receive(pipeIn, outStream, null);
                } catch (ServiceNotEnabledException | ServiceNotAuthorizedException e) {
                    // ignored: the client cannot use this repository
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        pipeIn.close();
                    } catch (IOException e) {
                    }

                    try {
                        outStream.close();
                    } catch (IOException e) {
                    }

                    repository.close();
                }
            }
        };

        receiveThread.start();

        init(inStream, pipeOut);
        readAdvertisedRefs();
    }

    @Override
    public void close() {
        super.close();
        try {
            if (receiveThread != null)
                receiveThread.join();
        } catch (InterruptedException e) {
        } finally {
            receiveThread = null;
        }
    }
}
