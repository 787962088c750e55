/*
 * Merges three sequences: it diffs base against ours and against theirs, then walks both edit
 * lists in base order. Separate edits become clean chunks. Overlapping or touching edits are
 * joined into one region, whose common prefix and suffix stay clean and whose differing middle
 * becomes a conflict. Chunk index 0 is base, 1 is ours and 2 is theirs, in the order they are
 * added to the result.
 */
package unnamed;
import org.eclipse.jgit.diff.Sequence;
import org.eclipse.jgit.diff.SequenceComparator;
import org.eclipse.jgit.merge.MergeResult;
import org.eclipse.jgit.diff.MyersDiff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jgit.diff.DiffAlgorithm;
import org.eclipse.jgit.diff.Edit;
import org.eclipse.jgit.merge.MergeChunk.ConflictState;

public final class ThreeWayMerger {
	// marks the end of an edit list
	private static final Edit sentinel = new Edit(Integer.MAX_VALUE,
			Integer.MAX_VALUE);

	/**
	 * Checked by identity. Its begin and end of Integer.MAX_VALUE place an exhausted list after
	 * every real edit, so the other list is drained first.
	 */
	private static boolean isSentinel(final Edit e) {
		return e == sentinel;
	}

	private static Edit nextEdit(final Iterator<Edit> it) {
		return it.hasNext() ? it.next() : sentinel;
	}

	private final DiffAlgorithm diffAlgorithm;

	public ThreeWayMerger() {
		this(MyersDiff.INSTANCE);
	}

	public ThreeWayMerger(DiffAlgorithm diffAlgorithm) {
		this.diffAlgorithm = diffAlgorithm;
	}

