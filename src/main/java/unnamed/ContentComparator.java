package unnamed;

import org.eclipse.jgit.lib.FileMode;

/** Tells whether two entries' modes hold the same kind of content: the same file type bits (file, link, tree, gitlink). */
public final class ContentComparator {
	private ContentComparator() {
	}

	public static boolean sameContent(FileMode a, FileMode b) {
		return (a.getBits() & FileMode.TYPE_MASK) == (b.getBits() & FileMode.TYPE_MASK);
	}
}
