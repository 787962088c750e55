/*
 * Renames a ref by deleting the old ref and creating one under the new name in a single applyRefs
 * batch. A symbolic HEAD that pointed at the old ref is moved along to the new one. The new ref
 * keeps the old ref's kind (symbolic, peeled or plain) and its object ids.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;

/**
 * 重命名引用的命令。
 */

public class RenameRefCommand extends RefRenameBase {

	private final Repository2 repository;

	/**
	 * 创建新的命令。
	 *
	 * @param repo
	 *            仓库
	 * @param src
	 *            要更新的旧且已存在的引用
	 * @param dst
	 *            引用的新名称
	 */
	public RenameRefCommand(Repository2 repo, RefUpdate src, RefUpdate dst) {
		super(src, dst);
		repository = repo;
	}

	/**
	 * Rebuilds oldRef under the destination name, keeping either its symbolic target or its object
	 * and peeled ids with the old storage.
	 */
	private Ref createNewRef(Ref oldRef) {
		String newName = this.newName.getName();
		if (oldRef.isSymbolic()) {
			return new SymbolicRefEntry(newName, oldRef.getTarget());
		}
		ObjectId peeledObjectId = oldRef.getPeeledObjectId();
		if (peeledObjectId != null) {
			return new RefFactory.PeeledRef(oldRef.getStorage(), newName, oldRef.getObjectId(), peeledObjectId);
		}
		return new RefFactory.PackedRef(oldRef.getStorage(), newName, oldRef.getObjectId());
	}

	@Override
	public RefUpdate.Result execute() throws IOException {
		try (RefWalker rw = new RefWalker(repository.getRepository())) {
			RefUpdater refUpdate = new RefUpdater(repository);
			refUpdate.setRefLogMessage(getMessage());
			refUpdate.prepare(getRefUpdate(), false);
			refUpdate.setWalk(rw);

			Ref headRef = refUpdate.findRef(rw.getRefDatabase(), "HEAD"); //$NON-NLS-1$
			Ref oldRef = refUpdate.findRef(rw.getRefDatabase(), source.getName());
			// A missing source ref rejects the rename before anything is changed.
			if (oldRef == null) {
				return RefUpdate.Result.REJECTED;
			}
			Ref newRef = createNewRef(oldRef);
			// Pair order matters: index 0 deletes the old ref, and index 1 creates the new one and
			// is read back for the result. An optional HEAD update goes last, hence capacity 3.
			List<RefPair> refsToUpdate = new ArrayList<>(3);
			refsToUpdate.add(new RefPair(oldRef, null));
			refsToUpdate.add(new RefPair(null, newRef));
			// HEAD 指向旧引用时，让它改为指向新引用
			if (headRef != null && headRef.isSymbolic() && headRef.getTarget().getName().equals(oldRef.getName())) {
				refsToUpdate.add(new RefPair(headRef, new SymbolicRefEntry(headRef.getName(), newRef)));
			}
			refUpdate.applyRefs(rw, refsToUpdate);

			return RefUpdateResults.of(refsToUpdate.get(1).getNew(), RefUpdate.Result.RENAMED);
		}
	}
}
