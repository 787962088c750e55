package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;
import java.io.InputStream;
import java.nio.ByteBuffer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Job 2 (images): the model loaders, the encoder, the disk cache, the targets and the transitions, through Glide. */
@RunWith(RobolectricTestRunner.class)
public class GlideLoadersTest {

  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void localModelLoaderHandsBackTheModelItselfKeyedByTheModel() {
    String model = "photo.jpg";
    ModelLoader<String, String> loader = new LocalModelLoader.Factory2<String>().build(null);
    assertTrue(loader.handles(model));

    ModelLoader.LoadData<String> loadData = loader.buildLoadData(model, 10, 10, new Options());
    assertEquals(new ObjectKey(model), loadData.sourceKey);
    assertEquals(String.class, loadData.fetcher.getDataClass());
    assertEquals(DataSource.LOCAL, loadData.fetcher.getDataSource());
    List<String> delivered = new ArrayList<>();
    loadData.fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<String>() {
      @Override public void onDataReady(String data) { delivered.add(data); }
      @Override public void onLoadFailed(Exception e) { throw new AssertionError(e); }
    });
    assertEquals(List.of(model), delivered);
  }

  @Test
  public void httpUrlLoaderSharesOneUrlPerAddressThroughItsCache() {
    ModelLoader<GlideUrl, java.io.InputStream> loader =
        new HttpGlideUrlLoader.HttpGlideUrlLoaderFactory().build(null);
    GlideUrl first = new GlideUrl("https://example.org/a b.png");
    GlideUrl second = new GlideUrl("https://example.org/a b.png");

    ModelLoader.LoadData<java.io.InputStream> firstLoad = loader.buildLoadData(first, 0, 0, new Options());
    ModelLoader.LoadData<java.io.InputStream> secondLoad = loader.buildLoadData(second, 0, 0, new Options());
    assertSame(first, firstLoad.sourceKey);
    assertSame(first, secondLoad.sourceKey);
    assertTrue(firstLoad.fetcher instanceof HttpUrlFetcher);
    assertEquals(java.io.InputStream.class, firstLoad.fetcher.getDataClass());
    assertEquals(2500, (int) new Options().get(HttpGlideUrlLoader.TIMEOUT));
  }

  @Test
  public void cacheableUrlEscapesTheAddressAndKeysByItsText() throws Exception {
    CacheableUrl url = new CacheableUrl("https://example.org/a b.png?x=1");
    assertEquals("https://example.org/a%20b.png?x=1", url.getEncodedUrl());
    assertEquals("/a%20b.png", url.toUrl().getPath());
    assertEquals(new CacheableUrl(new java.net.URL("https://example.org/a b.png?x=1")), url);
    assertEquals(url.hashCode(), new CacheableUrl("https://example.org/a b.png?x=1").hashCode());

    java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
    url.updateDiskCacheKey(digest);
    assertArrayEquals(java.security.MessageDigest.getInstance("SHA-256")
        .digest("https://example.org/a b.png?x=1".getBytes(StandardCharsets.UTF_8)), digest.digest());
  }

  @Test
  public void streamEncoderWritesTheStreamToTheFileAndTheDiskCacheKeepsIt() throws Exception {
    byte[] bytes = new byte[100_000];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) i;
    }
    File file = new File(context.getCacheDir(), "encoded.bin");
    assertTrue(new StreamEncoder(new LruArrayPool()).encode(new ByteArrayInputStream(bytes), file, new Options()));
    assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    assertFalse(new StreamEncoder(new LruArrayPool())
        .encode(new ByteArrayInputStream(bytes), new File(context.getCacheDir(), "missing/dir/x.bin"), new Options()));

    DiskCache cache = new DiskCacheBuilder(context.getCacheDir().getPath(), "images", 1 << 20).build();
    assertNotNull(cache);
    ObjectKey key = new ObjectKey("image-1");
    cache.put(key, target -> new StreamEncoder(new LruArrayPool())
        .encode(new ByteArrayInputStream(bytes), target, new Options()));
    assertArrayEquals(bytes, Files.readAllBytes(cache.get(key).toPath()));
    assertTrue(new File(context.getCacheDir(), "images").isDirectory());
    assertNull(new DiskCacheBuilder(() -> null, 1 << 20).build());
  }

  @Test
  public void targetsShowTheResourceAndTheTransitionsPickTheFirstLoadOnly() {
    ImageView imageView = new ImageView(context);
    Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
    new BitmapImageViewTarget(imageView).onResourceReady(bitmap, null);
    assertSame(bitmap, ((BitmapDrawable) imageView.getDrawable()).getBitmap());

    List<Drawable> shown = new ArrayList<>();
    AnimatableImageTarget<Drawable> drawableTarget = new AnimatableImageTarget<Drawable>(imageView) {
      @Override public void setResource(Drawable resource) { shown.add(resource); }
    };
    ColorDrawable placeholder = new ColorDrawable(0xFF00FF00);
    drawableTarget.onLoadStarted(placeholder);
    assertSame(placeholder, imageView.getDrawable());
    ColorDrawable loaded = new ColorDrawable(0xFFFF0000);
    drawableTarget.onResourceReady(loaded, null);
    assertSame(loaded, shown.get(shown.size() - 1));

    List<View> seen = new ArrayList<>();
    ResourceLoaderFactory<Drawable> factory = new ResourceLoaderFactory<>(seen::add);
    assertSame(NoTransition.get(), factory.build(DataSource.MEMORY_CACHE, true));
    assertSame(NoTransition.get(), factory.build(DataSource.REMOTE, false));
    Transition<Drawable> firstLoad = factory.build(DataSource.REMOTE, true);
    assertSame(firstLoad, factory.build(DataSource.DATA_DISK_CACHE, true));
    assertFalse(firstLoad.transition(loaded, drawableTarget));
    assertEquals(List.of(imageView), seen);

    BitmapDrawableTranscoder<Bitmap> bitmapTransitions = new BitmapDrawableTranscoder<Bitmap>(
        (dataSource, isFirstResource) -> (drawable, adapter) -> {
          adapter.setDrawable(drawable);
          return true;
        }) {
      @Override public Bitmap toBitmap(Bitmap resource) { return resource; }
    };
    assertTrue(bitmapTransitions.build(DataSource.REMOTE, true).transition(bitmap, drawableTarget));
    assertSame(bitmap, ((BitmapDrawable) imageView.getDrawable()).getBitmap());
  }

  @Test
  public void paramTypesCacheFindsWhatWasStoredForTheSameThreeClasses() {
    ParamTypesCache cache = new ParamTypesCache();
    assertNull(cache.lookup(String.class, Bitmap.class, Drawable.class));
    cache.store(String.class, Bitmap.class, Drawable.class, List.<Class<?>>of(Integer.class));
    assertEquals(List.of(Integer.class), cache.lookup(String.class, Bitmap.class, Drawable.class));
    assertNull(cache.lookup(String.class, Drawable.class, Bitmap.class));
    cache.clear();
    assertNull(cache.lookup(String.class, Bitmap.class, Drawable.class));
  }

  @Test
  public void preloadSizeProviderReportsTheViewSizeOnceLaidOut() {
    View view = new View(context);
    view.layout(0, 0, 30, 40);
    PreloadSizeProvider<String> sizes = new PreloadSizeProvider<>();
    assertNull(sizes.getPreloadSize("a", 0, 0));
    sizes.setView(view);
    assertArrayEquals(new int[] {30, 40}, sizes.getPreloadSize("a", 0, 0));
  }

  @Test
  public void rewinderRegistryPicksTheFactoryForTheDataClassOrPassesTheDataThrough() throws Exception {
    DataRewinderRegistry registry = new DataRewinderRegistry();
    registry.register(new InputStreamRewinder.Factory(new LruArrayPool()));
    registry.register(new ByteBufferRewinder.Factory());

    DataRewinder<InputStream> stream = registry.wrap((InputStream) new ByteArrayInputStream(new byte[] {7, 8, 9}));
    InputStream first = stream.rewindAndGet();
    assertEquals(7, first.read());
    assertEquals(8, first.read());
    assertEquals(7, stream.rewindAndGet().read());

    ByteBuffer bytes = ByteBuffer.wrap(new byte[] {1, 2});
    bytes.get();
    DataRewinder<ByteBuffer> buffer = registry.wrap(bytes);
    assertEquals(0, buffer.rewindAndGet().position());

    String text = "plain";
    DataRewinder<String> passthrough = registry.wrap(text);
    passthrough.cleanup();
    assertSame(text, passthrough.rewindAndGet());
  }

  @Test
  public void jobRegistryFilesCacheOnlyJobsApartAndRemovesOnlyTheCurrentOne() {
    ModuleHandle<String> network = () -> false;
    ModuleHandle<String> cacheOnly = () -> true;
    ObjectKey photo = new ObjectKey("photo.jpg");
    ModuleRegistry2 jobs = new ModuleRegistry2();
    jobs.put(photo, network);
    jobs.put(photo, cacheOnly);
    assertSame(network, jobs.get(photo, false));
    assertSame(cacheOnly, jobs.get(photo, true));
    assertSame(network, jobs.getModules().get(new ObjectKey("photo.jpg")));

    jobs.remove(photo, () -> false);
    assertSame(network, jobs.get(photo, false));
    jobs.remove(photo, network);
    assertNull(jobs.get(photo, false));
    assertSame(cacheOnly, jobs.get(photo, true));
  }

  @Test
  public void imageLoaderContextMakesItsEngineAndRegistryOnceAndPicksTransitionsByClass() {
    Context app = RuntimeEnvironment.getApplication();
    int[] made = {0, 0};
    com.bumptech.glide.Registry registry = new com.bumptech.glide.Registry();
    com.bumptech.glide.load.engine.Engine engine = new com.bumptech.glide.load.engine.Engine(
        new com.bumptech.glide.load.engine.cache.LruResourceCache(1 << 20),
        new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(app),
        com.bumptech.glide.load.engine.executor.GlideExecutor.newDiskCacheExecutor(),
        com.bumptech.glide.load.engine.executor.GlideExecutor.newSourceExecutor(),
        com.bumptech.glide.load.engine.executor.GlideExecutor.newUnlimitedSourceExecutor(),
        com.bumptech.glide.load.engine.executor.GlideExecutor.newAnimationExecutor(), false);
    java.util.Map<Class<?>, com.bumptech.glide.TransitionOptions<?, ?>> transitions = new java.util.HashMap<>();
    com.bumptech.glide.TransitionOptions<?, ?> crossFade =
        com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade();
    transitions.put(Drawable.class, crossFade);
    ImageLoaderContext loader = new ImageLoaderContext(new android.view.ContextThemeWrapper(app, 0), new LruArrayPool(),
        () -> { made[0]++; return registry; }, new com.bumptech.glide.request.target.ImageViewTargetFactory(),
        () -> () -> { made[1]++; return engine; }, transitions, new ArrayList<>(),
        com.bumptech.glide.request.RequestOptions::new, null, android.util.Log.WARN);

    assertSame(app, loader.getBaseContext());                                      // not the short-lived context
    assertSame(registry, loader.getRegistry());
    assertSame(registry, loader.getRegistry());
    assertSame(engine, loader.getEngine());
    assertSame(engine, loader.getEngine());
    assertArrayEquals(new int[] {1, 1}, made);                                     // each made once
    assertSame(crossFade, loader.getTransitionOptions(Drawable.class));
    assertSame(crossFade, loader.getTransitionOptions(BitmapDrawable.class));      // through its supertype
    assertSame(ImageLoaderContext.defaultTransitionOptions, loader.getTransitionOptions(Bitmap.class));
    assertTrue(loader.buildImageViewTarget(new ImageView(app), Bitmap.class)
        instanceof com.bumptech.glide.request.target.BitmapImageViewTarget);
  }

  @Test
  public void bitmapPoolCalculatorSharesTheFreeMemoryByCountAndFillsTheCacheThenThePool() {
    com.bumptech.glide.load.engine.cache.LruResourceCache cache = new com.bumptech.glide.load.engine.cache.LruResourceCache(80_000);
    com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool pool =
        new com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool(80_000);
    BitmapPoolCalculator calculator =
        new BitmapPoolCalculator(cache, pool, com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);
    AllocationRequest small = new AllocationRequest.Builder(50, 50).setCount(1).setConfig(Bitmap.Config.ARGB_8888).build();
    AllocationRequest large = new AllocationRequest.Builder(100, 100).setCount(3).setConfig(Bitmap.Config.ARGB_8888).build();
    // 160000 free bytes (the cache's room and the whole pool), 40000 a count: four 10000-byte and three 40000-byte bitmaps
    Allocation2 allocation = calculator.calculateAllocation(small, large);
    assertEquals(7, allocation.getSize());
    List<AllocationRequest> order = new ArrayList<>();
    while (!allocation.isEmpty()) {
      order.add(allocation.remove());
    }
    assertEquals(4, java.util.Collections.frequency(order, small));
    assertEquals(3, java.util.Collections.frequency(order, large));

    AllocationRequest.Builder unset = new AllocationRequest.Builder(50, 50);
    calculator.applyRequests(unset);
    assertEquals(Bitmap.Config.ARGB_8888, unset.getConfig());                     // from the decode format
    assertEquals(0, cache.getCurrentSize());                                      // made on the main thread
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals(80_000, cache.getCurrentSize());                                 // eight in the cache
    assertEquals(80_000, pool.getCurrentSize());                                  // and eight in the pool

    AllocationRequest.Builder rgb = new AllocationRequest.Builder(10, 10);
    new BitmapPoolCalculator(cache, pool, com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).applyRequests(rgb);
    assertEquals(Bitmap.Config.RGB_565, rgb.getConfig());
  }
}
