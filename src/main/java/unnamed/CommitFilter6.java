package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

/** Limits walk to a subset of commits. */
public class CommitFilter6 extends CommitFilter4 {
	private final AnyObjectId2 baseCommit;
	private final RewriteTracker.RewriteEntry fallbackEntry;
	private final RewriteTracker.FilterNode state;

	public CommitFilter6(AnyObjectId2 baseCommit, RewriteTracker.RewriteEntry fallbackEntry, RewriteTracker.FilterNode state) {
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
		if (this.state.contains(cmit)) {
			for (RevCommit p : cmit.getParents()) {
				p.add(CommitFlags.SEEN);
			}
			return false;
		}
		RewriteTracker.RewriteEntry entry = this.state.getRewrites().get(cmit);
		if (entry != null) {
			this.state.apply(entry);
		} else if (baseCommit.equals(cmit)) {
			this.state.apply(this.fallbackEntry);
		} else {
			this.state.mark(cmit, 1);
			return true;
		}
		for (RevCommit p : cmit.getParents()) {
			p.add(CommitFlags.SEEN);
		}
		return false;
	}

	@Override
	public final boolean isRewriteOnly() {
		return false;
	}
}
