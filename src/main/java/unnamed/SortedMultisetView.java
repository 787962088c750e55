/*
 * Multiset whose distinct-element view is narrowed to a SortedSet, so the elements keep an order.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.Multiset;

import java.util.SortedSet;

@GwtIncompatible
public interface SortedMultisetView<E> extends Multiset<E> {

    @Override
    SortedSet<E> elementSet();
}
