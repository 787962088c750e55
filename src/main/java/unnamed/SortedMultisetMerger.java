package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.BinaryOperator;

/**
 * Holds no state, so the single INSTANCE can be shared.
 */
public final class SortedMultisetMerger implements BinaryOperator {
	public static final SortedMultisetMerger INSTANCE = new SortedMultisetMerger();

	@Override
	public final Object apply(Object first, Object second) {
		SortedMultisetBuilder builder = (SortedMultisetBuilder) first;
		ImmutableSortedMultiset._lambda$toImmutableSortedMultiset$3(builder,
				(SortedMultisetBuilder) second);
		// The first builder is returned as the combined result, not a new builder.
		return builder;
	}
}
