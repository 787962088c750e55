/*
 * Builds SizeSelector objects for picking camera sizes out of a list. Most factory methods wrap an
 * ItemPredicate in PredicateFilter, which copies the matching sizes into a new list, while the two
 * sort selectors reorder the list they are given. SequentialChain passes each selector's output
 * into the next, narrowing the list step by step. FirstNonEmptyChain instead runs each selector on
 * the same original input and keeps the first non-empty result.
 */
package unnamed;

import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterFactory2 {

    /**
     * Every predicate-based selector below goes through here; the predicate runs once per size,
     * and its result alone decides whether that size is kept.
     */
    @NonNull
    public static SizeSelector filter(@NonNull ItemPredicate predicate) {
        return new PredicateFilter(predicate);
    }

    @NonNull
    public static SizeSelector maxWidth(final int limit) {
        // Bounds are inclusive: with limit 1280, a size 1280 wide is kept and one 1281 wide is
        // dropped.
        return filter(new ItemPredicate() {
            @Override
            public boolean test(@NonNull Size item) {
                return item.getWidth() <= limit;
            }
        });
    }

    @NonNull
    public static SizeSelector minWidth(final int threshold) {
        return filter(new ItemPredicate() {
            @Override
            public boolean test(@NonNull Size item) {
                return item.getWidth() >= threshold;
            }
        });
    }

    @NonNull
    public static SizeSelector minHeight(final int threshold) {
        return filter(new ItemPredicate() {
            @Override
            public boolean test(@NonNull Size item) {
                return item.getHeight() >= threshold;
            }
        });
    }

    @NonNull
    public static SizeSelector maxHeight(final int limit) {
        return filter(new ItemPredicate() {
            @Override
            public boolean test(@NonNull Size item) {
                return item.getHeight() <= limit;
            }
        });
    }

    @NonNull
    public static SizeSelector minArea(final int minPixels) {
        return filter(new ItemPredicate() {
            @Override
            public boolean test(@NonNull Size item) {
                // Width times height is computed in int arithmetic; 1920x1080 gives 2073600,
                // compared inclusively against minPixels.
                return item.getHeight() * item.getWidth() >= minPixels;
            }
        });
    }

    @NonNull
    public static SizeSelector maxArea(final int maxPixels) {
        return filter(new ItemPredicate() {
            @Override
            public boolean test(@NonNull Size item) {
                return item.getHeight() * item.getWidth() <= maxPixels;
            }
        });
    }

    @NonNull
    public static SizeSelector aspectRatioNear(final AspectRatio target, final float threshold) {
        // The target ratio is computed once, outside the predicate. With 16:9 (about 1.778) and
        // threshold 0.05, sizes whose width/height falls between about 1.728 and 1.828 pass, so
        // 1920x1080 is kept and 1440x1080 (1.333) is not.
        final float r = target.toFloat();
        return filter(new ItemPredicate() {
            @Override
            public boolean test(@NonNull Size item) {
                float ratio = AspectRatio.of(item.getWidth(), item.getHeight()).toFloat();
                return ratio >= r - threshold && ratio <= r + threshold;
            }
        });
    }

    @NonNull
    public static SizeSelector sortAscending() {
        return new SizeSelector() {
            @Override
            @NonNull
            public List<Size> select(@NonNull List<Size> items) {
                // Sorts the caller's list in place by the natural order of Size and returns that
                // same list, so the input changes and must be modifiable.
                Collections.sort(items);
                return items;
            }
        };
    }

    @NonNull
    public static SizeSelector sortDescending() {
        return new SizeSelector() {
            @Override
            @NonNull
            public List<Size> select(@NonNull List<Size> items) {
                // Descending order comes from sorting ascending and then reversing the same list.
                Collections.sort(items);
                Collections.reverse(items);
                return items;
            }
        };
    }

    @NonNull
    public static SizeSelector chain(SizeSelector... filters) {
        return new SequentialChain(filters);
    }

    @NonNull
    public static SizeSelector firstNonEmpty(SizeSelector... filters) {
        return new FirstNonEmptyChain(filters);
    }

    /* ---------- Core Interface ---------- */

    public interface ItemPredicate {
        /**
         * Return true to keep the size; PredicateFilter calls this once per item, in input order.
         */
        boolean test(@NonNull Size item);
    }

    /* ---------- Implementations ---------- */

    // Predicate-based filter
    public static class PredicateFilter implements SizeSelector {
        private ItemPredicate predicate;

        private PredicateFilter(@NonNull ItemPredicate predicate) {
            this.predicate = predicate;
        }

        @Override
        @NonNull
        public List<Size> select(@NonNull List<Size> items) {
            // A fresh list is built, so the input list is left untouched; an empty input or no
            // matches yields an empty list.
            List<Size> result = new ArrayList<Size>();
            for (Size item : items) {
                if (predicate.test(item)) {
                    result.add(item);
                }
            }
            return result;
        }
    }

    // Sequential chain
    public static class SequentialChain implements SizeSelector {
        private SizeSelector[] filters;

        private SequentialChain(@NonNull SizeSelector... filters) {
            this.filters = filters;
        }

        @Override
        @NonNull
        public List<Size> select(@NonNull List<Size> items) {
            // Each selector sees only what the previous one returned; with no selectors, the input
            // list itself is returned.
            List<Size> current = items;
            for (SizeSelector filter : filters) {
                current = filter.select(current);
            }
            return current;
        }
    }

    // First non-empty chain
    public static class FirstNonEmptyChain implements SizeSelector {
        private SizeSelector[] filters;

        private FirstNonEmptyChain(@NonNull SizeSelector... filters) {
            this.filters = filters;
        }

        @Override
        @NonNull
        public List<Size> select(@NonNull List<Size> items) {
            // Every selector gets the original items, not the previous result. The loop stops at
            // the first non-empty list; if all are empty, the last selector's empty list is
            // returned. Only a zero-length selector array leaves current null, which becomes a new
            // empty list.
            List<Size> current = null;
            for (SizeSelector filter : filters) {
                current = filter.select(items);
                if (!current.isEmpty()) break;
            }
            return current == null ? new ArrayList<Size>() : current;
        }
    }
}
