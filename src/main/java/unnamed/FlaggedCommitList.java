package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevFlag;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.revwalk.filter.RevFilter;

/**
 * List of commits that is filled on demand from a source and whose entries can be marked.
 *
 * @param <E>
 *     type of commit.
 */
public class FlaggedCommitList<E extends RevCommit> extends CommitListBase<E> {
	/** Source that produces further commits; null once it is exhausted or unset. */
	private RevWalk source;

	/**
	 * Adds the mark to every commit in the range that the filter includes and removes it from the others.
	 *
	 * @param filter
	 *     filter deciding whether a commit gets the mark.
	 * @param mark
	 *     mark to apply to matching commits.
	 * @param startIndex
	 *     first index to test.
	 * @param endIndex
	 *     index after the last one to test.
	 * @throws MissingObjectException
	 *     a commit needed by the filter is not available.
	 * @throws IncorrectObjectTypeException
	 *     an object needed by the filter has an unexpected type.
	 * @throws IOException
	 *     an object could not be read.
	 */
	public void markRange(final RevFilter filter,
	                      final RevFlag mark, int startIndex,
	                      int endIndex) throws MissingObjectException,
                                               IncorrectObjectTypeException,
                                               IOException {
        // The mark is applied through the filter with this flag value, not with the mark itself.
        final RevWalk flag = mark.getRevWalk();

		// An end past the list is clamped to size(), so a too-large range is cut short instead of
		// reading unfilled slots.
		endIndex = Math.min(endIndex, size());
		while (startIndex < endIndex) {
			// Entries sit in a tree of 256-slot blocks, with 8 bits of index per level. Example:
			// with a root shift of 16, index 70000 goes to child 1 (70000 >> 16), leaves 4464,
			// goes to child 17 at shift 8 (4464 >> 8), and ends at slot 112 of that leaf.
			CommitNode level = root;
			int pos = startIndex;
			while (level.shift > 0) {
				int np = pos >> level.shift;
				pos -= np << level.shift;
				level = (CommitNode) level.children[np];
			}
			Object[] objs = level.children;
			// This walks one leaf block only. The outer loop descends from the root again to reach
			// the next block.
			while (pos < 256 && startIndex++ < endIndex) {
				RevCommit cur = (RevCommit) objs[pos++];
				// Commits the filter rejects lose the mark, so one call brings the whole range in
				// line with the filter rather than only adding marks.
				if (filter.include(flag, cur)) {
					cur.add(mark);
				} else {
					cur.remove(mark);
				}
			}
		}
	}

	/**
	 * Setting null has the same effect as exhausting the source: later fills return at once.
	 */
	public void setSource(final RevWalk newSource) {
		source = newSource;
	}

	/**
	 * @return whether further commits can still be read from the source.
	 */
	public boolean hasSource() {
		return source != null;
	}

	/**
	 * Find the next index to test with the specific flag.
	 *
	 * @param flag
	 *     flag to test.
	 * @param startIndex
	 *     starting index to test.
	 * @return -1 if not found; otherwise the next index to test.
	 */
	public int indexWithFlag(final RevFlag flag, int startIndex) {
		// This uses the same 256-slot block walk as markRange.
		while (startIndex < size()) {
			CommitNode level = root;
			int pos = startIndex;
			while (level.shift > 0) {
				int np = pos >> level.shift;
				pos -= np << level.shift;
				level = (CommitNode) level.children[np];
			}
			Object[] objs = level.children;
			while (pos < 256 && startIndex++ < size()) {
				if (((RevCommit) objs[pos++]).has(flag)) {
					// startIndex was already incremented in the loop condition, so this is one
					// past the matching entry.
					return startIndex;
				}
			}
		}
		return -1;
	}

