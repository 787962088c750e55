package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

/**
 * A first-in first-out queue of commits (JGit's {@code FIFORevQueue}): {@link #add} at the end, {@link #poll} from
 * the front, {@link #requeue} puts a commit back at the front. Its nodes are reused through a free list, which
 * {@link #shareWith} shares with another queue.
 */
public class CommitQueue extends CommitFilter {
	public final boolean firstParent;

	private Node head;

	private Node tail;

	private FreeNodes free = new FreeNodes();

	public CommitQueue(boolean firstParent) {
		this.firstParent = firstParent;
	}

	public void add(RevCommit commit) {
		Node n = free.obtain(commit);
		if (tail == null) {
			head = n;
		} else {
			tail.next = n;
		}
		tail = n;
	}

	public void requeue(RevCommit commit) {
		Node n = free.obtain(commit);
		n.next = head;
		head = n;
		if (tail == null) {
			tail = n;
		}
	}

	public RevCommit poll() {
		Node n = head;
		if (n == null) {
			return null;
		}
		head = n.next;
		if (head == null) {
			tail = null;
		}
		RevCommit commit = n.commit;
		free.recycle(n);
		return commit;
	}

	@Override
	public void shareWith(CommitQueue queue) {
		free = queue.free;
	}

	private static final class Node {
		RevCommit commit;

		Node next;
	}

	private static final class FreeNodes {
		private Node first;

		Node obtain(RevCommit commit) {
			Node n = first;
			if (n == null) {
				n = new Node();
			} else {
				first = n.next;
			}
			n.commit = commit;
			n.next = null;
			return n;
		}

		void recycle(Node n) {
			n.commit = null;
			n.next = first;
			first = n;
		}
	}
}
