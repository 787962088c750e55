/*
 * Runs a fetch in-process against a local repository. A fetch connection is linked to an upload
 * service on a background thread through two pairs of piped streams. The constructor wires the
 * pipes, starts the thread, initializes the connection on the opposite pipe ends, and then blocks
 * reading the advertised refs. The thread owns the repository and closes it when it ends; close
 * waits for the thread to exit.
 */
package unnamed;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.PackTransport;
import org.eclipse.jgit.transport.resolver.UploadPackFactory;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public class ThreadedUploadConnection<C> extends BasePackFetchConnection {
    private Thread uploadThread;

    public ThreadedUploadConnection(PackTransport transport, final UploadPackFactory<C> uploadFactory, final C req, final Repository repository) throws TransportException {
        super(transport);
        final PipedInputStream inStream;
        final PipedOutputStream outStream;
        final PipedInputStream pipeIn;
        final PipedOutputStream pipeOut;
        try {
            inStream = new PipedInputStream();
            outStream = new PipedOutputStream(inStream);
            pipeIn = new PipedInputStream() {
                {
                    // The client-to-server pipe replaces PipedInputStream's default buffer with
                    // one of MIN_CLIENT_BUFFER bytes.
                    buffer = new byte[MIN_CLIENT_BUFFER];
                }
            };
            pipeOut = new PipedOutputStream(pipeIn);
        } catch (IOException e) {
            // The repository is closed here because, after a failed setup, no thread will take
            // ownership of it.
            repository.close();
            throw new TransportException(uri, SettingsHolder.getInstance().pipeSetupFailed, e);
        }
        // 在一个新线程内做上传
        uploadThread = new Thread("JGit-Upload-Pack") {
            @Override
            public void run() {
                try {
                    // upload reads client requests from pipeIn and writes its responses to
                    // outStream, which the connection reads through inStream.
                    uploadFactory.create(req, repository).upload(pipeIn, outStream, null);
                } catch (ServiceNotEnabledException | ServiceNotAuthorizedException e) {
                    // ignored: the client cannot use this repository
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    // Closing both server-side ends lets the connection see end of stream, instead
                    // of blocking, however the upload ended.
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

        uploadThread.start();

        // The connection reads from inStream and writes to pipeOut, the far ends of the upload
        // thread's streams.
        init(inStream, pipeOut); // 建立连接
        // This must run after start(), because the refs are advertised by the upload thread.
        readAdvertisedRefs(); // 等待远程仓库回应
    }

    @Override
    public void close() {
        super.close();
        try {
            // join blocks until the upload thread exits and an interrupt abandons the wait. The
            // field is cleared either way, so a later close skips the join.
            if (uploadThread != null) // 等待线程退出
                uploadThread.join();
        } catch (InterruptedException e) {
        } finally {
            uploadThread = null;
        }
    }
}
