package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;

/**
 * Ref update that rejects every operation with {@code LOCK_FAILURE}.
 */
public class FailingRefUpdate extends RefUpdate {
	private final Repository2 repository;

	public FailingRefUpdate(Repository2 db, String name) {
		super(new IdRef.NewRef(Ref.Storage.NEW, name, null));
		repository = db;
		〇o08obbtx(false);
	}

	@Override
	public RepositoryHandle Oobbtx() {
		return repository;
	}

	@Override
	public Repository O〇〇〇obbtx() {
		return repository.getRepository();
	}

	@Override
	public Result Oo0bbtx(Result desiredResult) {
		return Result.LOCK_FAILURE;
	}

	@Override
	public Result 〇o0〇o0bbtx(Result desiredResult) {
		return Result.LOCK_FAILURE;
	}

	@Override
	public Result 〇oObbtx(String target) {
		return Result.LOCK_FAILURE;
	}

	@Override
	public boolean oOO0808bbtx(boolean idIsChange) throws IOException {
		return false;
	}

	@Override
	public void o〇0〇OoObbtx() {
	}
}
