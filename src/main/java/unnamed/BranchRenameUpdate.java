/*
 * Renames a Git ref by creating the destination at the source's object id, then deleting the
 * source only once that creation reports NEW.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.RefRename;
import org.eclipse.jgit.lib.RefUpdate;

public final class BranchRenameUpdate extends RefRename {

	public BranchRenameUpdate(RefUpdate src, RefUpdate dest) {
		super(src, dest);
	}

	@Override
	public RefUpdate.Result doRename() throws IOException {
		// Expecting the zero id makes the update refuse to proceed when the destination already
		// exists, so an existing ref is never overwritten.
		destination.setExpectedOldObjectId(ObjectId.zeroId());
		destination.setNewObjectId(source.getRef().getObjectId());

		final RefUpdate.Result result;

		result = destination.update();
		// only a newly created destination ref completes the rename
		if (result != RefUpdate.Result.NEW)
			return destination.getResult();

		source.delete();
		return RefUpdate.Result.RENAMED;
	}
}
