package unnamed;

import java.io.IOException;

/**
 * Reads the bytes of an {@link AdSource} for a {@link ReaderInputStream}: opened at the position the stream starts at,
 * then read from at each position the stream has reached, and closed with it.
 */
public interface DataReader {
	void open(AdSource source, long position) throws IOException;

	/** Copies up to {@code length} bytes of {@code source} at {@code position} into {@code b}; returns how many it copied. */
	int read(AdSource source, long position, byte[] b, int offset, int length) throws IOException;

	void close();
}
