/*
 * Builds LoadingCache's lookups on get: apply and getUnchecked delegate to it, getAll calls it
 * once per distinct key, and refresh is rejected.
 */
package unnamed;

import com.google.common.cache.LoadingCache;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Base {@link LoadingCache} whose {@code getUnchecked} wraps failures in an
 * {@link UncheckedExecutionException}.
 */
@GwtIncompatible
public abstract class UncheckedLoadingCache<K, V> extends AbstractCache<K, V>
    implements LoadingCache<K, V> {

  @Override
  public final V apply(K key) {
    return getUnchecked(key);
  }

  @Override
  public ImmutableMap<K, V> getAll(Iterable<? extends K> keys) throws ExecutionException {
    Map<K, V> result = Maps.newLinkedHashMap();
    for (K key : keys) {
      // Repeated keys are loaded once, and the linked map keeps first-seen order into the
      // immutable copy; an ExecutionException from get stops the loop and propagates.
      if (!result.containsKey(key)) {
        result.put(key, get(key));
      }
    }
    return ImmutableMap.copyOf(result);
  }

  @Override
  public V getUnchecked(K key) {
    try {
      return get(key);
    } catch (ExecutionException e) {
      // Only the cause is wrapped, so callers see the loader's failure directly under
      // UncheckedExecutionException.
      throw new UncheckedExecutionException(e.getCause());
    }
  }

  @Override
  public void refresh(K key) {
    throw new UnsupportedOperationException();
  }
}
