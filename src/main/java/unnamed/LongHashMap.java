/*
 * Maps primitive long keys to values by chaining in a power-of-two table. The table starts at 64
 * buckets and doubles when the entry count reaches three quarters of the capacity. New nodes are
 * put at the head of their bucket. get returns null both for a missing key and for a key mapped to
 * null, so containsKey reports such a key as absent.
 */
package unnamed;

public class LongHashMap<V> {
    private static final float LOAD_FACTOR = 0.75f;
    private int size;
    private Node<V>[] table;
    /**
     * The starting threshold is 64 * 0.75 = 48.
     */
    private int threshold = (int) ((table = newTable(64)).length * 0.75f);

    private void insertNode(Node<V> v) {
        // Prepending is enough because put and resize only insert keys that are not already in the
        // table.
        int index = indexFor(v.key);
        Node<V> last = this.table[index];
        v.next = last;
        this.table[index] = v;
    }

    private static final <V> Node<V>[] newTable(int capacity) {
        return new Node[capacity];
    }

    private void resize() {
        Node<V>[] oldtab = this.table;
        int oldCap = oldtab.length;
        // Each node is re-inserted into the doubled table under its new index. Chain order inside
        // a bucket may come out reversed, which does not affect lookups.
        this.table = newTable(oldCap << 1);
        this.threshold = (int) (0.75f * this.table.length);
        for (int j = 0; j < oldCap; j++) {
            Node<V> next;
            for (Node<V> node = oldtab[j]; node != null; node = next) {
                // next is saved first because insertNode overwrites node.next.
                next = node.next;
                insertNode(node);
            }
        }
    }

    private final int indexFor(long key) {
        // Mixes the higher bits into the lower ones before masking to the table size
        int h = ((int) key) >>> 1;
        int h2 = h ^ ((h >>> 20) ^ (h >>> 12));
        return (this.table.length - 1) & h2;
    }

    public boolean containsKey(long key) {
        return get(key) != null;
    }

    public V get(long key) {
        Node<V> first = this.table[indexFor(key)];
        while (true) {
            Node<V> node = first;
            if (node != null) {
                if (node.key != key) {
                    first = node.next;
                } else {
                    return node.value;
                }
            } else {
                return null;
            }
        }
    }

    public V put(long key, V value) {
        Node<V> first = this.table[indexFor(key)];
        while (true) {
            Node<V> node = first;
            if (node != null) {
                if (node.key != key) {
                    first = node.next;
                } else {
                    // An existing key has its value replaced and its old value returned, and the
                    // size does not change.
                    V ans = node.value;
                    node.value = value;
                    return ans;
                }
            } else {
                // Size is counted before the resize check, so the 48th new key grows the table to
                // 128 buckets with threshold 96. The key is then inserted into the new table.
                this.size++;
                if (this.size == this.threshold) {
                    resize();
                }
                insertNode(new Node<>(key, value));
                return null;
            }
        }
    }

    public V remove(long key) {
        Node<V> first = this.table[indexFor(key)];
        Node<V> prev = null;
        while (true) {
            Node<V> node = first;
            if (node == null) {
                return null;
            }
            if (node.key == key) {
                // When the match is the head of its bucket, the bucket slot itself is moved to the
                // next node.
                if (prev == null) {
                    this.table[indexFor(key)] = node.next;
                } else {
                    prev.next = node.next;
                }
                this.size--;
                return node.value;
            }
            prev = node;
            first = node.next;
        }
    }

    public static class Node<V> {
        /**
         * The key is fixed once the node is created, while value stays mutable so that put can
         * overwrite it.
         */
        public final long key;
        public Node<V> next;
        public V value;

        public Node(long key, V value) {
            this.key = key;
            this.value = value;
        }
    }
}
