/*
 * A set of ObjectMark values that treats each mark's index as a bit mask. flags holds the OR of
 * the members' indexes for constant-time membership tests, while items keeps the same marks sorted
 * by ascending index for iteration. add, remove and iterator removal each update both, and because
 * flags is public, writing it directly lets the two drift apart.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FlagSet2 extends AbstractSet<ObjectMark> {
    private final List<ObjectMark> items;
    public int flags;

    public FlagSet2() {
        items = new ArrayList<>();
    }

    public FlagSet2(Collection<ObjectMark> items) {
        this();
        addAll(items);
    }

    public FlagSet2(FlagSet2 flagSet) {
        flags = flagSet.flags;
        items = new ArrayList<>(flagSet.items);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean add(ObjectMark item) {
        // Any shared bit counts as already present. For example, with flags 0b0101 a mark of index
        // 0b0100 is rejected, but 0b0010 is added, giving 0b0111 and landing between the marks of
        // index 1 and 4.
        if ((flags & item.index) != 0) {
            return false;
        }
        flags |= item.index;
        int offset = 0;
        while (offset < items.size() && items.get(offset).index < item.index) {
            offset++;
        }
        items.add(offset, item);
        return true;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean remove(Object o) {
        final ObjectMark item = (ObjectMark) o;

        if ((flags & item.index) == 0) {
            return false;
        }

        flags &= ~item.index;
        for (int i = 0; i < items.size(); ++i) {
            final ObjectMark filter = items.get(i);
            if (filter.index == item.index) {
                items.remove(i);
            }
        }
        return true;
    }

    @Override
    public Iterator<ObjectMark> iterator() {
        final Iterator<ObjectMark> delegate = items.iterator();

        return new Iterator<ObjectMark>() {
            private ObjectMark current;

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public ObjectMark next() {
                return current = delegate.next();
            }

            @Override
            public void remove() {
                flags &= ~current.index;
                delegate.remove();
            }
        };
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        // Fast path for another FlagSet2: every bit of its flags must be set here.
        if (collection instanceof FlagSet2) {
            int set = ((FlagSet2) collection).flags;
            return (flags & set) == set;
        }
        return super.containsAll(collection);
    }

    @Override
    public boolean contains(Object o) {
        // True when any bit of the mark's index is set, not only when that exact mark is stored.
        return (o instanceof ObjectMark) && (flags & ((ObjectMark) o).index) != 0;
    }
}
