/*
 * Declares a Map that is also a Guava BiMap, with inverse returning a BiMap.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.BiMap;

import java.util.Map;

@GwtCompatible
public interface BidirectionalMap<K, V> extends Map<K, V>, BiMap<K, V> {
  @Override
  BiMap<V, K> inverse();
}
