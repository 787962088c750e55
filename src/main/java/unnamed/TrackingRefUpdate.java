package unnamed;
import org.eclipse.jgit.lib.AnyObjectId;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.transport.ReceiveCommand;

/**
 * A ref update abstracted for tracking branches.
 */
public class TrackingRefUpdate {
	private final String remoteName;

	/** Name of the local tracking branch. */
	public final String localName;

	/** If true, a non-fast forward update is OK */
	public boolean forced;

	/** new value of the local branch */
	public ObjectId newId;

	/** old value of the local branch */
	public ObjectId oldId;

	private RefUpdate.Result result;

	private ReceiveCommand receiveCommand;

	/**
	 * Create a new update.
	 *
	 * @param remoteName
	 *            name of the remote branch.
	 * @param localName
	 *            local tracking branch.
	 * @param forced
	 *            true if non-fast forwards are permitted
	 * @param newValue
	 *            the new value of the branch
	 * @param oldValue
	 *            the previous value of the tracking branch
	 */
	public TrackingRefUpdate(boolean forced, String remoteName, String localName,
			final AnyObjectId oldValue, final AnyObjectId newValue) {
		this.remoteName = remoteName;
		this.localName = localName;
		this.forced = forced;

		oldId = oldValue.copy();
		newId = newValue.copy();
	}

	public static void assignResult(TrackingRefUpdate tup, RefUpdate.Result result) {
		tup.result = result;
	}

	/**
	 * @return name of the remote branch used to update the remote tracking
	 *         branch.
	 */
	public String getRemoteName() {
		return remoteName;
	}

	@Override
	public String toString() {
		final StringBuilder r = new StringBuilder();
		r.append("TrackingRefUpdate");
		r.append("[");
		r.append(remoteName);
		r.append(" -> ");
		r.append(localName);
		if (forced)
			r.append(" (forced)");
		r.append(" ");
		r.append(oldId == null ? "" : oldId.abbreviate(7).name());
		r.append("..");
		r.append(newId == null ? "" : newId.abbreviate(7).name());
		r.append("]");
		return r.toString();
	}

	/**
	 * @return name of the local tracking branch that tracks the remote branch.
	 */
	public String getLocalName() {
		return localName;
	}

	/**
	 * @return result from the update of the local tracking branch.
	 */
	public RefUpdate.Result getResult() {
		return result;
	}

	/**
	 * A ReceiveCommand representing the update of the local tracking branch.
	 *
	 * @return a receive command to represent this update.
	 */
	public ReceiveCommand getReceiveCommand() {
		if (receiveCommand == null)
			receiveCommand = new TrackingReceiveCommand();
		return receiveCommand;
	}

	public final class TrackingReceiveCommand extends ReceiveCommand {
		public TrackingReceiveCommand() {
			super(oldId, newId, localName);
		}

		private RefUpdate.Result toRefResult(final Result r) {
			switch (r) {
			case REJECTED_NOCREATE:
			case REJECTED_NODELETE:
			case REJECTED_NONFASTFORWARD:
				return RefUpdate.Result.REJECTED;
			case REJECTED_CURRENT_BRANCH:
				return RefUpdate.Result.REJECTED_CURRENT_BRANCH;
			case REJECTED_MISSING_OBJECT:
				return RefUpdate.Result.IO_FAILURE;
			case OK:
				if (AnyObjectId.isEqual(oldId, newId))
					return RefUpdate.Result.NO_CHANGE;
				switch (getType()) {
				case CREATE:
					return RefUpdate.Result.NEW;
				case UPDATE:
					return RefUpdate.Result.FAST_FORWARD;
				default:
					return RefUpdate.Result.FORCED;
				}
			default:
				return RefUpdate.Result.LOCK_FAILURE;
			}
		}

		public boolean isForced() {
			return forced;
		}

		@Override
		public void setResult(Result s, String w) {
			assignResult(TrackingRefUpdate.this, toRefResult(s));
			super.setResult(s, w);
		}

		@Override
		public void setResult(Result s) {
			assignResult(TrackingRefUpdate.this, toRefResult(s));
			super.setResult(s);
		}

		@Override
		public void setResult(final RefUpdate.Result r) {
			assignResult(TrackingRefUpdate.this, r);
			super.setResult(r);
		}
	}

	public ObjectId getNewId() {
		return newId;
	}

	public ObjectId getOldId() {
		return oldId;
	}

	/**
	 * @param result
	 *            update operation result
	 */
	public void setResult(RefUpdate.Result result) {
		this.result = result;
	}
}
