package unnamed;

import org.objectweb.asm.TypePath;
import org.objectweb.asm.TypeReference;
import java.util.Random;
import java.util.TreeSet;
import java.util.function.BinaryOperator;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import com.google.common.base.Joiner;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.common.collect.ImmutableSet;
import com.google.common.graph.ElementOrder;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.MutableNetwork;
import com.google.common.graph.Network;
import com.google.common.graph.NetworkBuilder;
import java.util.NoSuchElementException;
import java.util.Optional;
import org.objectweb.asm.Type;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.cache.CacheStats;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Multiset;
import com.google.common.collect.TreeMultiset;
import java.util.concurrent.atomic.AtomicLong;
import com.google.common.hash.Hashing;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

/** Job 5 (collections and IO): byte sink, hashing stream, graph builder, serial executor and the primitive iterators. */
public class CollectionsAndIoTest {

  @Test
  public void arrayEscapersReplaceMappedCharactersAndThoseOutsideTheSafeRange() {
    Map<Character, String> html = ImmutableMap.of('<', "&lt;", '>', "&gt;");
    ArrayCharEscaper unicode = new ArrayCharEscaper(html, ' ', '~', null) {
      @Override public char[] escapeChar(int c) {
        return ("&#" + c + ";").toCharArray();
      }
    };
    assertEquals("plain text", unicode.escape("plain text"));
    assertEquals("&lt;b&gt;caf&#233; &#128512;", unicode.escape("<b>caf\u00e9 \ud83d\ude00"));

    ArrayCharEscaper2 chars = new ArrayCharEscaper2(html, 'a', 'z') {
      @Override public char[] replacementFor(char c) {
        return new char[] {'_'};
      }
    };
    assertEquals("abc", chars.escape("abc"));
    assertEquals("&lt;a__&gt;", chars.escape("<a B>"));
    assertEquals("&lt;", new ArrayCharEscaper2(CharMapBuilder.create(html), 'z', 'a') {
      @Override public char[] replacementFor(char c) {
        return null;
      }
    }.escape("<"));
  }

  @Test
  public void byteSinkWritesBytesStreamsAndText() throws Exception {
    ByteArrayOutputStream target = new ByteArrayOutputStream();
    ByteSink sink = new ByteSink() {
      @Override
      public OutputStream openStream() {
        return target;
      }
    };
    sink.write(new byte[] {1, 2});
    assertEquals(3, sink.writeFrom(new ByteArrayInputStream(new byte[] {3, 4, 5})));
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, target.toByteArray());

