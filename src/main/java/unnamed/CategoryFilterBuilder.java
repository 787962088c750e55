/*
 * Builds JUnit category filters that keep a test when it carries any of the given categories.
 * buildFilter wraps the caller's class list in IncludeCategoryFilter, whose description gains an
 * "includes " prefix.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.experimental.categories.Categories;
import org.junit.runner.manipulation.Filter;

public final class CategoryFilterBuilder extends ClassListFilterFactory {

    public static class IncludeCategoryFilter extends Categories.CategoryFilter {
        public IncludeCategoryFilter(List<Class<?>> list) {
            // Copying into a HashSet drops duplicate categories and does not keep the list order.
            this(new HashSet(list));
        }

        @Override
        public String describe() {
            return "includes " + super.describe();
        }

        public IncludeCategoryFilter(Set<Class<?>> set) {
            super(true, set, true, null);
        }
    }

    @Override // unnamed.ClassListFilterFactory
    public Filter buildFilter(List<Class<?>> list) {
        return new IncludeCategoryFilter(list);
    }
}
