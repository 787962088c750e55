package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;

/** Job 5 (collections and IO): the iterator and stream helpers give the values their names promise. */
public class StreamHelpersTest {

  private static List<Object> drain(Iterator<?> iterator) {
    List<Object> values = new ArrayList<>();
    while (iterator.hasNext()) {
      values.add(iterator.next());
    }
    return values;
  }

  private static PrimitiveIterators.DoubleIterator doubles(double... values) {
    return new PrimitiveIterators.DoubleIterator() {
      private int index;

      @Override public boolean hasNext() {
        return index < values.length;
      }

      @Override public double nextDouble() {
        return values[index++];
      }
    };
  }

  @Test
  public void intIteratorsCountLimitMapAndFlatten() {
    assertEquals(Arrays.asList(1, 2, 3, 4), drain(new IntRangeIterator(1, 4)));
    assertEquals(Arrays.asList(), drain(new IntRangeIterator(5, 4)));
    assertEquals(Arrays.asList(10, 20, 30), drain(new MappingIntIterator(new IntRangeIterator(1, 3), value -> value * 10)));
    assertEquals(Arrays.asList(0.5, 1.0), drain(new MappingDoubleIterator(new IntRangeIterator(1, 2), value -> value / 2.0)));

    int[] counter = {0};
    assertEquals(Arrays.asList(1, 2, 3),
        drain(new LimitedIterator(new CountSourceIterator(() -> ++counter[0]), 3)));

    Iterator<Integer> flat = new FlatMappingIterator<>(Arrays.asList(2, 0, 3).iterator(),
        (Integer size) -> () -> new IntRangeIterator(1, size));
    assertEquals(Arrays.asList(1, 2, 1, 2, 3), drain(flat));
    assertThrows(NoSuchElementException.class, flat::next);
  }

  @Test
  public void longIteratorsTakeWhileDropWhileAndMap() {
    assertEquals(Arrays.asList(1L, 2L), drain(new FilteringLongIterator(new LongRangeIterator(1, 6), value -> value < 3)));
    assertEquals(Arrays.asList(3L, 4L, 5L), drain(new FilteringIterator2(new LongRangeIterator(1, 5), value -> value < 3)));
    assertEquals(Arrays.asList(2L, 4L), drain(new MappingLongIterator(new LongRangeIterator(1, 2), value -> value * 2)));
    assertEquals(42L, LongMapper.LongMapperFactory.of(value -> value + 1).apply(7, 41));
  }

  @Test
  public void doubleIteratorsFilterTapAndFlatten() {
    DoublePredicate positive = value -> value > 0;
    DoublePredicate small = value -> value < 10;
    assertEquals(Arrays.asList(1.5, 20.0), drain(new FilteringDoubleIterator(doubles(-1, 1.5, 20, -3), positive)));
    assertTrue(DoublePredicate.DoublePredicates.and(positive, small).test(5));
    assertFalse(DoublePredicate.DoublePredicates.and(positive, small).test(50));
    assertTrue(DoublePredicate.DoublePredicates.or(positive, small).test(-5));
    assertTrue(DoublePredicate.DoublePredicates.xor(positive, small).test(50));
    assertFalse(DoublePredicate.DoublePredicates.xor(positive, small).test(5));
    assertTrue(DoublePredicate.DoublePredicates.negate(positive).test(-1));
    DoublePredicate failing = DoublePredicate.DoublePredicates.testOrDefault(value -> {
      if (value < 0) {
        throw new IllegalArgumentException("negative");
      }
      return true;
    }, true);
    assertTrue(failing.test(-1));
    assertFalse(DoublePredicate.DoublePredicates.testOrFalse(value -> {
      throw new IllegalStateException();
    }).test(1));

    List<Double> seen = new ArrayList<>();
    assertEquals(Arrays.asList(1.0, 2.0), drain(new TappedDoubleIterator(doubles(1, 2), seen::add)));
    assertEquals(Arrays.asList(1.0, 2.0), seen);

    Iterator<Double> flat = new FlatteningIterator<>(Arrays.asList("ab", "", "c").iterator(),
        (String text) -> () -> doubles(text.chars().asDoubleStream().toArray()));
    assertEquals(Arrays.asList(97.0, 98.0, 99.0), drain(flat));
  }

  @Test
  public void objectIteratorsGroupSupplyAndStayReadOnly() {
    Iterator<List<String>> groups = new GroupingIterator<>(
        Arrays.asList("apple", "avocado", "banana", "blueberry", "cherry").iterator(), (String word) -> word.charAt(0));
    assertEquals(Arrays.asList(Arrays.asList("apple", "avocado"), Arrays.asList("banana", "blueberry"),
        Arrays.asList("cherry")), drain(groups));

    int[] calls = {0};
    SupplierIterator<Integer> supplied = new SupplierIterator<>(() -> ++calls[0]);
    assertTrue(supplied.hasNext());
    assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(supplied.next(), supplied.next(), supplied.next()));
    assertThrows(UnsupportedOperationException.class, supplied::remove);

