/*
 * Narrows Guava's Multimap so that removeAll, replaceValues and get return a List of a key's
 * values instead of a plain Collection, while asMap still maps each key to a Collection.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Multimap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.List;
import java.util.Map;

@GwtCompatible
public interface ListValuedMap<K, V> extends Multimap<K, V> {
  @CanIgnoreReturnValue
  @Override
  List<V> removeAll(Object key);

  @CanIgnoreReturnValue
  @Override
  List<V> replaceValues(K key, Iterable<? extends V> values);

  @Override
  List<V> get(K key);

  @Override
  Map<K, Collection<V>> asMap();

  @Override
  boolean equals(Object obj);
}
