package unnamed;
import org.eclipse.jgit.lib.AnyObjectId;

import java.util.concurrent.atomic.AtomicReferenceArray;

import org.eclipse.jgit.lib.ObjectId;

/**
 * A small lock-free hash table remembering recently seen object ids.
 * <p>
 * Lookups may report an id as missing although it was added (false negatives), for example after the table
 * was cleared or replaced by a larger one when an insert found no free slot.
 */
public class RecentObjectCache {
	private static final int INITIAL_CAPACITY = 5;
	private static final int MAX_CAPACITY = 11;

	private volatile ObjectIdTable table;

	public RecentObjectCache() {
		table = new ObjectIdTable(INITIAL_CAPACITY);
	}

	public void add(AnyObjectId id) {
		ObjectIdTable t = table;
		if (!t.add(id)) {
			t = new ObjectIdTable(Math.min(t.bits + 1, MAX_CAPACITY));
			t.add(id);
			table = t;
		}
	}

	public boolean contains(AnyObjectId id) {
		return table.contains(id);
	}

	public void clear() {
		table = new ObjectIdTable(INITIAL_CAPACITY);
	}

	public void clearIfContains(AnyObjectId id) {
		if (contains(id)) {
			clear();
		}
	}

	// Use a very simple hash table.
	// If 8 probes didn't find or insert an empty slot, cut our losses and fail.
	public static class ObjectIdTable {
		public final int bits;
		private final AtomicReferenceArray<ObjectId> slots;
		private final int shift;

		private static final int MAX_PROBES = 8;

		public ObjectIdTable(int bits) {
			this.slots = new AtomicReferenceArray<>(1 << bits);
			this.shift = 32 - bits;
			this.bits = bits;
		}

		private int indexFor(AnyObjectId id) {
			// The top bits of the hash select the slot.
			return id.hashCode() >>> shift;
		}

		public boolean add(AnyObjectId toAdd) {
			int index = indexFor(toAdd);
			int i = 0;
			while (i < MAX_PROBES) {
				ObjectId exp = slots.get(index);
				if (exp == null) {
					if (slots.compareAndSet(index, null, toAdd.copy())) {
						return true;
					}
					// Another thread took this slot; look at it again.
					continue;
				}
				if (AnyObjectId.isEqual(exp, toAdd)) {
					return true;
				}
				if (++index == slots.length()) {
					index = 0;
				}
				i++;
			}
			return false;
		}

		public boolean contains(AnyObjectId toFind) {
			int index = indexFor(toFind);
			for (int i = 0; i < MAX_PROBES; i++) {
				ObjectId exp = slots.get(index);
				if (exp == null) {
					return false;
				} else if (AnyObjectId.isEqual(exp, toFind)) {
					return true;
				} else if (++index == slots.length()) {
					index = 0;
				}
			}
			return false;
		}
	}
}
