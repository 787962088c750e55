package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.RefUpdate;

public final class BranchRenameUpdate extends RefRenameBase {

	public BranchRenameUpdate(RefUpdate src, RefUpdate dest) {
		super(src, dest);
	}

	@Override
	public RefUpdate.Result renameRef() throws IOException {
		du.setExpectedOldObjectId(ObjectId.zeroId());
		du.setNewObjectId(dd.getRef().getObjectId());

		final RefUpdate.Result result;

		result = du.update();
		// only a newly created destination ref completes the rename
		if (result != RefUpdate.Result.NEW)
			return du.getResult();

		dd.delete();
		return RefUpdate.Result.RENAMED;
	}
}
