package unnamed;

import com.otaliastudios.cameraview.size.AspectRatio;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterFactory2 {

    @NonNull
    public static ListTransform filter(@NonNull ItemPredicate predicate) {
        return new PredicateFilter(predicate);
    }

    @NonNull
    public static ListTransform maxWidth(final int limit) {
        return filter(new ItemPredicate() {
            @Override
            public boolean test(@NonNull SizedItem item) {
                return item.getWidth() <= limit;
            }
        });
    }

    @NonNull
    public static ListTransform minWidth(final int threshold) {
        return filter(new ItemPredicate() {
            @Override
            public boolean test(@NonNull SizedItem item) {
                return item.getWidth() >= threshold;
            }
        });
    }

    @NonNull
    public static ListTransform minHeight(final int threshold) {
        return filter(new ItemPredicate() {
            @Override
            public boolean test(@NonNull SizedItem item) {
                return item.getHeight() >= threshold;
            }
        });
    }

    @NonNull
    public static ListTransform maxHeight(final int limit) {
        return filter(new ItemPredicate() {
            @Override
            public boolean test(@NonNull SizedItem item) {
                return item.getHeight() <= limit;
            }
        });
    }

    @NonNull
    public static ListTransform minArea(final int minPixels) {
        return filter(new ItemPredicate() {
            @Override
            public boolean test(@NonNull SizedItem item) {
                return item.getHeight() * item.getWidth() >= minPixels;
            }
        });
    }

    @NonNull
    public static ListTransform maxArea(final int maxPixels) {
        return filter(new ItemPredicate() {
            @Override
            public boolean test(@NonNull SizedItem item) {
                return item.getHeight() * item.getWidth() <= maxPixels;
            }
        });
    }

    @NonNull
    public static ListTransform aspectRatioNear(final AspectRatio target, final float threshold) {
        final float r = target.toFloat();
        return filter(new ItemPredicate() {
            @Override
            public boolean test(@NonNull SizedItem item) {
                float ratio = AspectRatio.of(item.getWidth(), item.getHeight()).toFloat();
                return ratio >= r - threshold && ratio <= r + threshold;
            }
        });
    }

    @NonNull
    public static ListTransform sortAscending() {
        return new ListTransform() {
            @Override
            @NonNull
            public List<SizedItem> apply(@NonNull List<SizedItem> items) {
                Collections.sort(items);
                return items;
            }
        };
    }

    @NonNull
    public static ListTransform sortDescending() {
        return new ListTransform() {
            @Override
            @NonNull
            public List<SizedItem> apply(@NonNull List<SizedItem> items) {
                Collections.sort(items);
                Collections.reverse(items);
                return items;
            }
        };
    }

    @NonNull
    public static ListTransform chain(ListTransform... filters) {
        return new SequentialChain(filters);
    }

    @NonNull
    public static ListTransform firstNonEmpty(ListTransform... filters) {
        return new FirstNonEmptyChain(filters);
    }

    /* ---------- Core Interface ---------- */

    public interface ItemPredicate {
        boolean test(@NonNull SizedItem item);
    }

    /* ---------- Implementations ---------- */

    // Predicate-based filter
    public static class PredicateFilter implements ListTransform {
        private ItemPredicate predicate;

        private PredicateFilter(@NonNull ItemPredicate predicate) {
            this.predicate = predicate;
        }

        @Override
        @NonNull
        public List<SizedItem> apply(@NonNull List<SizedItem> items) {
            List<SizedItem> result = new ArrayList<SizedItem>();
            for (SizedItem item : items) {
                if (predicate.test(item)) {
                    result.add(item);
                }
            }
            return result;
        }
    }

    // Sequential chain
    public static class SequentialChain implements ListTransform {
        private ListTransform[] filters;

        private SequentialChain(@NonNull ListTransform... filters) {
            this.filters = filters;
        }

        @Override
        @NonNull
        public List<SizedItem> apply(@NonNull List<SizedItem> items) {
            List<SizedItem> current = items;
            for (ListTransform filter : filters) {
                current = filter.apply(current);
            }
            return current;
        }
    }

    // First non-empty chain
    public static class FirstNonEmptyChain implements ListTransform {
        private ListTransform[] filters;

        private FirstNonEmptyChain(@NonNull ListTransform... filters) {
            this.filters = filters;
        }

        @Override
        @NonNull
        public List<SizedItem> apply(@NonNull List<SizedItem> items) {
            List<SizedItem> current = null;
            for (ListTransform filter : filters) {
                current = filter.apply(items);
                if (!current.isEmpty()) break;
            }
            return current == null ? new ArrayList<SizedItem>() : current;
        }
    }
}