    ReadOnlyListIterator<String> readOnly = new ReadOnlyListIterator<String>() {
      @Override public boolean hasNext() { return false; }
      @Override public String next() { throw new NoSuchElementException(); }
      @Override public boolean hasPrevious() { return false; }
      @Override public String previous() { throw new NoSuchElementException(); }
      @Override public int nextIndex() { return 0; }
      @Override public int previousIndex() { return -1; }
    };
    assertThrows(UnsupportedOperationException.class, () -> readOnly.add("x"));
    assertThrows(UnsupportedOperationException.class, () -> readOnly.set("x"));
    assertThrows(UnsupportedOperationException.class, readOnly::remove);
  }

  @Test
  public void cachingMapAnswersTheKeyJustIteratedFromItsLastEntry() {
    Map<String, Integer> backing = new HashMap<>();
    backing.put("one", 1);
    CachingMap<String, Integer> map = new CachingMap<>(backing);
    String key = map.keySet().iterator().next();
    assertSame(backing.get("one"), map.getFromLastEntry(key));
    assertNull(map.getFromLastEntry(new String("one")));
    assertEquals(Integer.valueOf(1), map.get(new String("one")));
    assertTrue(map.keySet().contains("one"));
    assertEquals(1, map.keySet().size());

    map.put("two", 2);
    assertNull(map.getFromLastEntry(key));
    assertEquals(Integer.valueOf(2), map.get("two"));
    assertEquals(Integer.valueOf(2), map.remove("two"));
    assertFalse(backing.containsKey("two"));
  }

  @Test
  public void predicatesAndConsumersCombineAndCatchFailures() {
    ObjPredicate<String> empty = String::isEmpty;
    ObjPredicate<String> shortWord = text -> text.length() < 4;
    assertTrue(ObjPredicate.ObjPredicates.and(shortWord, ObjPredicate.ObjPredicates.negate(empty)).test("abc"));
    assertTrue(ObjPredicate.ObjPredicates.or(empty, shortWord).test(""));
    assertTrue(ObjPredicate.ObjPredicates.xor(empty, shortWord).test("ab"));
    assertTrue(ObjPredicate.ObjPredicates.anyOf(empty, shortWord, text -> text.startsWith("z")).test("zebra"));
    assertFalse(ObjPredicate.ObjPredicates.allOf(shortWord, text -> true, empty).test("abc"));
    assertFalse(ObjPredicate.ObjPredicates.<String>notNull().test(null));
    assertFalse(ObjPredicate.ObjPredicates.<String>wrapSafely(text -> {
      throw new IllegalStateException();
    }).test("x"));
    assertTrue(ObjPredicate.ObjPredicates.<String>wrapWithDefault(text -> {
      throw new IllegalStateException();
    }, true).test("x"));

    List<String> log = new ArrayList<>();
    ValueConsumer.ValueConsumers.<String>andThen(value -> log.add("first " + value), value -> log.add("then " + value))
        .accept("a");
    ValueConsumer.ValueConsumers.<String>forwardOnError(value -> {
      throw new IllegalStateException(value);
    }, value -> log.add("fallback " + value)).accept("b");
    ValueConsumer.ValueConsumers.<String>ignoringErrors(value -> {
      throw new IllegalStateException(value);
    }).accept("c");
    assertEquals(Arrays.asList("first a", "then a", "fallback b"), log);
  }

  @Test
  public void passThroughFunctionsHandBackWhatTheyGetAndRefuseNull() {
    java.util.stream.Stream<String> words = java.util.stream.Stream.of("a", "b");
    assertSame(words, StreamFunction.INSTANCE.apply(words));
    assertThrows(NullPointerException.class, () -> StreamFunction.INSTANCE.apply(null));

    List<String> source = Arrays.asList("x", "y");
    IterableSupplier supplier = new IterableSupplier(source);
    assertSame(source, supplier.get());
    assertSame(source, supplier.get());                                    // the same source every time
    assertThrows(NullPointerException.class, () -> new IterableSupplier(null).get());

    java.util.Spliterator.OfLong longs = java.util.stream.LongStream.range(0, 3).spliterator();
    assertSame(longs, OfLongSpliteratorMapper.INSTANCE.apply(longs));
    assertThrows(ClassCastException.class, () -> OfLongSpliteratorMapper.INSTANCE.apply(source.spliterator()));
    assertThrows(NullPointerException.class, () -> OfLongSpliteratorMapper.INSTANCE.apply(null));

    javax.lang.model.element.ExecutableElement method = (javax.lang.model.element.ExecutableElement)
        java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {javax.lang.model.element.ExecutableElement.class}, (proxy, called, arguments) -> null);
    assertSame(method, ExecutableElementProcessor.INSTANCE.apply(method));
    assertThrows(NullPointerException.class, () -> ExecutableElementProcessor.INSTANCE.apply(null));
  }

  @SuppressWarnings("unchecked")
  private static java.util.Spliterator<Integer> flatMapped() {
    java.util.function.Function<Integer, java.util.Spliterator<Integer>> tens =
        number -> number == 2 ? null : Arrays.asList(number, number * 10).spliterator();
    return SpliteratorFactoryImpl.INSTANCE.createSpliterator(Arrays.asList(0).spliterator(),
        Arrays.asList(1, 2, 3).spliterator(), tens, java.util.Spliterator.ORDERED | java.util.Spliterator.SIZED, 7);
  }

  @Test
  public void mergingSpliteratorReadsThePrefixThenWhatEachElementMapsTo() {
    List<Integer> read = new ArrayList<>();
    java.util.Spliterator<Integer> whole = flatMapped();
    while (whole.tryAdvance(read::add)) {
    }
    assertEquals(Arrays.asList(0, 1, 10, 3, 30), read);               // 2 maps to no spliterator

    java.util.Spliterator<Integer> rest = flatMapped();
    java.util.Spliterator<Integer> firstHalf = rest.trySplit();
    List<Integer> first = new ArrayList<>();
    List<Integer> second = new ArrayList<>();
    firstHalf.forEachRemaining(first::add);
    rest.forEachRemaining(second::add);
    assertEquals(Arrays.asList(0, 1, 10), first);                      // the prefix goes with the split-off half
    assertEquals(Arrays.asList(3, 30), second);
    assertEquals(0, rest.characteristics() & java.util.Spliterator.SIZED);
  }
}
