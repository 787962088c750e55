package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.TreeFormatter;

/**
 * The directories of an index, as {@link DirCacheTreeIterator} walks them: each child is one directory below its
 * parent and spans the (sorted) index entries under it. Built from the index's public entries, as JGit's
 * {@code DirCache.getCacheTree(true)} does; a directory's tree id is known (a subtree) unless an entry under it is
 * unmerged.
 */
public class CacheTree {
	private final byte[] name;

	private final int entryCount;

	private final List<CacheTree> children = new ArrayList<>();

	private final ObjectId objectId;

	private CacheTree(DirCache cache, int start, int end, int pathOffset, byte[] name) {
		this.name = name;
		this.entryCount = end - start;
		TreeFormatter tree = new TreeFormatter();
		boolean merged = true;
		int i = start;
		while (i < end) {
			DirCacheEntry entry = cache.getEntry(i);
			byte[] path = entry.getRawPath();
			int slash = indexOfSlash(path, pathOffset);
			if (slash < 0) {
				merged &= entry.getStage() == DirCacheEntry.STAGE_0;
				tree.append(path, pathOffset, path.length - pathOffset, entry.getFileMode(), entry.getObjectId());
				i++;
				continue;
			}
			int next = i + 1;
			while (next < end && startsWith(cache.getEntry(next).getRawPath(), path, slash + 1))
				next++;
			CacheTree child = new CacheTree(cache, i, next, slash + 1, Arrays.copyOfRange(path, pathOffset, slash));
			children.add(child);
			merged &= child.isSubtree();
			if (child.isSubtree())
				tree.append(child.name, 0, child.name.length, FileMode.TREE, child.objectId);
			i = next;
		}
		try (ObjectInserter.Formatter formatter = new ObjectInserter.Formatter()) {
			objectId = merged ? formatter.idFor(tree) : null;
		}
	}

	/**
	 * @param cache
	 *            the index.
	 * @return the root directory of the index's entries.
	 */
	public static CacheTree build(DirCache cache) {
		return new CacheTree(cache, 0, cache.getEntryCount(), 0, new byte[0]);
	}

	private static int indexOfSlash(byte[] path, int from) {
		for (int i = from; i < path.length; i++)
			if (path[i] == '/')
				return i;
		return -1;
	}

	private static boolean startsWith(byte[] path, byte[] prefix, int length) {
		if (path.length < length)
			return false;
		for (int i = 0; i < length; i++)
			if (path[i] != prefix[i])
				return false;
		return true;
	}

	/** @return the directories directly below this one, in index order. */
	public int getChildCount() {
		return children.size();
	}

	public CacheTree getChild(int index) {
		return children.get(index);
	}

	/** @return the number of index entries under this directory. */
	public int getEntryCount() {
		return entryCount;
	}

	/** @return the length of this directory's name. */
	public int getNameLength() {
		return name.length;
	}

	/** @return whether the directory's tree id is known. */
	public boolean isSubtree() {
		return objectId != null;
	}

	public ObjectId getObjectId() {
		return objectId;
	}

	/**
	 * @param path
	 *            an entry's path.
	 * @param offset
	 *            where this directory's name starts in it.
	 * @param length
	 *            the path's length.
	 * @return whether the path lies under this directory.
	 */
	public boolean nameMatches(byte[] path, int offset, int length) {
		int i = 0;
		for (; i < name.length && offset < length; i++, offset++)
			if (name[i] != path[offset])
				return false;
		return i == name.length && offset < length && path[offset] == '/';
	}
}