	public <S extends Sequence> MergeResult<S> merge3(
			final SequenceComparator<S> cmp, final S base, final S ours,
			final S theirs) {
		final List<S> sequences = new ArrayList<S>(3);
		sequences.add(base);
		sequences.add(ours);
		sequences.add(theirs);
		final MergeResult<S> result = new MergeResult<S>(sequences);
		// With ours empty, a non-empty theirs that differs from base conflicts with the empty
		// ours; otherwise the empty ours is taken.
		if (ours.size() == 0) {
			if (theirs.size() != 0 && !diffAlgorithm.diff(cmp, base, theirs).isEmpty()) {
				result.add(1, 0, 0, ConflictState.FIRST_CONFLICTING_RANGE);
				result.add(2, 0, theirs.size(),
						ConflictState.NEXT_CONFLICTING_RANGE);
			} else {
				result.add(1, 0, 0, ConflictState.NO_CONFLICT);
			}
			return result;
		} else if (theirs.size() == 0) {
			// Mirror case: the empty theirs is taken unless ours changed base, in which case all
			// of ours conflicts with the empty theirs.
			if (diffAlgorithm.diff(cmp, base, ours).isEmpty()) {
				result.add(2, 0, 0, ConflictState.NO_CONFLICT);
			} else {
				result.add(1, 0, ours.size(),
						ConflictState.FIRST_CONFLICTING_RANGE);
				result.add(2, 0, 0, ConflictState.NEXT_CONFLICTING_RANGE);
			}
			return result;
		}
		final Iterator<Edit> baseToOurs = diffAlgorithm.diff(cmp, base, ours)
				.iterator();
		final Iterator<Edit> baseToTheirs = diffAlgorithm.diff(cmp, base, theirs)
				.iterator();
		Edit oursEdit = nextEdit(baseToOurs);
		Edit theirsEdit = nextEdit(baseToTheirs);
		int current = 0;
		while (!(isSentinel(theirsEdit) && isSentinel(oursEdit))) {
			// The comparison is strict, so an edit ending where the other begins, e.g. ours on
			// base 2..4 and theirs on 4..6, falls to the overlap branch.
			if (oursEdit.getEndA() < theirsEdit.getBeginA()) {
				if (current != oursEdit.getBeginA()) {
					result.add(0, current, oursEdit.getBeginA(),
							ConflictState.NO_CONFLICT);
				}
				result.add(1, oursEdit.getBeginB(), oursEdit.getEndB(),
						ConflictState.NO_CONFLICT);
				current = oursEdit.getEndA();
				oursEdit = nextEdit(baseToOurs);
			} else if (theirsEdit.getEndA() < oursEdit.getBeginA()) {
				if (current != theirsEdit.getBeginA()) {
					result.add(0, current, theirsEdit.getBeginA(),
							ConflictState.NO_CONFLICT);
				}
				result.add(2, theirsEdit.getBeginB(), theirsEdit.getEndB(),
						ConflictState.NO_CONFLICT);
				current = theirsEdit.getEndA();
				theirsEdit = nextEdit(baseToTheirs);
			} else {
				if (oursEdit.getBeginA() != current
						&& theirsEdit.getBeginA() != current) {
					result.add(0, current, Math.min(oursEdit.getBeginA(),
							theirsEdit.getBeginA()), ConflictState.NO_CONFLICT);
				}
				int oursBeginB = oursEdit.getBeginB();
				int theirsBeginB = theirsEdit.getBeginB();
				if (oursEdit.getBeginA() < theirsEdit.getBeginA()) {
					theirsBeginB -= theirsEdit.getBeginA()
							- oursEdit.getBeginA();
				} else {
					oursBeginB -= oursEdit.getBeginA() - theirsEdit.getBeginA();
				}
				Edit nextOursEdit = nextEdit(baseToOurs);
				Edit nextTheirsEdit = nextEdit(baseToTheirs);
				// extend the region while the edits of both sides overlap
				while (true) {
					if (oursEdit.getEndA() >= nextTheirsEdit.getBeginA()) {
						theirsEdit = nextTheirsEdit;
						nextTheirsEdit = nextEdit(baseToTheirs);
						continue;
					}
					if (theirsEdit.getEndA() >= nextOursEdit.getBeginA()) {
						oursEdit = nextOursEdit;
						nextOursEdit = nextEdit(baseToOurs);
						continue;
					}
					break;
				}
				int oursEndB = oursEdit.getEndB();
				int theirsEndB = theirsEdit.getEndB();
				// Extends the side whose edit ends earlier by the base lines the other side still
				// covers, so both ranges span the same base stretch.
				if (oursEdit.getEndA() < theirsEdit.getEndA()) {
					oursEndB += theirsEdit.getEndA() - oursEdit.getEndA();
				} else {
					theirsEndB += oursEdit.getEndA() - theirsEdit.getEndA();
				}
				int lengthOursA = oursEndB - oursBeginB;
				int lengthTheirsA = theirsEndB - theirsBeginB;
				final int min = Math.min(lengthOursA, lengthTheirsA);
				int commonPrefix;
				for (commonPrefix = 0; commonPrefix < min; commonPrefix++) {
					if (!cmp.equals(ours, oursBeginB + commonPrefix,
							theirs, theirsBeginB + commonPrefix)) {
						break;
					}
				}
				lengthOursA -= commonPrefix;
				lengthTheirsA -= commonPrefix;
				// The suffix scan is bounded by the lengths left after the prefix, so prefix and
				// suffix never overlap.
				int commonSuffix;
				for (commonSuffix = 0; commonSuffix < Math.min(lengthOursA,
						lengthTheirsA); commonSuffix++) {
					if (!cmp.equals(ours, oursEndB - commonSuffix - 1,
							theirs, theirsEndB - commonSuffix - 1)) {
						break;
					}
				}
				lengthOursA -= commonSuffix;
				lengthTheirsA -= commonSuffix;
				if (commonPrefix > 0) {
					result.add(1, oursBeginB, oursBeginB + commonPrefix,
							ConflictState.NO_CONFLICT);
				}
				// If both remainders are empty, both sides made the same change and no conflict is
				// added; an empty remainder against a non-empty one still conflicts.
				if (Math.min(lengthOursA, lengthTheirsA) > 0
						|| lengthOursA != lengthTheirsA) {
					result.add(1, oursBeginB + commonPrefix, oursEndB
							- commonSuffix, ConflictState.FIRST_CONFLICTING_RANGE);
					result.add(2, theirsBeginB + commonPrefix, theirsEndB
							- commonSuffix, ConflictState.NEXT_CONFLICTING_RANGE);
				}
				if (commonSuffix > 0) {
					result.add(1, oursEndB - commonSuffix, oursEndB,
							ConflictState.NO_CONFLICT);
				}
				// Resumes after the furthest base line either side touched, using the edits
				// already fetched past the region.
				current = Math.max(oursEdit.getEndA(), theirsEdit.getEndA());
				oursEdit = nextOursEdit;
				theirsEdit = nextTheirsEdit;
			}
		}
		// Copies the base tail that neither side edited.
		if (current < base.size()) {
			result.add(0, current, base.size(), ConflictState.NO_CONFLICT);
		}
		return result;
	}

}
