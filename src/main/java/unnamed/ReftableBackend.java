package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.eclipse.jgit.internal.storage.io.BlockSource;
import org.eclipse.jgit.internal.storage.reftable.LogCursor;
import org.eclipse.jgit.internal.storage.reftable.RefCursor;
import org.eclipse.jgit.internal.storage.reftable.ReftableReader;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Ref;

/**
 * One reftable read from a {@link ByteSource2}, as a {@link RefDatabase} (what {@link RefDatabase#writeReftable} hands
 * out and {@link CompositeTreeIterator} merges): JGit's {@link ReftableReader} reads the table, its ref cursors are
 * handed out as {@link UnbornRefChecker}s and its log cursors as they are.
 */
public class ReftableBackend extends RefDatabase {
	private final ReftableReader reader;

	/**
	 * @param source
	 *            the bytes of the reftable.
	 */
	public ReftableBackend(ByteSource2 source) {
		reader = new ReftableReader(new BlockSource() {
			@Override
			public ByteBuffer read(long position, int blockSize) throws IOException {
				return source.readAt(position, blockSize);
			}

			@Override
			public long size() throws IOException {
				return source.size();
			}

			@Override
			public void adviseSequentialRead(long startPos, long endPos) {
				source.hintRange(startPos, endPos - startPos);
			}

			@Override
			public void close() {
				source.close();
			}
		});
	}

	private static UnbornRefChecker refs(RefCursor cursor) {
		return new UnbornRefChecker() {
			@Override
			public Ref getRef() {
				return cursor.getRef();
			}

			@Override
			public boolean hasPendingChanges() throws IOException {
				return cursor.next();
			}

			@Override
			public void close() {
				cursor.close();
			}
		};
	}

	/** Deleted refs are handed out too while set. */
	@Override
	public void setForceUpdate(boolean forceUpdate) {
		super.setForceUpdate(forceUpdate);
		reader.setIncludeDeletes(forceUpdate);
	}

	@Override
	public LogCursor getReflogs() throws IOException {
		return reader.allLogs();
	}

	@Override
	public boolean hasAnyRefs() throws IOException {
		return reader.hasObjectMap();
	}

	@Override
	public UnbornRefChecker scanRefs(String refName) throws IOException {
		return refs(reader.seekRefsWithPrefix(refName));
	}

	@Override
	public long getMinUpdateIndex() throws IOException {
		return reader.minUpdateIndex();
	}

	@Override
	public long getMaxUpdateIndex() throws IOException {
		return reader.maxUpdateIndex();
	}

	@Override
	public UnbornRefChecker openAllRefs() throws IOException {
		return refs(reader.allRefs());
	}

	@Override
	public LogCursor readReflogEntries(String refName, long updateIndex) throws IOException {
		return reader.seekLog(refName, updateIndex);
	}

	@Override
	public UnbornRefChecker scanRefsById(AnyObjectId id) throws IOException {
		return refs(reader.byObjectId(id));
	}

	@Override
	public UnbornRefChecker seekRef(String refName) throws IOException {
		return refs(reader.seekRef(refName));
	}
}
