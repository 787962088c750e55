package unnamed;

import com.google.common.collect.Multiset;

import java.util.function.BinaryOperator;

/**
 * Holds no state, so the single INSTANCE can be shared.
 */
public final class SortedMultisetMerger implements BinaryOperator {
	public static final SortedMultisetMerger INSTANCE = new SortedMultisetMerger();

	@Override
	public final Object apply(Object first, Object second) {
		// the combiner of ImmutableSortedMultiset's collector: the second multiset's counts join the first's
		Multiset builder = (Multiset) first;
		builder.addAll((Multiset) second);
		// The first builder is returned as the combined result, not a new builder.
		return builder;
	}
}
