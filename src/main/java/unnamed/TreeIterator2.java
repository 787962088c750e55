package unnamed;

import java.util.Stack;

/**
 * Visits the {@link RunLengthWord} entries of a {@link BitBuffer}, last one first.
 */
public final  class TreeIterator2  {
    public RunLengthWord node;
    private int position = 0;
    private Stack<Integer> pending;

    public TreeIterator2(BitBuffer tree) {
        this.node = new RunLengthWord(tree, 0);

        // Record the position of every run-length word; each is followed by its literal words.
        this.pending = new Stack<>();
        this.pending.ensureCapacity(tree.getSize());

        while(this.position < tree.getSize()) {
            this.pending.push(this.position);
            this.node.position = this.position;
            this.position = this.position + this.node.getNumberOfLiteralWords() + 1;
        }

    }

    public BitBuffer getTree() {
        return this.node.buffer;
    }

    public int getPosition() {
        return this.position;
    }

    public boolean hasMore() {
        return !this.pending.isEmpty();
    }

    public RunLengthWord advance() {
        this.position = this.pending.pop().intValue();
        this.node.position = this.position;
        return this.node;
    }
}
