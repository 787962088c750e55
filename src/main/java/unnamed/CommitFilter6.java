/*
 * Filters a JGit commit walk while accumulating reachable objects in the shared BitmapBuilder
 * state. A commit already in the bitmap, or one covered by a stored bitmap or by fallbackEntry at
 * baseCommit, is merged and excluded, and its parents are marked SEEN. Any other commit is added
 * on its own and kept in the walk. clone throws, so one instance drives the walk.
 */
package unnamed;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.BitmapIndex.Bitmap;
import org.eclipse.jgit.lib.BitmapIndex.BitmapBuilder;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.revwalk.RevFlag;

import org.eclipse.jgit.revwalk.RevCommit;

/** Limits walk to a subset of commits. */
public class CommitFilter6 extends CommitFilter4 {
	private final AnyObjectId baseCommit;
	private final Bitmap fallbackEntry;
	private final BitmapBuilder state;

	public CommitFilter6(AnyObjectId baseCommit, Bitmap fallbackEntry, BitmapBuilder state) {
		this.baseCommit = baseCommit;
		this.fallbackEntry = fallbackEntry;
		this.state = state;
	}

	@Override
	public final CommitFilter4 clone() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean include(CommitSource walker, RevCommit cmit) {
		// A commit already in the bitmap brings its history with it. Marking its parents SEEN
		// keeps the walk from queueing them, and false excludes the commit.
		if (this.state.contains(cmit)) {
			for (RevCommit p : cmit.getParents()) {
				p.add(RevFlag.SEEN);
			}
			return false;
		}
		// A precomputed bitmap covers the commit's whole reachable set, so OR-ing it in lets the
		// walk stop at this commit.
		Bitmap entry = this.state.getBitmapIndex().getBitmap(cmit);
		if (entry != null) {
			this.state.or(entry);
		} else if (baseCommit.equals(cmit)) {
			this.state.or(this.fallbackEntry);
		} else {
			// With no bitmap available, only this commit is recorded. Returning true keeps it in
			// the walk so its parents are still visited.
			this.state.addObject(cmit, Constants.OBJ_COMMIT);
			return true;
		}
		for (RevCommit p : cmit.getParents()) {
			p.add(RevFlag.SEEN);
		}
		return false;
	}

	@Override
	public final boolean requiresCommitBody() {
		return false;
	}
}
