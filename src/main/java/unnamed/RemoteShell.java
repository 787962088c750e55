package unnamed;

import java.io.IOException;

import org.eclipse.jgit.transport.FtpChannel;

/**
 * Runs commands remotely as processes and disconnects; offering a channel is optional.
 */
public interface RemoteShell {

	/**
	 * Returns null unless an implementation overrides it, so callers must check before use.
	 */
	default FtpChannel getChannel() {
		return null;
	}

	Process exec(String command, int i) throws IOException;

	void disconnect();
	
}
