/*
 * Provides a skeleton Cache in which most operations throw UnsupportedOperationException. The bulk
 * methods getAllPresent, invalidateAll(Iterable) and putAll loop over the single-key getIfPresent,
 * invalidate and put, so a subclass that overrides those gets the bulk forms working too. The
 * nested StatsAccumulator implements StatsCounter with six running totals. The record methods add
 * to those totals, and snapshot reads them out as CacheStats.
 */
package unnamed;

import com.google.common.cache.Cache;

import com.google.common.annotations.GwtCompatible;
import com.google.common.cache.CacheStats;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

@GwtCompatible
public abstract class AbstractCache<K, V> implements Cache<K, V> {
	@Override
	public ConcurrentMap<K, V> asMap() {
		throw new UnsupportedOperationException();
	}

	@Override
	public V get(K key, Callable<? extends V> loader) throws ExecutionException {
		throw new UnsupportedOperationException();
	}

	@Override
	public ImmutableMap<K, V> getAllPresent(Iterable<?> keys) {
		// A LinkedHashMap keeps keys in the order the Iterable first yields them, and the
		// containsKey check skips a key already found. For keys [a, b, a] where a maps to 1 and b
		// is absent, the result is {a=1} and a is looked up once.
		Map<K, V> result = Maps.newLinkedHashMap();
		for (Object key : keys) {
			if (!result.containsKey(key)) {
				@SuppressWarnings("unchecked") // we only return entries for keys in
																				// the Iterable,
																				// which is of type K
				K castKey = (K) key;
				V value = getIfPresent(key);
				// Absent keys are left out rather than mapped to null, so the result can be
				// smaller than the input.
				if (value != null) {
					result.put(castKey, value);
				}
			}
		}
		return ImmutableMap.copyOf(result);
	}

	@Override
	public void invalidate(Object key) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void invalidateAll(Iterable<?> keys) {
		// Each key goes through invalidate, so this throws on the first key unless invalidate is
		// overridden; an empty Iterable returns at once.
		for (Object key : keys) {
			invalidate(key);
		}
	}

	@Override
	public void put(K key, V value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void putAll(Map<? extends K, ? extends V> m) {
		// Each entry goes through put, which throws in this base unless overridden; an empty map
		// does nothing.
		for (Map.Entry<? extends K, ? extends V> entry : m.entrySet()) {
			put(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public long size() {
		throw new UnsupportedOperationException();
	}

	@Override
	public CacheStats stats() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void invalidateAll() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void cleanUp() {
	}

	/**
	 * Record methods only add to the counters, snapshot reads their sums, and mergeFrom adds
	 * another counter's snapshot into these totals.
	 */
	public static final class StatsAccumulator implements StatsCounter {
		private final LongCounter hitCount = LongAddables.create();
		private final LongCounter missCount = LongAddables.create();
		private final LongCounter loadSuccessCount = LongAddables.create();
		private final LongCounter loadExceptionCount = LongAddables.create();
		private final LongCounter totalLoadTime = LongAddables.create();
		private final LongCounter evictionCount = LongAddables.create();

		@Override
		public void recordHits(int count) {
			hitCount.add(count);
		}

		@Override
		public CacheStats snapshot() {
			return new CacheStats(clampToMaxValue(hitCount.sum()),
					clampToMaxValue(missCount.sum()),
					clampToMaxValue(loadSuccessCount.sum()), clampToMaxValue(loadExceptionCount.sum()),
					clampToMaxValue(totalLoadTime.sum()),
					clampToMaxValue(evictionCount.sum()));
		}

		@Override
		public void recordMisses(int count) {
			missCount.add(count);
		}

		public void mergeFrom(StatsCounter other) {
			// Works from the other counter's snapshot, so only its totals as of this call are
			// added; later recordings on it are not carried over.
			CacheStats otherSnapshot = other.snapshot();
			hitCount.add(otherSnapshot.hitCount());
			missCount.add(otherSnapshot.missCount());
			loadSuccessCount.add(otherSnapshot.loadSuccessCount());
			loadExceptionCount.add(otherSnapshot.loadExceptionCount());
			totalLoadTime.add(otherSnapshot.totalLoadTime());
			evictionCount.add(otherSnapshot.evictionCount());
		}

		@Override
		public void recordLoadSuccess(long loadTime) {
			// Both a successful load and a failed one add their time to totalLoadTime, so that
			// total covers every load.
			loadSuccessCount.increment();
			totalLoadTime.add(loadTime);
		}

		@Override
		public void recordEviction() {
			evictionCount.increment();
		}

		@Override
		public void recordLoadException(long loadTime) {
			loadExceptionCount.increment();
			totalLoadTime.add(loadTime);
		}

		// a negative sum means the counter overflowed
		private static long clampToMaxValue(long value) {
			// A sum below zero, such as Long.MIN_VALUE, is reported as Long.MAX_VALUE; zero and
			// positive sums pass through unchanged.
			return value < 0L ? Long.MAX_VALUE : value;
		}
	}

	/**
	 * Hit and miss counts arrive in batches as ints, and load times as longs; snapshot returns
	 * what has been recorded.
	 */
	public interface StatsCounter {
		void recordHits(int hit);

		CacheStats snapshot();

		void recordMisses(int miss);

		void recordLoadSuccess(long loadTime);

		void recordEviction();

		void recordLoadException(long loadTime);
	}
}
