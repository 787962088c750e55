package unnamed;

import java.io.IOException;

/**
 * Reads the bytes of an object source for a {@link ChannelInputStream}: prepared at the position the stream starts
 * at, then read from at each position the stream has reached.
 */
public interface LooseObjectReader {
	void prepareRead(ObjectRef obj, long position) throws IOException;

	/** Copies up to {@code cnt} bytes of {@code obj} at {@code position} into {@code b}; returns how many it copied. */
	int readAt(ObjectRef obj, long position, byte[] b, int off, int cnt) throws IOException;

	void close();
}
