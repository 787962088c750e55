/*
 * A RefUpdate whose lock attempt, update, delete and link all fail with LOCK_FAILURE, so any ref
 * change sent through it is refused and nothing is written. The constructor wraps a ref with NEW
 * storage and no object id, and turns off conflict checking. The supplied Repository2 is reported
 * as the ref database, and its getRepository() as the repository. unlock does nothing, because
 * tryLock never takes a lock.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefDatabase;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.Repository;

/**
 * Ref update that rejects every operation with {@code LOCK_FAILURE}.
 */
public class FailingRefUpdate extends RefUpdate {
	private final Repository2 repository;

	public FailingRefUpdate(Repository2 db, String name) {
		super(new ObjectIdRef.Unpeeled(Ref.Storage.NEW, name, null));
		repository = db;
		setCheckConflicting(false);
	}

	@Override
	public RefDatabase getRefDatabase() {
		return repository;
	}

	@Override
	public Repository getRepository() {
		return repository.getRepository();
	}

	@Override
	public Result doUpdate(Result desiredResult) {
		return Result.LOCK_FAILURE;
	}

	@Override
	public Result doDelete(Result desiredResult) {
		return Result.LOCK_FAILURE;
	}

	@Override
	public Result doLink(String target) {
		return Result.LOCK_FAILURE;
	}

	@Override
	public boolean tryLock(boolean idIsChange) throws IOException {
		return false;
	}

	@Override
	public void unlock() {
	}
}
