package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public interface BidirectionalMap<K, V> extends BiMapBase<K, V>, TwoWayMap<K, V> {
  @Override
  TwoWayMap<K, V> inverse();
}
