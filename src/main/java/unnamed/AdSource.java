package unnamed;

import java.io.IOException;

import org.eclipse.jgit.internal.storage.pack.PackOutputStream;

/**
 * The source an {@link AdItemBinder} is made with and hands back from {@code getSource()}; as a pack that a
 * {@link RecordWrapper} wraps, it tells its {@link PackHeader} and copies its bytes into a pack being written.
 */
public interface AdSource {
	/** Writes this source's bytes, read through {@code ctx}, to {@code out}. */
	void copyTo(PackOutputStream out, DataReader ctx) throws IOException;

	PackHeader getPackHeader();
}