    target.reset();
    sink.asCharSink(UTF_8).write("h\u00e9");
    assertArrayEquals("h\u00e9".getBytes(UTF_8), target.toByteArray());
    assertThrows(NullPointerException.class, () -> sink.write(null));
  }

  @Test
  public void utf8CountsEncodedBytesAndChecksWellFormedness() throws Exception {
    assertEquals(3, Utf8.encodedLength("h\u00e9"));
    assertTrue(Utf8.isWellFormedBytes(new byte[] {'h', (byte) 0xC3, (byte) 0xA9}));
    assertFalse(Utf8.isWellFormedBytes(new byte[] {'h', (byte) 0xC3}));
    assertThrows(IndexOutOfBoundsException.class, () -> Utf8.isWellFormedRange(new byte[2], 1, 5));

    StringBuilder text = new StringBuilder();
    AppendableWriter writer = new AppendableWriter(text);
    writer.write("abc", 1, 2);
    writer.append('!');
    assertEquals("bc!", text.toString());
  }

  @Test
  public void hashingOutputStreamHashesWhatPassesThrough() throws Exception {
    ByteArrayOutputStream target = new ByteArrayOutputStream();
    HashingOutputStream out = new HashingOutputStream(Hashing.sha256(), target);
    out.write('a');
    out.write("bc".getBytes(UTF_8), 0, 2);
    out.close();
    assertEquals("abc", target.toString("UTF-8"));
    assertEquals(Hashing.sha256().hashString("abc", UTF_8), out.hash());
  }

  @Test
  public void serialExecutorRunsQueuedTasksInOrderThenDirectly() {
    List<String> ran = new ArrayList<>();
    Executor direct = Runnable::run;
    Executor rejecting = r -> { throw new IllegalStateException("rejected"); };
    SerialExecutor executor = new SerialExecutor();
    executor.execute(() -> ran.add("a"), direct);
    executor.execute(() -> ran.add("never"), rejecting);
    executor.execute(() -> ran.add("b"), direct);
    assertTrue(ran.isEmpty());

    executor.drainQueue();
    assertEquals(Arrays.asList("a", "b"), ran);   // the rejected task is logged and skipped
    executor.execute(() -> ran.add("c"), direct);
    assertEquals(Arrays.asList("a", "b", "c"), ran);
    assertThrows(NullPointerException.class, () -> executor.execute(null, direct));
  }

  @Test
  public void primitiveIteratorsCountFilterAndStep() {
    List<Long> longs = new ArrayList<>();
    new LongRangeIterator(1, 3).forEachRemaining(longs::add);
    assertEquals(Arrays.asList(1L, 2L, 3L), longs);
    assertFalse(new LongRangeIterator(3, 1).hasNext());
    LongRangeIterator atMax = new LongRangeIterator(Long.MAX_VALUE, Long.MAX_VALUE);
    assertEquals(Long.MAX_VALUE, atMax.nextLong());
    assertFalse(atMax.hasNext());

    int[] source = {1, 2, 3, 4, 5};
    PrimitiveIterators.IntIterator2 ints = new PrimitiveIterators.IntIterator2() {
      int index;

      @Override
      public boolean hasNext() {
        return index < source.length;
      }

      @Override
      public int nextInt() {
        return source[index++];
      }
    };
    FilteringIntIterator evens = new FilteringIntIterator(ints, value -> value % 2 == 0);
    assertTrue(evens.hasNext());
    assertTrue(evens.hasNext());
    assertEquals(2, evens.nextInt());
    assertEquals(4, evens.nextInt());
    assertFalse(evens.hasNext());

    DoubleStepIterator halves = new DoubleStepIterator(8, value -> value / 2);
    assertEquals(8.0, halves.nextDouble(), 0);
    assertEquals(4.0, halves.next(), 0);
    assertEquals(2.0, halves.nextDouble(), 0);
    assertThrows(UnsupportedOperationException.class, halves::remove);
  }

  /** A loading cache over a map: keys are loaded as their lengths, "bad" fails to load. */
  private static final class LengthCache extends UncheckedLoadingCache<String, Integer> {
    final Map<String, Integer> loaded = new HashMap<>();
    final AbstractCache.StatsAccumulator stats = new AbstractCache.StatsAccumulator();

    @Override
    public Integer get(String key) throws ExecutionException {
      Integer value = loaded.get(key);
      if (value != null) {
        stats.recordHits(1);
        return value;
      }
      stats.recordMisses(1);
      if (key.equals("bad")) {
        stats.recordLoadException(5);
        throw new ExecutionException(new IllegalArgumentException(key));
      }
      stats.recordLoadSuccess(10);
      loaded.put(key, key.length());
      return key.length();
    }

    @Override
    public Integer getIfPresent(Object key) {
      return loaded.get(key);
    }

    @Override
    public void refresh(String key) {
      loaded.remove(key);
    }

    @Override
    public CacheStats stats() {
      return stats.snapshot();
    }
  }

  @Test
  public void loadingCacheLoadsEachKeyOnceAndCountsHitsAndMisses() throws Exception {
    LengthCache cache = new LengthCache();
    assertEquals(ImmutableMap.of("a", 1, "abc", 3), cache.getAll(Arrays.asList("a", "abc", "a")));
    assertEquals(Integer.valueOf(3), cache.apply("abc"));
    assertEquals(ImmutableMap.of("abc", 3), cache.getAllPresent(Arrays.asList("abc", "zz")));
    assertEquals(new CacheStats(1, 2, 2, 0, 20, 0), cache.stats());

    UncheckedExecutionException failure = assertThrows(UncheckedExecutionException.class, () -> cache.getUnchecked("bad"));
    assertTrue(failure.getCause() instanceof IllegalArgumentException);
    assertThrows(UnsupportedOperationException.class, () -> cache.put("x", 1));

    AbstractCache.StatsAccumulator merged = new AbstractCache.StatsAccumulator();
    merged.recordEviction();
    merged.mergeFrom(cache.stats);
    assertEquals(new CacheStats(1, 3, 2, 1, 25, 1), merged.snapshot());
  }

  @Test
  public void forwardingExecutorSubmitsToItsDelegate() throws Exception {
    ListeningExecutorService delegate = MoreExecutors.newDirectExecutorService();
    ForwardingListeningExecutorService forwarding = new ForwardingListeningExecutorService() {
      @Override public ListeningExecutorService delegate() { return delegate; }
      @Override public void execute(Runnable command) { delegate.execute(command); }
      @Override public void shutdown() { delegate.shutdown(); }
      @Override public List<Runnable> shutdownNow() { return delegate.shutdownNow(); }
      @Override public boolean isShutdown() { return delegate.isShutdown(); }
      @Override public boolean isTerminated() { return delegate.isTerminated(); }
      @Override public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
      }
      @Override public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
      }
      @Override public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
          throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
      }
      @Override public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
      }
      @Override public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
          throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
      }
    };
    ListenableFuture<String> called = forwarding.submit(() -> "done");
    assertEquals("done", called.get());
    List<String> ran = new ArrayList<>();
    assertEquals("result", forwarding.submit(() -> ran.add("run"), "result").get());
    forwarding.submit(() -> ran.add("again")).get();
    assertEquals(Arrays.asList("run", "again"), ran);
    assertEquals(forwarding.delegate().toString(), forwarding.toString());
  }
  @Test
  public void bitSetIteratorYieldsTheSetBitsFromTheTop() {
    // One marker word (no run, one literal word) and the literal word with bits 1, 3 and 40 set.
    long[] words = new long[2];
    BitBuffer buffer = new BitBuffer() {
      @Override public int getSize() { return words.length; }
      @Override public long getWord(int position) { return words[position]; }
      @Override public void andWord(int position, long mask) { words[position] &= mask; }
      @Override public void orWord(int position, long mask) { words[position] |= mask; }
    };
    RunLengthWord.setNumberOfLiteralWordsIn(buffer, 0, 1);
    words[1] = (1L << 1) | (1L << 3) | (1L << 40);

    BitSetIterator bits = new BitSetIterator(new TreeIterator2(buffer), 64);
    List<Integer> found = new ArrayList<>();
    while (bits.hasNext()) {
      found.add(bits.next());
    }
    assertEquals(Arrays.asList(40, 3, 1), found);
  }

  @Test
  public void futureTaskAndUninterruptibleWaitsHandBackTheResult() throws Exception {
    AbstractFutureTask<String, RuntimeException> task = new AbstractFutureTask<String, RuntimeException>() {
      @Override public String compute() { return "done"; }
    };
    task.run();
    assertTrue(task.isDone());
    assertEquals("done", task.get());
    assertFalse(task.cancel(true));

    CountDownLatch latch = new CountDownLatch(1);
    assertFalse(UninterruptibleWaits.awaitLatchWithDuration(latch, java.time.Duration.ofMillis(1)));
    latch.countDown();
    // A wait far past Long.MAX_VALUE nanoseconds saturates instead of overflowing.
    assertTrue(UninterruptibleWaits.awaitLatchWithDuration(latch, ChronoUnit.FOREVER.getDuration()));
  }

  @Test
  public void forwardingNetworkAnswersEveryQueryFromItsDelegate() {
    MutableNetwork<String, String> roads = NetworkBuilder.directed().build();
    roads.addEdge("home", "school", "walk");
    roads.addEdge("school", "park", "bus");
    ForwardingNetwork<String, String> view = new ForwardingNetwork<String, String>() {
      @Override public Network<String, String> delegate() { return roads; }
    };
    assertEquals(ImmutableSet.of("home", "school", "park"), view.nodes());
    assertEquals(ImmutableSet.of("walk", "bus"), view.edges());
    assertTrue(view.isDirected() && !view.allowsParallelEdges() && !view.allowsSelfLoops());
    assertEquals(roads.nodeOrder(), view.nodeOrder());
    assertEquals(roads.edgeOrder(), view.edgeOrder());
    assertEquals(ImmutableSet.of("home", "park"), view.adjacentNodes("school"));
    assertEquals(ImmutableSet.of("home"), view.predecessors("school"));
    assertEquals(ImmutableSet.of("park"), view.successors("school"));
    assertEquals(ImmutableSet.of("walk", "bus"), view.incidentEdges("school"));
    assertEquals(ImmutableSet.of("walk"), view.inEdges("school"));
    assertEquals(ImmutableSet.of("bus"), view.outEdges("school"));
    assertEquals(ImmutableSet.of("bus"), view.adjacentEdges("walk"));
    assertEquals(EndpointPair.ordered("school", "park"), view.incidentNodes("bus"));
    assertEquals(2, view.degree("school"));
    assertEquals(1, view.inDegree("school"));
    assertEquals(0, view.outDegree("park"));
    assertEquals(ImmutableSet.of("walk"), view.edgesConnecting("home", "school"));
    assertEquals(ImmutableSet.of("bus"), view.edgesConnecting(EndpointPair.ordered("school", "park")));
    assertEquals("walk", view.edgeConnectingOrNull("home", "school"));
    assertEquals("bus", view.edgeConnectingOrNull(EndpointPair.ordered("school", "park")));
    assertEquals(Optional.empty(), view.edgeConnecting("school", "home"));
    assertEquals(Optional.of("bus"), view.edgeConnecting(EndpointPair.ordered("school", "park")));
    assertTrue(view.hasEdgeConnecting("home", "school"));
    assertFalse(view.hasEdgeConnecting(EndpointPair.ordered("park", "school")));
  }

  @Test
  public void graphBuilderBuildsValueGraphsWithItsSettings() {
    GraphBuilder<String, Object> directed = GraphBuilder.newDirectedBuilder()
        .nodeOrder(ElementOrder.<String>natural()).setExpectedNodeCount(3);
    MutableValueGraph<String, Integer> roads = directed.build();
    roads.putEdgeValue("b", "a", 5);
    roads.putEdgeValue(EndpointPair.ordered("a", "c"), 2);
    roads.addNode("d");
    assertEquals(Arrays.asList("a", "b", "c", "d"), new ArrayList<>(roads.nodes()));
    assertEquals(Optional.of(5), roads.edgeValue("b", "a"));
    assertFalse(roads.edgeValue("a", "b").isPresent());                   // directed
    assertTrue(roads.hasEdgeBetween("a", "c"));
    assertTrue(roads.hasEdge(EndpointPair.ordered("b", "a")));
    assertEquals(ImmutableSet.of("c"), roads.successors("a"));
    assertEquals(ImmutableSet.of("b"), roads.predecessors("a"));
    assertEquals(2, roads.degree("a"));
    assertEquals(1, roads.inDegree("a"));
    assertEquals(1, roads.outDegree("a"));
    assertEquals(ElementOrder.unordered(), roads.edgeOrder());
    assertEquals(2, roads.asGraph().edges().size());
    assertEquals(Integer.valueOf(2), roads.removeEdge("a", "c"));
    assertTrue(roads.removeNode("d"));
    assertEquals(ImmutableSet.of(EndpointPair.ordered("b", "a")), roads.edges());

    // The copy is a new builder; from() takes a graph's direction and orders but none of its nodes.
    GraphBuilder<String, Object> undirected = directed.copy().setDirected(false);
    assertTrue(directed.build().isDirected());
    MutableValueGraph<String, Integer> paths = undirected.build();
    paths.putEdgeValue("x", "y", 7);
    assertEquals(Optional.of(7), paths.edgeValue(EndpointPair.unordered("y", "x")));
    assertThrows(IllegalArgumentException.class, () -> paths.putEdgeValue("x", "x", 1));   // no self-loops
    MutableValueGraph<String, Integer> empty = GraphBuilder.from(paths).build();
    assertFalse(empty.isDirected());
    assertTrue(empty.nodes().isEmpty());
    assertEquals(ElementOrder.<String>natural(), empty.nodeOrder());
    empty.putEdgeValue("y", "x", 7);
    assertEquals(paths, empty);
    assertEquals(paths.hashCode(), empty.hashCode());

    assertTrue(directed.toValueGraphBuilder().builder == (Object) directed);
    assertEquals(ElementOrder.stable(), GraphBuilder.newUndirectedBuilder()
        .incidentEdgeOrder(ElementOrder.stable()).build().edgeOrder());
    assertThrows(IllegalArgumentException.class, () -> GraphBuilder.newUndirectedBuilder().setExpectedNodeCount(-1));
    assertThrows(IllegalArgumentException.class,
        () -> GraphBuilder.newUndirectedBuilder().incidentEdgeOrder(ElementOrder.<String>natural()));
  }

  @Test
  public void basicValuesSizeAndNameTheirAsmTypes() {
    assertEquals(2, BasicValue.LONG_VALUE.getSize());
    assertEquals(2, BasicValue.DOUBLE_VALUE.getSize());
    assertEquals(1, BasicValue.INT_VALUE.getSize());
    assertEquals("J", BasicValue.LONG_VALUE.toString());
    assertEquals("R", BasicValue.REFERENCE_VALUE.toString());
    assertEquals("A", BasicValue.RETURNADDRESS_VALUE.toString());
    assertEquals(".", BasicValue.UNINITIALIZED_VALUE.toString());
    BasicValue strings = new BasicValue(Type.getType(String[].class));
    assertEquals("[Ljava/lang/String;", strings.toString());
    assertTrue(strings.isReferenceType());
    assertFalse(BasicValue.FLOAT_VALUE.isReferenceType());
    assertEquals(BasicValue.REFERENCE_VALUE, new BasicValue(Type.getObjectType("java/lang/Object")));
    assertEquals(Type.INT_TYPE, BasicValue.INT_VALUE.getType());
    assertFalse(BasicValue.UNINITIALIZED_VALUE.equals(BasicValue.INT_VALUE));
    assertEquals(0, BasicValue.UNINITIALIZED_VALUE.hashCode());
  }

  @Test
  public void filteringIteratorStopsAfterTheFirstMatchingElement() {
    ObjPredicate<Integer> large = n -> n > 4;
    assertEquals(Arrays.asList(1, 2, 5), ImmutableList.copyOf(new FilteringIterator<>(Arrays.asList(1, 2, 5, 3).iterator(), large)));
    assertEquals(Arrays.asList(1, 2), ImmutableList.copyOf(new FilteringIterator<>(Arrays.asList(1, 2).iterator(), large)));
    FilteringIterator<Integer> empty = new FilteringIterator<>(new ArrayList<Integer>().iterator(), large);
    assertFalse(empty.hasNext());
    assertThrows(NoSuchElementException.class, empty::next);
  }

  private static List<Number> drain(java.util.Iterator<? extends Number> values) {
    List<Number> all = new ArrayList<>();
    values.forEachRemaining(all::add);
    return all;
  }

  @Test
  public void randomSourcesReplayTheirSeedWithinSizeAndBounds() {
    Random expected = new Random(42);
    assertEquals(Arrays.asList(expected.nextLong(), expected.nextLong()), drain(new RandomSources(42).sizedLongs(2).iterator()));
    expected = new Random(42);
    assertEquals(Arrays.asList(expected.nextInt(), expected.nextInt()), drain(new RandomSources(new Random(42)).sizedInts(2).iterator()));
    expected = new Random(42);
    assertEquals(Arrays.asList(expected.nextDouble()), drain(new RandomSources(42).doublesStreamSized(1).iterator()));

    RandomSources random = new RandomSources(7);
    for (Number n : drain(random.boundedLongs(50, 5, 8).iterator())) assertTrue(n.longValue() >= 5 && n.longValue() < 8);
    for (Number n : drain(random.boundedLongs(50, -4, 4).iterator())) assertTrue(n.longValue() >= -4 && n.longValue() < 4);
    for (Number n : drain(random.boundedLongs(50, -10, Long.MAX_VALUE).iterator())) assertTrue(n.longValue() > -10);
    for (Number n : drain(random.intsBounded(50, 1, 7).iterator())) assertTrue(n.intValue() >= 1 && n.intValue() < 7);
    for (Number n : drain(random.intsBounded(50, -5, Integer.MAX_VALUE).iterator())) assertTrue(n.intValue() > -5);
    for (Number n : drain(random.boundedDoubles(50, 0.5, 0.75).iterator())) assertTrue(n.doubleValue() >= 0.5 && n.doubleValue() < 0.75);
    assertEquals(50, drain(random.boundedDoubles(50, 0.5, 0.75).iterator()).size());
    assertTrue(random.unboundedLongs().iterator().hasNext() && random.ints().iterator().hasNext() && random.doubles().iterator().hasNext());
    assertFalse(random.sizedLongs(0).iterator().hasNext());
    assertFalse(random.intsBounded(0, 1, 2).iterator().hasNext());
    assertFalse(random.boundedDoubles(0, 1, 2).iterator().hasNext());
    assertThrows(IllegalArgumentException.class, () -> random.sizedLongs(-1));
    assertThrows(IllegalArgumentException.class, () -> random.intRange(3, 3));
    assertThrows(IllegalArgumentException.class, () -> random.doubleRange(2, 1));
    assertThrows(IllegalArgumentException.class, () -> random.longRange(2, 2));
    assertThrows(NoSuchElementException.class, () -> random.sizedInts(0).iterator().nextInt());
  }

  @Test
  public void taggedValueKeepsItsTypeReferenceAndPath() {
    int fieldReference = TypeReference.newTypeReference(TypeReference.FIELD).getValue();
    TaggedValue value = new TaggedValue(fieldReference, TypePath.fromString("[*"), "Ljavax/annotation/Nonnull;");
    value.visit("when", "ALWAYS");
    assertEquals(fieldReference, value.typeRef);
    assertEquals("[*", value.typePath.toString());
    assertEquals("Ljavax/annotation/Nonnull;", value.desc);
    assertEquals(Arrays.asList("when", "ALWAYS"), value.values);
    assertThrows(IllegalStateException.class, () -> new TaggedValue(fieldReference, null, "Lx;") {});
  }

  @Test
  @SuppressWarnings("unchecked")
  public void throwingMergerRejectsADuplicateKeyAndIdentityHelpersKeepTheirValue() {
    IllegalStateException duplicate = assertThrows(IllegalStateException.class, () -> Stream.of("apple", "avocado")
        .collect(Collectors.toMap(word -> word.charAt(0), word -> word, (BinaryOperator<String>) ThrowingOperator.INSTANCE)));
    assertEquals("Duplicate key apple", duplicate.getMessage());
    assertTrue(NullSafeEquality.nullSafeEquals(null, null) && NullSafeEquality.nullSafeEquals("a", "a"));
    assertFalse(NullSafeEquality.nullSafeEquals("a", null) || NullSafeEquality.nullSafeEquals(null, "a"));
    IdentityConverter identity = new IdentityConverter();
    assertTrue(identity.supports(int.class) && identity.supports(Long.class) && identity.supports(String.class));
    assertFalse(identity.supports(List.class));
    Object value = new Object();
    assertTrue(identity.convert(value) == value && identity.convert(value, List.class) == value);
    Identifier copy = new TextValue("id-7").copy();
    assertTrue(copy instanceof TextValue);
    assertEquals("id-7", copy.getValue());
  }

  @Test
  public void iterableChainFiltersMapsJoinsAndCollects() {
    IterableChain<String> words = IterableChain.of("pear", "fig", null, "apple");
    IterableChain<String> fruit = words.dropNulls();
    assertEquals(Arrays.asList("pear", "fig", "apple"), fruit.toList());
    assertEquals("pear, fig, apple", fruit.joinWith(Joiner.on(", ")));
    assertEquals("[pear, fig, null, apple]", words.toString());
    assertEquals(Arrays.asList(4, 3, 5), fruit.map(String::length).toList());
    assertEquals(Arrays.asList("pear", "apple"), fruit.filter(word -> word.length() > 3).toList());
    assertEquals("fig", fruit.firstMatch(word -> word.startsWith("f")).get());
    assertFalse(fruit.firstMatch(word -> word.isEmpty()).isPresent());
    assertTrue(fruit.anyMatch(word -> word.contains("pp")) && fruit.matchesAll(word -> word.length() >= 3));
    assertEquals("pear", fruit.first().get());
    assertEquals("apple", fruit.last().get());
    assertEquals("c", IterableChain.from(new TreeSet<>(Arrays.asList("b", "c", "a"))).last().get());
    assertFalse(IterableChain.empty().first().isPresent() || IterableChain.empty().last().isPresent());
    assertTrue(IterableChain.empty().isEmpty());
    assertEquals(3, fruit.size());
    assertEquals("fig", fruit.get(1));
    assertTrue(fruit.contains("apple"));
    assertEquals(Arrays.asList("fig", "apple"), fruit.skip(1).toList());
    assertEquals(Arrays.asList("pear"), fruit.limit(1).toList());
    assertEquals(Arrays.asList("pear", "fig", "apple", "kiwi"), fruit.append("kiwi").toList());
    assertEquals(Arrays.asList("apple", "fig", "pear"), fruit.toSortedList(Ordering.natural()));
    assertEquals("apple", fruit.toSortedSet(Ordering.natural()).first());
    assertEquals(3, fruit.toSet().size());
    assertEquals(2, IterableChain.of("a", "a").toMultiset().count("a"));
    assertEquals("fig", fruit.toMap(word -> word.charAt(0)).get('f'));
    assertEquals(Integer.valueOf(5), fruit.indexBy(String::length).get("apple"));
    assertEquals(Arrays.asList("pear"), fruit.groupBy(String::length).get(4));
    assertArrayEquals(new String[] {"pear", "fig", "apple"}, fruit.toArray(String.class));
    assertEquals(Arrays.asList(1, 2), IterableChain.<Object>of("x", 1, 2).filterByType(Integer.class).toList());
    assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), IterableChain.concatThree(Arrays.asList(1, 2), Arrays.asList(3),
        IterableChain.concatFour(Arrays.asList(4), Arrays.asList(5), Arrays.asList(6), new ArrayList<Integer>())).toList());
    assertEquals(Arrays.asList(1, 2), IterableChain.concatArray(Arrays.asList(1), Arrays.asList(2)).toList());
    assertEquals(Arrays.asList(1, 2), IterableChain.from(Arrays.asList(1)).concatWith(Arrays.asList(2)).toList());
    assertEquals(Arrays.asList("a", "b"), IterableChain.fromArray(new String[] {"a", "b"}).copyInto(new ArrayList<>()));
    assertEquals(Arrays.asList(3, 4), IterableChain.from(Arrays.asList(Arrays.asList(3), Arrays.asList(4))).flatMap(list -> list).toList());
    assertEquals(3L, fruit.stream().count());
  }

  private static final class Buffer implements Poolable {
  }

  @Test
  public void selectOperatorsKeepTheLargerOrSmallerAndPoolsReuseReturnedObjects() {
    SelectOperator<String> longer = SelectOperator.Operators.max(Ordering.natural().onResultOf(String::length));
    SelectOperator<String> shorter = SelectOperator.Operators.min(Ordering.natural().onResultOf(String::length));
    assertEquals("apple", longer.apply("fig", "apple"));
    assertEquals("fig", shorter.apply("fig", "apple"));
    assertEquals("pear", longer.apply("pear", "kiwi"));  // a tie keeps the first
    assertEquals("pear", shorter.apply("pear", "kiwi"));
    assertThrows(NullPointerException.class, () -> SelectOperator.Operators.max(null));

    List<Buffer> created = new ArrayList<>();
    ObjectPool<Buffer> pool = new ObjectPool<Buffer>() {
      @Override public Buffer create() {
        Buffer buffer = new Buffer();
        created.add(buffer);
        return buffer;
      }
    };
    Buffer first = pool.acquire();
    pool.recycle(first);
    assertTrue(first == pool.acquire());
    assertTrue(first != pool.acquire());
    assertEquals(2, created.size());
  }

  @Test
  public void indexFiltersKeepElementsByIndexAndValue() {
    PairFilterIterator evenPlaces = new PairFilterIterator(new IndexedIterators.OfInt(new IntRangeIterator(10, 15)),
        (index, value) -> index % 2 == 0 && value != 14);
    assertEquals(Arrays.asList(10, 12), ImmutableList.copyOf(evenPlaces));
    assertThrows(NoSuchElementException.class, evenPlaces::nextInt);

    FilteredLongIterator large = new FilteredLongIterator(new IntLongPairs.PairIterator(new LongRangeIterator(5, 9)),
        (index, value) -> index > 0 && value > 6);
    assertEquals(Arrays.asList(7L, 8L, 9L), ImmutableList.copyOf(large));
    assertFalse(large.hasNext());
  }

  @Test
  public void nodeMapKeepsValuesInStableOrderAndPairsEachNode() {
    MutableNodeMap<String, Integer> nodes = MutableNodeMap.create(ElementOrder.stable());
    nodes.put("b", 2);
    nodes.addNode("a", 1);
    assertEquals(Arrays.asList("b", "a"), ImmutableList.copyOf(nodes.nodes()));
    assertEquals(nodes.nodes(), nodes.nodeKeys());
    assertEquals(nodes.nodes(), nodes.nodeSet());
    assertEquals(Integer.valueOf(1), nodes.get("a"));
    assertEquals(Arrays.asList(EndpointPair.ordered("x", "b"), EndpointPair.ordered("x", "a")), ImmutableList.copyOf(nodes.pairIterator("x")));
    assertEquals(Integer.valueOf(2), nodes.remove("b"));
    nodes.removeNode("a");
    assertTrue(nodes.nodes().isEmpty());
    assertThrows(UnsupportedOperationException.class, () -> MutableNodeMap.copyOf(ImmutableMap.of("c", 3)).put("d", 4));
    assertThrows(AssertionError.class, () -> MutableNodeMap.<String, Integer>create(ElementOrder.<String>natural()));
  }

  @Test
  public void wrappingExecutorRunsEveryTaskThroughTheWrapper() throws Exception {
    ScheduledExecutorService pool = Executors.newSingleThreadScheduledExecutor();
    List<String> log = Collections.synchronizedList(new ArrayList<>());
    TaskWrappingScheduledExecutorService traced = new TaskWrappingScheduledExecutorService(pool) {
      @Override public <T> Callable<T> wrapTask(Callable<T> callable) {
        return () -> {
          log.add("wrapped");
          return callable.call();
        };
      }
    };
    try {
      Callable<String> done = () -> "done";
      Runnable ran = () -> log.add("ran");
      Runnable failing = () -> {
        throw new IllegalStateException("boom");
      };
      assertEquals("done", traced.submit(done).get());
      assertEquals(Integer.valueOf(7), traced.schedule(() -> 7, 1, TimeUnit.MILLISECONDS).get());
      traced.schedule(ran, 1, TimeUnit.MILLISECONDS).get();
      assertEquals(Arrays.asList("wrapped", "wrapped", "wrapped", "ran"), new ArrayList<>(log));
      assertEquals("done", traced.invokeAny(Arrays.asList(done)));
      assertEquals("done", traced.invokeAll(Arrays.asList(done)).get(0).get());
      assertTrue(assertThrows(ExecutionException.class, () -> traced.submit(failing).get()).getCause() instanceof IllegalStateException);

      CountDownLatch twice = new CountDownLatch(4);
      ScheduledFuture<?> fixedRate = traced.scheduleAtFixedRate(twice::countDown, 0, 1, TimeUnit.MILLISECONDS);
      ScheduledFuture<?> fixedDelay = traced.scheduleWithFixedDelay(twice::countDown, 0, 1, TimeUnit.MILLISECONDS);
      assertTrue(twice.await(5, TimeUnit.SECONDS));
      fixedRate.cancel(false);
      fixedDelay.cancel(false);
    } finally {
      traced.shutdown();
    }
    assertTrue(traced.awaitTermination(5, TimeUnit.SECONDS));
    assertTrue(traced.isShutdown() && traced.isTerminated());
  }

  @Test
  public void combinersMergeSortedMultisetsAndStoreLongs() {
    Multiset<String> first = TreeMultiset.create(Arrays.asList("pear", "fig"));
    Multiset<String> second = TreeMultiset.create(Arrays.asList("fig", "apple"));
    Object merged = SortedMultisetMerger.INSTANCE.apply(first, second);
    assertTrue(merged == first);                       // the first multiset is the result
    assertEquals(Arrays.asList("apple", "fig", "fig", "pear"), new ArrayList<>(first));

    AtomicLong counter = new AtomicLong(41);
    assertEquals(41, counter.getAndUpdate(new StoredLongOperator(7)));
    assertEquals(7, counter.get());                    // the stored value, whatever was there
  }

  @Test
  public void reductionCombinersMergeTheSecondContainerIntoTheFirst() {
    Sample total = new Sample(3);
    Object merged = new OperatorAdapter((BinaryOperator<Integer>) Integer::sum).apply(total, new Sample(4));
    assertTrue(merged == total);
    assertEquals(7, total.value);
    assertThrows(ClassCastException.class, () -> new OperatorAdapter((BinaryOperator<Integer>) Math::max).apply(3, 4));

    class WordCount implements Accumulator {
      final List<String> words = new ArrayList<>();
      @Override public void mergeFrom(Accumulator other) { words.addAll(((WordCount) other).words); }
    }
    WordCount left = new WordCount();
    left.words.add("fig");
    WordCount right = new WordCount();
    right.words.add("pear");
    assertTrue(MergeOperator.INSTANCE.apply(left, right) == left);
    assertEquals(Arrays.asList("fig", "pear"), left.words);
    assertEquals(Collections.singletonList("pear"), right.words);   // the second is left as it was
  }

  @Test
  public void actionCallablesRunTheirActionWhenSubmitted() throws Exception {
    List<String> calls = new ArrayList<>();
    ByteArrayOutputStream written = new ByteArrayOutputStream();
    Action action = new Action() {
      @Override public void execute() { calls.add("execute"); }
      @Override public void perform() { calls.add("perform"); }
      @Override public void write(byte[] data, int offset, int length) { written.write(data, offset, length); }
    };
    ListeningExecutorService executor = MoreExecutors.newDirectExecutorService();
    assertEquals(null, executor.submit(new CallTarget(action)).get());
    executor.submit(new TaskCallable(action)).get();
    executor.submit(new WriteTask(action, "header:body".getBytes(UTF_8), 7, 4)).get();
    assertEquals(Arrays.asList("execute", "perform"), calls);
    assertEquals("body", written.toString("UTF-8"));   // only the slice from the offset
  }

  @Test
  public void byteBufferSegmentCopiesWritesAndInflatesFromItsPackOffset() throws Exception {
    byte[] text = "one object of a pack".getBytes(UTF_8);
    java.util.zip.Deflater deflater = new java.util.zip.Deflater();
    deflater.setInput(text);
    deflater.finish();
    byte[] deflated = new byte[64];
    int deflatedLength = deflater.deflate(deflated);
    byte[] window = new byte[4 + deflatedLength];
    System.arraycopy(new byte[] {1, 2, 3, 4}, 0, window, 0, 4);
    System.arraycopy(deflated, 0, window, 4, deflatedLength);
    ByteBufferSegment segment = new ByteBufferSegment(
        new org.eclipse.jgit.internal.storage.file.PackFile(new java.io.File(System.getProperty("java.io.tmpdir"), "pack-test.pack"), 0), 1000,
        java.nio.ByteBuffer.wrap(window));

    byte[] copied = new byte[8];
    assertEquals(2, segment.readAt(1, copied, 5, 2));
    assertArrayEquals(new byte[] {0, 0, 0, 0, 0, 2, 3, 0}, copied);
    assertEquals(1, segment.readAt(window.length - 1, copied, 0, 8));       // only what the segment holds

    java.util.zip.Inflater inflater = new java.util.zip.Inflater();
    assertEquals(deflatedLength, segment.inflateAt(4, inflater));
    byte[] inflated = new byte[text.length];
    assertEquals(text.length, inflater.inflate(inflated));
    assertArrayEquals(text, inflated);

    ByteArrayOutputStream pack = new ByteArrayOutputStream();
    org.eclipse.jgit.internal.storage.dfs.InMemoryRepository repository =
        new org.eclipse.jgit.internal.storage.dfs.InMemoryRepository(
            new org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription("segments"));
    org.eclipse.jgit.internal.storage.pack.PackOutputStream out = new org.eclipse.jgit.internal.storage.pack.PackOutputStream(
        org.eclipse.jgit.lib.NullProgressMonitor.INSTANCE, pack,
        new org.eclipse.jgit.internal.storage.pack.PackWriter(repository));
    segment.transferTo(out, 1001, 3);                                       // pack offset 1001 is the segment's byte 1
    assertArrayEquals(new byte[] {2, 3, 4}, pack.toByteArray());
  }

  @Test
  public void descendingScoreComparatorPutsTheHighestScoreFirst() {
    List<CacheEntry2> entries = new ArrayList<>();
    for (double score : new double[] {1.5, 3, 2, 3}) {
      entries.add(new CacheEntry2(() -> score));
    }
    entries.sort(new DescendingScoreComparator());
    List<Double> scores = new ArrayList<>();
    for (CacheEntry2 entry : entries) {
      scores.add(entry.source.getScore());
    }
    assertEquals(Arrays.asList(3.0, 3.0, 2.0, 1.5), scores);
  }

  private static <T> com.google.common.reflect.TypeToken<List<T>> listOfTypeVariable() {
    return new com.google.common.reflect.TypeToken<List<T>>() {};
  }

  @Test
  public void immutableTypeInstanceMapKeepsValuesByTypeAndRefusesTypeVariables() {
    com.google.common.reflect.TypeToken<List<String>> names = new com.google.common.reflect.TypeToken<List<String>>() {};
    ImmutableTypeInstanceMap<Object> map = ImmutableTypeInstanceMap.<Object>builder()
        .putClassInstance(Integer.class, 7)
        .putTokenInstance(names, Arrays.asList("ada"))
        .build();
    assertEquals(Integer.valueOf(7), map.getInstance(Integer.class));
    assertEquals(Arrays.asList("ada"), map.getInstanceByToken(names));
    assertEquals(null, map.getInstance(String.class));
    assertEquals(2, map.size());

    assertThrows(IllegalArgumentException.class, () -> map.getInstanceByToken(listOfTypeVariable()));
    assertThrows(IllegalArgumentException.class,
        () -> ImmutableTypeInstanceMap.<Object>builder().putTokenInstance(listOfTypeVariable(), new ArrayList<>()));
    assertThrows(IllegalArgumentException.class, () -> ImmutableTypeInstanceMap.<Object>builder()
        .putClassInstance(Integer.class, 1).putClassInstance(Integer.class, 2).build());
    assertThrows(UnsupportedOperationException.class, () -> map.putInstance(Integer.class, 8));
    assertThrows(UnsupportedOperationException.class, () -> map.remove(com.google.common.reflect.TypeToken.of(Integer.class)));
    assertEquals(0, ImmutableTypeInstanceMap.empty().size());
  }
}
