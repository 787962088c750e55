/*
 * Wraps any Iterable in a fluent chain. Intermediate steps such as filter, map, skip, limit and
 * concatenation return lazy views, while terminal steps copy into Guava immutable collections,
 * arrays or maps, or return a single Optional value. Every operation reads elements through
 * resolveSource, which yields the wrapped source if the constructor got one and the chain itself
 * otherwise, so subclasses made with the no-argument constructor must supply iterator(). from()
 * wraps plain iterables and returns existing chains unchanged. The static concat methods build
 * anonymous chains that ask each input for a fresh iterator on every iterator() call.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Ordering;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.stream.Stream;

@GwtCompatible(
   emulated = true
)
public abstract class IterableChain<E> implements Iterable<E> {
   /**
    * Absent when the chain is its own source: either the no-argument constructor was used, or the
    * source passed in was this.
    */
   private final Optional<Iterable<E>> sourceOptional;

   /**
    * Flattens lazily. The outer iterable is walked anew on each iterator() call, and each inner
    * iterable is asked for its iterator only when reached, so later changes to the inputs show up.
    * Only the outer iterable is null-checked here.
    */
   @Beta
   public static <T> IterableChain<T> concatNested(final Iterable<? extends Iterable<? extends T>> iterables) {
      Preconditions.checkNotNull(iterables);
      return new IterableChain<T>() {
         @Override
         public Iterator<T> iterator() {
            return Iterators.concat(Iterators.transform(iterables.iterator(), iterable -> iterable.iterator()));
         }
      };
   }

   @Beta
   public static <T> IterableChain<T> concatFour(Iterable<? extends T> i1, Iterable<? extends T> i2, Iterable<? extends T> i3, Iterable<? extends T> i4) {
      return concatVarargs(i1, i2, i3, i4);
   }

   /**
    * Places the elements after the current ones. Arrays.asList is backed by the varargs array, so
    * the array is not copied.
    */
   @Beta
   public final IterableChain<E> append(E... elements) {
      return concatTwo(this.resolveSource(), Arrays.asList(elements));
   }

   public final IterableChain<E> filter(Predicate<? super E> predicate) {
      return from(Iterables.filter(this.resolveSource(), predicate));
   }

   public IterableChain() {
      this.sourceOptional = Optional.absent();
   }

   /**
    * Returns the same object if it is already an IterableChain, so wrapping twice adds no layer.
    * Otherwise the wrapper delegates iterator() to the argument on each call.
    */
   public static <E> IterableChain<E> from(final Iterable<E> iterable) {
      return iterable instanceof IterableChain ? (IterableChain)iterable : new IterableChain<E>(iterable) {
         @Override
         public Iterator<E> iterator() {
            return iterable.iterator();
         }
      };
   }

   @Beta
   public final String joinWith(Joiner formatter) {
      return formatter.join(this);
   }

   @Beta
   public static <E> IterableChain<E> fromArray(E[] elements) {
      return from(Arrays.asList(elements));
   }

   /**
    * Takes only the first element from a fresh iterator, and an empty source gives absent.
    * Optional.of throws if that element is null.
    */
   public final Optional<E> first() {
      Iterator<E> iterator = this.resolveSource().iterator();
      return iterator.hasNext() ? Optional.of(iterator.next()) : Optional.absent();
   }

   /**
    * Iterables.size uses the collection size when the source is a Collection and otherwise walks
    * every element.
    */
   public final int size() {
      return Iterables.size(this.resolveSource());
   }

   /**
    * Adapts from() to a Guava Function. Its constructor is private, so instances can only be made
    * inside this class.
    */
   public static class IterableChainFunction<E> implements Function<Iterable<E>, IterableChain<E>> {
      private IterableChainFunction() {
      }

      @Override
      public IterableChain<E> apply(Iterable<E> iterable) {
         return IterableChain.from(iterable);
      }
   }

   public final Stream<E> stream() {
      return IterableStreamsKt.toStream(this.resolveSource());
   }

   /**
    * Lazy: the function runs again every time an element is iterated, not once per element.
    */
   public final <T> IterableChain<T> map(Function<? super E, T> function) {
      return from(Iterables.transform(this.resolveSource(), function));
   }

   public final IterableChain<E> skip(int numberToSkip) {
      return from(Iterables.skip(this.resolveSource(), numberToSkip));
   }

   /**
    * A Collection source goes through one addAll call, and any other source is walked and added
    * one element at a time. Elements already in the destination stay, and the destination is
    * returned so the call can be chained.
    */
   @CanIgnoreReturnValue
   public final <C extends Collection<? super E>> C copyInto(C destination) {
      Preconditions.checkNotNull(destination);
      Iterable<E> iterable = this.resolveSource();
      if (iterable instanceof Collection) {
         Collection<E> collection = (Collection)iterable;
         destination.addAll(collection);
      } else {
         for (E e : iterable) {
            destination.add(e);
         }
      }

      return destination;
   }

   public final boolean matchesAll(Predicate<? super E> predicate) {
      return Iterables.all(this.resolveSource(), predicate);
   }

   /**
    * Checks every input for null up front, so a bad argument fails when the chain is built rather
    * than during iteration. The IndexedIterator is sized to inputs.length and fetches
    * inputs[i].iterator() for each index.
    */
   private static <T> IterableChain<T> concatVarargs(final Iterable<? extends T>... inputs) {
      for (Iterable<? extends T> element : inputs) {
         Preconditions.checkNotNull(element);
      }

      return new IterableChain<T>() {
         @Override
         public Iterator<T> iterator() {
            return Iterators.concat(new IndexedIterator<Iterator<? extends T>>(inputs.length) {
               @Override
               public Iterator<? extends T> get(int i) {
                  return inputs[i].iterator();
               }
            });
         }
      };
   }

   /**
    * or(this) makes a chain with no stored source iterate through its own iterator().
    */
   private Iterable<E> resolveSource() {
      return this.sourceOptional.or(this);
   }

   /**
    * Built from map and concatNested, so both the function calls and the flattening stay lazy.
    */
   public <T> IterableChain<T> flatMap(final Function<? super E, ? extends Iterable<? extends T>> function) {
      return concatNested(this.map(function));
   }

   /**
    * Maps.uniqueIndex throws IllegalArgumentException when two elements produce the same key.
    */
   public final <K> ImmutableMap<K, E> toMap(Function<? super E, K> function) {
      return Maps.uniqueIndex(this.resolveSource(), function);
   }

   @Beta
   public static <E> IterableChain<E> of(E element, E... elements) {
      return from(Lists.asList(element, elements));
   }

   public final IterableChain<E> dropNulls() {
      return from(Iterables.filter(this.resolveSource(), Predicates.notNull()));
   }

   public final ImmutableList<E> toSortedList(Comparator<? super E> comparator) {
      return Ordering.from(comparator).immutableSortedCopy(this.resolveSource());
   }

   /**
    * ImmutableList.copyOf rejects null elements, so call dropNulls first when the source may hold
    * nulls.
    */
   public final ImmutableList<E> toList() {
      return ImmutableList.copyOf(this.resolveSource());
   }

   public final <V> ImmutableMap<E, V> indexBy(Function<? super E, V> function) {
      return Maps.toMap(this.resolveSource(), function);
   }

   /**
    * Picks the cheapest route: a List answers by index, a non-empty SortedSet by last(), and
    * anything else is walked to its final element. Example: for a, b, c in a non-List source,
    * next() returns a, then b, then c with hasNext false, so c is returned. The empty check comes
    * before SortedSet.last() because that call throws on an empty set.
    */
   public final Optional<E> last() {
      Iterable<E> source = this.resolveSource();
      if (source instanceof List) {
         List<E> list = (List)source;
         return list.isEmpty() ? Optional.absent() : Optional.of(list.get(list.size() - 1));
      } else {
         Iterator<E> iterator = source.iterator();
         if (!iterator.hasNext()) {
            return Optional.absent();
         } else if (source instanceof SortedSet) {
            SortedSet<E> sortedSet = (SortedSet)source;
            return Optional.of(sortedSet.last());
         } else {
            while(true) {
               E current = iterator.next();
               if (!iterator.hasNext()) {
                  return Optional.of(current);
               }
            }
         }
      }
   }

   public final boolean contains(Object o) {
      return Iterables.contains(this.resolveSource(), o);
   }

   @GwtIncompatible
   public final <T> IterableChain<T> filterByType(Class<T> type) {
      return from(Iterables.filter(this.resolveSource(), type));
   }

   @GwtIncompatible
   public final E[] toArray(Class<E> type) {
      return Iterables.toArray(this.resolveSource(), type);
   }

   public final <K> ImmutableListMultimap<K, E> groupBy(Function<? super E, K> function) {
      return Multimaps.index(this.resolveSource(), function);
   }

   public final Optional<E> firstMatch(Predicate<? super E> predicate) {
      return Iterables.tryFind(this.resolveSource(), predicate);
   }

   /**
    * Throws IndexOutOfBoundsException when index is negative or not less than the size.
    */
   public final E get(int index) {
      return Iterables.get(this.resolveSource(), index);
   }

   /**
    * Reads no element; it only asks a fresh iterator whether one exists.
    */
   public final boolean isEmpty() {
      return !this.resolveSource().iterator().hasNext();
   }

   @Beta
   public final IterableChain<E> concatWith(Iterable<? extends E> after) {
      return concatTwo(this.resolveSource(), after);
   }

   public final ImmutableSortedSet<E> toSortedSet(Comparator<? super E> comparator) {
      return ImmutableSortedSet.copyOf(comparator, this.resolveSource());
   }

   public final boolean anyMatch(Predicate<? super E> predicate) {
      return Iterables.any(this.resolveSource(), predicate);
   }

   public final IterableChain<E> limit(int maxSize) {
      return from(Iterables.limit(this.resolveSource(), maxSize));
   }

   public final ImmutableMultiset<E> toMultiset() {
      return ImmutableMultiset.copyOf(this.resolveSource());
   }

   /**
    * Returns the argument itself after a null check, with no wrapping or copying.
    */
   @Deprecated
   public static <E> IterableChain<E> identity(IterableChain<E> iterable) {
      return Preconditions.checkNotNull(iterable);
   }

   @Beta
   public static <T> IterableChain<T> concatThree(Iterable<? extends T> i1, Iterable<? extends T> i2, Iterable<? extends T> i3) {
      return concatVarargs(i1, i2, i3);
   }

   @Beta
   public static <E> IterableChain<E> empty() {
      return from(ImmutableList.of());
   }

   public final ImmutableSet<E> toSet() {
      return ImmutableSet.copyOf(this.resolveSource());
   }

   /**
    * Walks the whole source to build the text.
    */
   @Override
   public String toString() {
      return Iterables.toString(this.resolveSource());
   }

   /**
    * Copies the array first, so later writes to the caller's array do not change the chain.
    */
   @Beta
   public static <T> IterableChain<T> concatArray(Iterable<? extends T>... inputs) {
      return concatVarargs(Arrays.copyOf(inputs, inputs.length));
   }

   @Beta
   public static <T> IterableChain<T> concatTwo(Iterable<? extends T> i1, Iterable<? extends T> i2) {
      return concatVarargs(i1, i2);
   }

   /**
    * A source that is this itself is stored as absent, so resolveSource falls back to this instead
    * of keeping a reference to itself. A null source throws NullPointerException.
    */
   public IterableChain(Iterable<E> source) {
      Preconditions.checkNotNull(source);
      this.sourceOptional = Optional.fromNullable(this == source ? null : source);
   }
}