	/**
	 * Find the next index back to test with the specific flag.
	 *
	 * @param flag
	 *     flag to test.
	 * @param startIndex
	 *     starting index to test.
	 * @return -1 if not found; otherwise the next index back to test.
	 */
	public int lastIndexWithFlag(final RevFlag flag, int startIndex) {
		// On an empty list this becomes -1, and the method returns -1 without descending.
		startIndex = Math.min(startIndex, size() - 1);
		while (startIndex >= 0) {
			CommitNode level = root;
			int pos = startIndex;
			while (level.shift > 0) {
				int np = pos >> level.shift;
				pos -= np << level.shift;
				level = (CommitNode) level.children[np];
			}
			Object[] objs = level.children;
			while (pos >= 0 && startIndex-- >= 0) {
				if (((RevCommit) objs[pos--]).has(flag)) {
					// startIndex was already decremented in the loop condition, so this is one
					// before the matching entry.
					return startIndex;
				}
			}
		}
		return -1;
	}

	/**
	 * Mark all commits in the list.
	 *
	 * @param newMark
	 *     mark to apply to entries.
	 */
	public void markAll(RevFlag newMark) {
		// The range ends at the current size, so commits filled later are not marked.
		markRangeSilently(newMark, 0, size());
	}

	/** Called for each commit appended to the list; does nothing by default. */
	public void onCommitAdded(int insertIndex, E commit) {
	}

	@Override
	public void clear() {
		super.clear();
		// Dropping the source stops later parseUntil and fillTo calls from reading past the
		// cleared state.
		source = null;
	}

	/**
	 * Mark a range with a filter that accepts every commit. Read errors are ignored.
	 *
	 * @param newMark
	 *     mark to apply.
	 * @param range
	 *     first index to mark.
	 * @param endIndex
	 *     index after the last one to mark.
	 */
	public void markRangeSilently(RevFlag newMark, final int range, final int endIndex) {
		try {
			// MissingObjectException and IncorrectObjectTypeException are IOException subclasses
			// in JGit, so this catch also swallows them.
			markRange(RevFilter.ALL, newMark, range, endIndex);
		} catch (IOException e) {
			//ignore!
		}
	}

	/**
	 * Reads commits from the source until the given commit has been added.
	 *
	 * @param flag
	 *     commit at which to stop.
	 * @param stopIndex
	 *     0 means no limit. A positive value also stops once the list holds more entries than that.
	 * @throws MissingObjectException
	 *     a commit is not available.
	 * @throws IncorrectObjectTypeException
	 *     an object has an unexpected type.
	 * @throws IOException
	 *     an object could not be read.
	 *
	 * @see #fillTo(int)
	 * @see #size()
	 */
	public void parseUntil(final RevCommit flag, int stopIndex) throws MissingObjectException,
                                                                       IncorrectObjectTypeException,
                                                                       IOException {
		final RevWalk source = this.source;
		// A positive stopIndex stops the read once filled is past it. A value of 0 means no limit.
		if (source == null || flag == null || (stopIndex > 0 && filled > stopIndex)) {
			return;
		}

		RevCommit commit = source.next();
		if (commit == null) {
			// An exhausted source is dropped, so hasSource() reports false from here on.
			this.source = null;
			return;
		}

		// The labeled block lets a match or the end of the source leave all nested loops at once.
		l0:
		{
			// The hook runs before the commit is stored.
			onCommitAdded(filled, (E) commit);
			add((E) commit);
			while (stopIndex == 0 || filled <= stopIndex) {
				if (commit.equals(flag)) {
					break l0;
				}
				int i = filled; CommitNode node = root;
				// add levels on top until the index fits
				do {
					// The root gets new levels until the index fits under it. Example: at index
					// 256 with a shift-0 root, 256 >> 0 is 256, so a shift-8 root is added with
					// the old root as child 0, and 256 >> 8 is 1.
					if ((i >> node.shift) >= 256) {
						CommitNode before = node;
						node = new CommitNode(before.shift + 8);
						node.children[0] = before;
						root = node;
					}
				} while ((i >> node.shift) >= 256);
				// descend to the leaf block, creating missing blocks
				Object[] array;
				while (true) {
					int shift = node.shift;
					if (shift > 0) {
						int pos = i >> shift;
						i -= pos << shift;
						if ((array = node.children)[pos] == null) {
							// Missing inner blocks are created on the way down, each one level of
							// 8 bits below its parent.
							array[pos] = node = new CommitNode(node.shift - 8);
						} else {
							node = (CommitNode) array[pos];
						}
					} else {
						array = node.children;
						break;
					}
				}
				while (stopIndex == 0 || filled <= stopIndex) {
					// Commits are written straight into the leaf until slot 256. Then the outer
					// loop grows or descends again for the next block.
					if (i < 256) {
						commit = this.source.next();
						// End of source also ends the search, even if the flag commit never
						// appeared.
						if (commit == null) { this.source = null; break l0; }
						onCommitAdded(filled++, (E) commit);
						array[i++] = commit;
						if (commit.equals(flag)) {
							break l0;
						}
					} else {
						break;
					}
				}
			}
		}
	}

