/*
 * Writes a batch of ref updates into a new INSERT pack that holds a reftable, commits it to the
 * object database and reloads the packs. The merge path is taken when compaction is enabled, the
 * update fits the size estimate, and the top of the stack is a small INSERT pack with only a
 * reftable. In that case the new records are first written to memory, merged with the top table,
 * and the merged pack replaces it. Each helper that reads the stack takes the repository lock on
 * its own.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase;
import org.eclipse.jgit.internal.storage.dfs.DfsPackCompactor;
import org.eclipse.jgit.internal.storage.reftable.ReftableWriter;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.ReceiveCommand;

/** Writes ref updates as a new reftable pack, merging them into the top of the stack when it is small enough. */
public class ReftableRefWriter extends CompactorBase {
	/**
	 * Per-ref size estimate of 36 bytes. With a 4096-byte block, up to 113 refs qualify for
	 * merging (113 × 36 = 4068), while 114 refs (4104) do not.
	 */
	private static final int VERSION_BLOCK_SIZE = 8+4+8+16;

	private final RefRepository repository;
	private final DfsObjDatabase objDatabase;

	/**
	 * Initialize a reftable ref writer.
	 *
	 * @param repository
	 *            repository whose refs are updated.
	 * @param objDatabase
	 * 			  object database the reftable pack is written to.
	 */
	public ReftableRefWriter(RefRepository repository, DfsObjDatabase objDatabase) {
		super(repository, repository.refDatabase, repository.getLock(), repository.getConfig());
		this.repository = repository;
		this.objDatabase = objDatabase;
	}

	/**
	 * True only when the pack has no file extension other than REFTABLE. A pack carrying any other
	 * extension fails.
	 */
	private boolean isExclusiveSource(PackDescription pack) {
		for (PackFileExtension ext : PackFileExtension.values()) {
			if (ext != PackFileExtension.REFTABLE && pack.hasExtension(ext))
				return false;
		}
		return true;
	}

	/**
	 * Under the lock, inspects the last stack entry. It qualifies only if it came from an INSERT,
	 * holds nothing but a reftable, and its table is at most three blocks. An empty stack gives
	 * false. The last index of getCloseables() is used on getItems(), so the two lists must line
	 * up by index.
	 */
	private boolean shouldCompact(ReftableSettings cfg) throws IOException {
		repository.getLock().lock();
		try {
			CloseableBatch batch = repository.getBatch();
			List<ReftableBackend> closeables = batch.getCloseables();
			if (!closeables.isEmpty()) {
				int last = closeables.size() - 1;
				PackDescription tail = batch.getItems().get(last).getDescription();
				return tail.getSource() == DfsObjDatabase.PackSource.INSERT
						&& isExclusiveSource(tail)
						&& closeables.get(last).size() <= 3 * cfg.getBlockSize();
			}
			return false;
		} finally {
			repository.getLock().unlock();
		}
	}

	/**
	 * Merges the current top table with the new in-memory table t into out, existing table first,
	 * using the same settings with aligned blocks. The lock is held for the whole merge.
	 */
	private ReftableWriter.Stats writeCompacted(OutputStream out, ReftableSettings cfg, byte[] t) throws IOException {
		repository.getLock().lock();
		try {
			List<ReftableBackend> tables = repository.getBatch().getCloseables();
			ReftableBackend rt = tables.get(tables.size() - 1);
			List<ReftableBackend> rst = new ArrayList<>(2);
			rst.add(rt);
			rst.add(new ReftableBackend(ByteSource2.fromBytes(t)));
			ReftableStreamWriter refWriter = new ReftableStreamWriter(out);
			refWriter.setConfig(cfg);
			refWriter.setAlignBlocks(true);
			refWriter.setRefs(rst);
			refWriter.finish();
			return refWriter.getStats();
		} finally {
			repository.getLock().unlock();
		}
	}

	/**
	 * Returns the last stack entry, the pack that the merged output replaces.
	 */
	private Set<PackDescription> collectPacks() throws IOException {
		repository.getLock().lock();
		try {
			List<PackEntry> drivers = repository.getBatch().getItems();
			return Collections.singleton(drivers.get(drivers.size() - 1).getDescription());
		} finally {
			repository.getLock().unlock();
		}
	}

	/**
	 * The extension and stats are recorded inside the try, before the stream closes. Commit,
	 * addReftable and reloadPacks run after it closes. replacingPacks stays empty unless the merge
	 * path ran.
	 */
	@Override
	public void writeRefs(List<Ref> refs, List<ReceiveCommand> cmds) throws IOException {
		Set<PackDescription> replacingPacks = Collections.emptySet();
		PackDescription pack = objDatabase.newPack(DfsObjDatabase.PackSource.INSERT);
		ReftableWriter.Stats stats;
		try (PackFileOutputStream out = objDatabase.writeFile(pack, PackFileExtension.REFTABLE)) {
			ReftableSettings cfg = DfsPackCompactor.configureReftable(repository.getPackRepository(), out);
			// shouldCompact, which takes the lock, runs only if compaction is enabled and the size
			// estimate fits one block.
			if (repository.isCompactionEnabled() && refs.size() * VERSION_BLOCK_SIZE <= cfg.getBlockSize() && shouldCompact(cfg)) {
				// The new records go to memory first because they must be merged with the top
				// table before anything reaches out.
				ByteArrayOutputStream bo = new ByteArrayOutputStream();
				ReftableWriter writer = new ReftableWriter(cfg, bo);
				writeRecords(writer, refs, cmds);
				writer.finish();
				stats = writeCompacted(out, cfg, bo.toByteArray());
				// the previous top pack is replaced by the merged one
				replacingPacks = collectPacks();
			} else {
				// Without merging, the records stream straight into the pack file.
				ReftableWriter writer = new ReftableWriter(cfg, out);
				writeRecords(writer, refs, cmds);
				writer.finish();
				stats = writer.getStats();
			}
			pack.addFileExt(PackFileExtension.REFTABLE);
			pack.setReftableStats(stats);
		}
		Set<PackDescription> addedPack = Collections.singleton(pack);
		objDatabase.commitPack(addedPack, replacingPacks);
		objDatabase.addReftable(pack, replacingPacks);
		repository.reloadPacks();
	}
}
