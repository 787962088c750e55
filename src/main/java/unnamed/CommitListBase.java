package unnamed;

import java.text.MessageFormat;
import java.util.AbstractList;

import org.eclipse.jgit.revwalk.RevCommit;

/**
 * A list of commits kept in a tree of 256-slot blocks, 8 bits of the index per level, that only grows at its end
 * (JGit's {@code RevObjectList}, whose blocks are package-private), written from its subclass
 * {@link FlaggedCommitList}, which fills the blocks itself.
 *
 * @param <E>
 *            type of commit.
 */
public class CommitListBase<E extends RevCommit> extends AbstractList<E> {
	/** The top block; a leaf while the list holds at most 256 commits. */
	protected CommitNode root = new CommitNode(0);

	/** The number of commits in the list. */
	protected int filled;

	@Override
	public void add(int index, E element) {
		if (index != filled)
			throw new UnsupportedOperationException(
					MessageFormat.format(SettingsHolder.getInstance().unsupportedMessage, Integer.valueOf(index)));
		CommitNode node = root;
		while (index >> node.shift >= 256) {
			node = new CommitNode(node.shift + 8);
			node.children[0] = root;
			root = node;
		}
		int i = index;
		while (node.shift > 0) {
			int pos = i >> node.shift;
			i -= pos << node.shift;
			if (node.children[pos] == null)
				node.children[pos] = new CommitNode(node.shift - 8);
			node = (CommitNode) node.children[pos];
		}
		node.children[i] = element;
		filled++;
	}

	@Override
	@SuppressWarnings("unchecked")
	public E get(int index) {
		CommitNode node = root;
		if (index >> node.shift >= 256)
			return null;
		while (node != null && node.shift > 0) {
			int pos = index >> node.shift;
			index -= pos << node.shift;
			node = (CommitNode) node.children[pos];
		}
		return node != null ? (E) node.children[index] : null;
	}

	@Override
	public int size() {
		return filled;
	}

	@Override
	public void clear() {
		root = new CommitNode(0);
		filled = 0;
	}

	/** One block: 256 commits in a leaf (shift 0), or 256 blocks of the level below. */
	public static class CommitNode {
		public final Object[] children = new Object[256];

		public final int shift;

		public CommitNode(int shift) {
			this.shift = shift;
		}
	}
}
