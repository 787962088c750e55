package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevFlag;

//A queue of commits kept sorted by commit time, newest first. It extends the CommitWalker class.
public class DateOrderedCommitQueue extends CommitWalker{
    //Once both size and insertCount exceed this value, the skip list is rebuilt.
    private static final int RESET_THRESHOLD=1000;
    //Node head, the head node of the linked list, representing the commits in the queue.
    private Node head;
    //Node[] skipList, every 100th node of the queue, used to find the insertion point faster.
    private Node[]skipList;
    //Node freeList, a list of unused Node objects that can be reused to avoid excessive memory allocation.
    private Node freeList;
    //int firstSkip, lastSkip, indices of the first and last valid entries in skipList.
    private int firstSkip,lastSkip=-1;
    //int size, the number of commits currently in the queue.
    private int size;
    //int insertCount, a count of how many commits have been inserted since the skip list was last rebuilt.
    private int insertCount;

    public DateOrderedCommitQueue() {
        super(false);
    }
    public DateOrderedCommitQueue(boolean firstParent){
        super(firstParent);
    }

    /**
     * Drains source, so source is empty afterwards.
     */
    public DateOrderedCommitQueue(CommitWalk source)
            throws MissingObjectException, IncorrectObjectTypeException,
            IOException {
        super(source.firstParent);
        for (RevCommit c = source.next(); c != null; c = source.next())
            enqueue(c);
    }
    /**
     * Indexes every 100th node by 1-based count. With 250 nodes, skipList has 3 slots, the 100th
     * and 200th nodes are stored, and lastSkip is 1.
     */
    private void rebuildSkipList() {
        int c = 0;
        insertCount = 0;
        firstSkip = 0;
        skipList = new Node[(size / 100) + 1];
        int i = 0;
        for (Node n = head; n != null; n = n.next) {
            c++;
            if (c % 100 == 0)
                skipList[i++] = n;
        }
        lastSkip = i - 1;
    }
    private Node newNode(RevCommit c) {
        Node n = freeList;
        if (n == null)
            n = new Node();
        else
            freeList = n.next;
        n.commit = c;
        return n;
    }
    private void recycle(Node n) {
        n.next = freeList;
        freeList = n;
    }
    @Override
    public RevCommit next() {
        Node n = head;
        if (n == null)
            return null;
        // A head that is also the first skip entry is dropped from the list, so the list never
        // points at a removed node.
        if (skipList != null && n == skipList[firstSkip]) {
            firstSkip++;
            skipList[firstSkip-1] = null;
        }
        size--;
        // head must advance before recycle overwrites n.next.
        head = n.next;
        recycle(n);
        return n.commit;
    }
    public RevCommit peek() {
        Node n = head;
        return n != null ? n.commit : null;
    }
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (Node n = head; n != null; n = n.next)
            CommitWalker.appendCommit(builder, n.commit);
        return builder.toString();
    }
    @Override
    public boolean acceptParent(RevFlag flag) {
        for (Node n = head; n != null; n = n.next) {
            if (!n.commit.has(flag))
                return false;
        }
        return true;
    }
    @Override
    public boolean isExcluded(RevFlag flag) {
        for (Node n = head; n != null; n = n.next) {
            if (n.commit.has(flag))
                return true;
        }
        return false;
    }
    @Override
    public int getFlags() {
        return flags | 1;
    }

    @Override
    public void enqueue(RevCommit c) {
        // A rebuild needs both counts above RESET_THRESHOLD. Because the rebuild resets
        // insertCount, the next one waits for another 1001 inserts.
        insertCount++;
        size++;
        if (size > RESET_THRESHOLD && insertCount > RESET_THRESHOLD)
            rebuildSkipList();
        Node n = head;
        final long t = c.getCommitTime();
        int f = firstSkip, l = lastSkip;

        // The skip list is used only when its first node is newer than t; otherwise the scan
        // starts at head.
        if (f <= l && skipList[f].commit.getCommitTime() > t) {
            while (f <= l) {
                int i = (f + l) >>> 1;
                long d = skipList[i].commit.getCommitTime();
                // Times fall from newest to oldest, so a newer skip node (d > t) moves the search
                // right.
                if (d < t)
                    l = i - 1;
                else if (d > t)
                    f = i + 1;
                else {
                    f = i - 1;
                    break;
                }
            }
            // Keeps f on a skip node whose time is not older than t.
            f = Math.min(f, l);
            // Steps back past skip nodes with equal times, so the scan starts at or before the
            // first commit with time t.
            while (f > firstSkip && t == skipList[f].commit.getCommitTime())
                f--;
            n = skipList[f];
        }
        Node node = newNode(c);
        // An empty queue, or a commit newer than head, makes a new head. An equal time goes after
        // head.
        if (n == null || (n == head && t > n.commit.getCommitTime())) {
            node.next = n;
            head = node;
            return;
        }
        Node i = n.next;
        Node p = n;
        // Stops at the first commit not newer than t. The new commit goes before later commits
        // with the same time.
        while (i != null && i.commit.getCommitTime() > t) {
            p = i;
            i = i.next;
        }
        node.next = p.next;
        p.next = node;
    }

    //Empties the queue.
    @Override
    public void onBegin() {
        head = null;
        freeList = null;
        // lastSkip -1 makes enqueue ignore the skip list until the next rebuild.
        skipList = null;
        size = insertCount = 0;
        lastSkip = -1;
    }
    //The Node is a static nested class, which represents a node in a linked list.
    public static class Node {
        //next is the following node, commit is the commit held by this node.
        public Node next;
        public RevCommit commit;
    }

}
