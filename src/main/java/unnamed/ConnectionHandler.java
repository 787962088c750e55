/*
 * Handles one accepted socket for a git-daemon-style server. It reads the first pkt-line, splits
 * it into a command and optional extra parameters, looks the command up on the GitServer and runs
 * the matching service. The buffered streams are kept in fields so the service can read and write
 * through getInput and getOutput.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public class ConnectionHandler {
    private final GitServer server;

    private InetAddress remoteAddress;

    private InputStream input;

    private OutputStream output;

    public ConnectionHandler(GitServer server) {
        this.server = server;
    }

    public void serve(Socket socket) throws IOException, ServiceNotEnabledException,
            ServiceNotAuthorizedException {
        // Streams are assigned first; getInput and getOutput return null until serve reaches this
        // point.
        input = new BufferedInputStream(socket.getInputStream());
        output = new BufferedOutputStream(socket.getOutputStream());
        // The server timeout is in seconds: 10 becomes a 10000 ms read timeout, while 0 or less
        // leaves the socket setting unchanged.
        if (getServer().getTimeout() > 0)
            socket.setSoTimeout(getServer().getTimeout() * 1000);

        final PacketLineIn pckIn = new PacketLineIn(input);
        String cmd = pckIn.readString();

        List<String> params = null;
        // Parameters must be taken before the command is cut at the first NUL, which would discard
        // them. For "git-upload-pack /r.git\0host=h\0\0version=2\0", params is ["version=2"],
        // because split drops the trailing empty string. The command becomes "git-upload-pack
        // /r.git".
        int nul = cmd.indexOf("\0\0");
        if (nul >= 0) {
            // Extra parameters follow a double NUL and are separated by NUL.
            params = Arrays.asList(cmd.substring(nul + 2).split("\0"));
        }

        nul = cmd.indexOf('\0');
        if (nul >= 0) {
            // The command itself ends at the first NUL.
            cmd = cmd.substring(0, nul);
        }

        final GitService service = getServer().findService(cmd);
        // For an unknown command it returns with no reply and leaves the socket to the caller.
        if (service == null)
            return;
        // The read timeout is cleared so the handshake limit does not apply while the service
        // runs.
        socket.setSoTimeout(0);
        service.execute(this, cmd, params);
    }

    /**
     * serve never sets this; callers supply it separately.
     */
    public void setRemoteAddress(InetAddress remoteAddress) {
        this.remoteAddress = remoteAddress;
    }

    public InputStream getInput() {
        return input;
    }

    public GitServer getServer() {
        return server;
    }

    public OutputStream getOutput() {
        return output;
    }

    public InetAddress getRemoteAddress() {
        return remoteAddress;
    }
}
