package unnamed;

import org.eclipse.jgit.diff.DiffEntry;

/**
 * A diff entry that pairs the old side of one entry with the new side of another, as a rename or copy
 * ({@link RenameMatcher}): JGit's {@code DiffEntry.pair} is package-private, its fields are protected.
 */
public class PairedDiffEntry extends DiffEntry {
	public static DiffEntry pair(ChangeType changeType, DiffEntry src, DiffEntry dst, int score) {
		PairedDiffEntry r = new PairedDiffEntry();
		r.oldId = src.getOldId();
		r.oldMode = src.getOldMode();
		r.oldPath = src.getOldPath();
		r.newId = dst.getNewId();
		r.newMode = dst.getNewMode();
		r.newPath = dst.getNewPath();
		r.diffAttribute = dst.getDiffAttribute();
		r.changeType = changeType;
		r.score = score;
		return r;
	}
}