	/**
	 * Fills the commit list up to a specified number of entries.
	 *
	 * @param stopSize
	 *     limit after we stop filling the list.
	 * @throws MissingObjectException
	 *     a commit is not available.
	 * @throws IncorrectObjectTypeException
	 *     an object has an unexpected type.
	 * @throws IOException
	 *     an object could not be read.
	 * @see #size()
	 * @see #parseUntil(RevCommit, int)
	 */
	public void fillTo(final int stopSize) throws MissingObjectException,
	                                              IncorrectObjectTypeException,
	                                              IOException {
		final RevWalk source = this.source;
		// Nothing is read when the list already holds more than stopSize entries or the source is
		// gone.
		if (source == null || filled > stopSize) {
			return;
		}

		RevCommit commit = source.next();
		if (commit == null) {
			this.source = null;
			return;
		}

		onCommitAdded(filled, (E) commit);
		add((E) commit);
		while (true) {
			int i = filled;
			// The write loops run while filled <= stopSize and return when the source runs dry.
			if (i <= stopSize) {
				int tmpI = i; CommitNode node = root;
				// add levels on top until the index fits
				do {
					// This grows the root on top in the same way as in parseUntil.
					if ((tmpI >> node.shift) >= 256) {
						CommitNode before = node;
						node = new CommitNode(before.shift + 8);
						node.children[0] = before;
						root = node;
					}
				} while ((tmpI >> node.shift) >= 256);
				// descend to the leaf block, creating missing blocks
				Object[] array;
				while (true) {
					int shift = node.shift;
					if (shift > 0) {
						int pos = tmpI >> shift;
						tmpI -= pos << shift;
						if ((array = node.children)[pos] == null) {
							array[pos] = node = new CommitNode(node.shift - 8);
						} else {
							node = (CommitNode) array[pos];
						}
					} else {
						array = node.children;
						break;
					}
				}
				while (filled <= stopSize) {
					// At slot 256 the leaf is full, and the loop reselects the block for the new
					// filled index.
					if (tmpI < 256) {
						commit = this.source.next();
						if (commit == null) { this.source = null; return; }
						onCommitAdded(filled++, (E) commit);
						array[tmpI++] = commit;
					} else {
						break;
					}
				}
			} else {
				return;
			}
		}
	}

	/**
	 * Mark each commit in the list using a given filter.
	 *
	 * @param filter
	 *     filter to test.
	 * @param mark
	 *     mark to apply to all matching commits.
	 * @throws MissingObjectException
	 *     a commit needed by the filter is not available.
	 * @throws IncorrectObjectTypeException
	 *     an object needed by the filter has an unexpected type.
	 * @throws IOException
	 *     an object could not be read.
	 */
	public void markAllWithFilter(final RevFilter filter,
	                              RevFlag mark) throws MissingObjectException,
                                                          IncorrectObjectTypeException,
                                                          IOException {
		markRange(filter, mark, 0, size());
	}
}
