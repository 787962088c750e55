package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.LightingColorFilter;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.core.view.ViewCompat;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.common.api.Status;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;
import static org.robolectric.Shadows.shadowOf;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.otaliastudios.cameraview.filter.NoFilter;
import com.otaliastudios.cameraview.filters.GrayscaleFilter;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Jobs 1, 4 and 5: the ExoPlayer audio and extractor helpers, the camera filter loader, and the IO helpers. */
@RunWith(RobolectricTestRunner.class)
public class MediaSupportTest {

  private final Context context = RuntimeEnvironment.getApplication();

  private static DecoderInputBuffer mp3Frame(long timeUs, int header) {
    DecoderInputBuffer buffer = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
    buffer.data = ByteBuffer.allocate(4).putInt(0, header);
    buffer.timeUs = timeUs;
    return buffer;
  }

  @Test
  public void mp3TrackerCountsSamplesFromTheFirstFrameMinusTheDecoderDelay() {
    Format format = new Format.Builder().setSampleRate(44_100).build();
    Mp3TimestampTracker tracker = new Mp3TimestampTracker();
    int layer3Header = 0xFFFB9064; // MPEG-1 layer III: 1152 samples a frame
    assertEquals(1_000, tracker.getAdjustedTimestamp(format, mp3Frame(1_000, layer3Header)));
    assertEquals(1_000 + 623L * 1_000_000 / 44_100, tracker.getAdjustedTimestamp(format, mp3Frame(50_000, layer3Header)));

    assertEquals(7_000, tracker.getAdjustedTimestamp(format, mp3Frame(7_000, 0)));
    assertEquals(9_000, tracker.getAdjustedTimestamp(format, mp3Frame(9_000, layer3Header)));
    tracker.reset();
    assertEquals(3_000, tracker.getAdjustedTimestamp(format, mp3Frame(3_000, layer3Header)));
  }

  private static byte[] process(PcmToPcm16Processor processor, int encoding, ByteBuffer input) throws Exception {
    processor.configure(new AudioProcessor.AudioFormat(44_100, 1, encoding));
    processor.flush();
    processor.queueInput(input);
    ByteBuffer output = processor.getOutput();
    byte[] bytes = new byte[output.remaining()];
    output.get(bytes);
    return bytes;
  }

  @Test
  public void pcmProcessorWidensEightBitAndClampsFloatTo16Bit() throws Exception {
    PcmToPcm16Processor processor = new PcmToPcm16Processor();
    assertArrayEquals(new byte[] {0, 0, 0, 127, 0, -128},
        process(processor, C.ENCODING_PCM_8BIT, ByteBuffer.wrap(new byte[] {(byte) 0x80, (byte) 0xFF, 0})));

    ByteBuffer floats = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
    floats.putFloat(1f).putFloat(-2f).flip();
    assertArrayEquals(new byte[] {(byte) 0xFF, 0x7F, 0x01, (byte) 0x80},
        process(processor, C.ENCODING_PCM_FLOAT, floats));

    assertEquals(AudioProcessor.AudioFormat.NOT_SET,
        processor.onConfigure(new AudioProcessor.AudioFormat(44_100, 1, C.ENCODING_PCM_16BIT)));
    assertThrows(AudioProcessor.UnhandledAudioFormatException.class,
        () -> processor.configure(new AudioProcessor.AudioFormat(44_100, 1, C.ENCODING_MP3)));
  }

  @Test
  public void discardingOutputsReadAndDropTheSampleData() throws IOException {
    TrackOutput output = new NoOpExtractorOutput().track(0, C.TRACK_TYPE_AUDIO);
    int[] offered = {0};
    assertEquals(6, output.sampleData((buffer, offset, length) -> {
      offered[0] += length;
      return length;
    }, 6, false, TrackOutput.SAMPLE_DATA_PART_MAIN));
    assertEquals(6, offered[0]);
    assertEquals(C.RESULT_END_OF_INPUT,
        output.sampleData((buffer, offset, length) -> C.RESULT_END_OF_INPUT, 4, true, TrackOutput.SAMPLE_DATA_PART_MAIN));
    assertThrows(java.io.EOFException.class,
        () -> output.sampleData((buffer, offset, length) -> C.RESULT_END_OF_INPUT, 4, false, TrackOutput.SAMPLE_DATA_PART_MAIN));
  }

  @Test
  public void bundleListBinderHandsTheBundlesOverItsBinder() {
    List<Bundle> bundles = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      Bundle bundle = new Bundle();
      bundle.putInt("index", i);
      bundles.add(bundle);
    }
    List<Bundle> read = BundleListBinder.readAll(new BundleListBinder(bundles));
    assertEquals(3, read.size());
    assertEquals(2, read.get(2).getInt("index"));
  }

  @Test
  public void resettableStreamWritesThroughAndIsReusedAfterClosing() throws IOException {
    ByteArrayOutputStream first = new ByteArrayOutputStream();
    ResettableBufferedOutputStream stream = new ResettableBufferedOutputStream(first, 4);
    assertThrows(IllegalStateException.class, () -> stream.reset(new ByteArrayOutputStream()));
    stream.write(new byte[] {1, 2, 3, 4, 5});
    stream.close();
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, first.toByteArray());

    ByteArrayOutputStream second = new ByteArrayOutputStream();
    stream.reset(second);
    stream.write(9);
    stream.close();
    assertArrayEquals(new byte[] {9}, second.toByteArray());

    ResettableBufferedOutputStream failing = new ResettableBufferedOutputStream(new OutputStream() {
      @Override public void write(int b) throws IOException {
        throw new IOException("disk full");
      }
    });
    failing.write(1);
    assertThrows(IOException.class, failing::close);
  }

  @Test
  public void sizeSelectorsFilterSortAndChainCameraSizes() {
    Size vga = new Size(640, 480);
    Size fullHd = new Size(1920, 1080);
    Size hd = new Size(1280, 720);
    Size qvga = new Size(320, 240);
    List<Size> sizes = Arrays.asList(vga, fullHd, hd, qvga);
    assertEquals(Arrays.asList(vga, qvga), FilterFactory2.maxWidth(640).select(sizes));
    assertEquals(Arrays.asList(fullHd, hd), FilterFactory2.minWidth(1280).select(sizes));
    assertEquals(Arrays.asList(fullHd, hd), FilterFactory2.minHeight(720).select(sizes));
    assertEquals(Arrays.asList(vga, qvga), FilterFactory2.maxHeight(480).select(sizes));
    assertEquals(Arrays.asList(fullHd, hd), FilterFactory2.minArea(1280 * 720).select(sizes));
    assertEquals(Arrays.asList(qvga), FilterFactory2.maxArea(320 * 240).select(sizes));
    assertEquals(Arrays.asList(fullHd, hd), FilterFactory2.aspectRatioNear(AspectRatio.of(16, 9), 0.01f).select(sizes));
    assertEquals(Arrays.asList(qvga, vga, hd, fullHd), FilterFactory2.sortAscending().select(new ArrayList<>(sizes)));
    assertEquals(Arrays.asList(fullHd, hd, vga, qvga), FilterFactory2.sortDescending().select(new ArrayList<>(sizes)));
    assertEquals(Arrays.asList(vga, hd),
        FilterFactory2.chain(FilterFactory2.minWidth(640), FilterFactory2.maxWidth(1280)).select(sizes));
    assertEquals(Arrays.asList(qvga),
        FilterFactory2.firstNonEmpty(FilterFactory2.minWidth(4000), FilterFactory2.maxWidth(320)).select(sizes));
    assertTrue(FilterFactory2.firstNonEmpty(FilterFactory2.minWidth(4000)).select(sizes).isEmpty());
  }

  @Test
  public void cameraFilterComesFromTheViewAttributeOrIsNoFilter() {
    TypedArray grayscale = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
            .addAttribute(com.otaliastudios.cameraview.R.attr.cameraFilter, GrayscaleFilter.class.getName()).build(),
        com.otaliastudios.cameraview.R.styleable.CameraView);
    assertTrue(new CameraFilterLoader(grayscale).getFilter() instanceof GrayscaleFilter);
    TypedArray none = context.obtainStyledAttributes(Robolectric.buildAttributeSet().build(),
        com.otaliastudios.cameraview.R.styleable.CameraView);
    assertTrue(new CameraFilterLoader(none).getFilter() instanceof NoFilter);
  }

  @Test
  public void crossfadeDrawableMovesAlphaFromTheStartToTheEnd() {
    ColorDrawable start = new ColorDrawable(0xFF0000FF);
    ColorDrawable end = new ColorDrawable(0xFFFF0000);
    CrossfadeDrawable crossfade = new CrossfadeDrawable(start, end);
    assertTrue(crossfade.hasEndDrawable());
    assertEquals(0, end.getAlpha());
    crossfade.setFraction(0.25f, 0);
    assertEquals(191, start.getAlpha(), 1);
    assertEquals(64, end.getAlpha(), 1);
    crossfade.setFraction(3f, 0);
    assertEquals(0, start.getAlpha());
    assertEquals(255, end.getAlpha());

    ColorDrawable next = new ColorDrawable(0xFF00FF00);
    crossfade.setStartDrawable(next, 0xFF000000, 0xFFFFFFFF);
    assertTrue(!crossfade.hasEndDrawable());
  }

  @Test
  public void stringsTickerExecutorAndFunctionalHelpers() throws Exception {
    StringResourceReader reader = new StringResourceReader(context);
    assertEquals(context.getString(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue),
        reader.getStringResource("common_google_play_services_unknown_issue"));
    assertNull(reader.getStringResource("no_such_string"));

    long before = System.nanoTime();
    long read = Ticker.systemTicker().read();
    assertTrue(read >= before && read <= System.nanoTime());

    assertSame(ExecutorProvider.getInstance(), ExecutorProvider.getInstance());
    ScheduledExecutorService executor = ExecutorProvider.getInstance().getExecutor();
    assertEquals("ran", executor.schedule(() -> "ran", 1, TimeUnit.MILLISECONDS).get());
    executor.shutdown();

    List<String> log = new ArrayList<>();
    IntLongConsumer.IntLongConsumers.andThen(
            IntLongConsumer.IntLongConsumers.ofNullable(value -> log.add("int " + value), value -> log.add("long " + value)),
            (intValue, longValue) -> log.add("pair " + intValue + "/" + longValue))
        .acceptIntLong(1, 2L);
    IntLongConsumer.IntLongConsumers.ofNullable(null, value -> log.add("only long " + value)).acceptIntLong(3, 4L);
    assertEquals(Arrays.asList("int 1", "long 2", "pair 1/2", "only long 4"), log);

    assertEquals("2.5", DoubleMapper.Factory.safe(String::valueOf).map(2.5));
    assertNull(DoubleMapper.Factory.safe(value -> {
      throw new IllegalStateException();
    }).map(1));
    assertEquals("none", DoubleMapper.Factory.safeWithDefault(value -> {
      throw new IllegalStateException();
    }, "none").map(1));
    assertEquals("b", IndexedFunction.IndexedFunctions.<String, String>fromFunction(String::toLowerCase).apply(7, "B"));
  }

  /** Records each filled path's bounds and paint colour, and the turns. */
  private static final class RecordingCanvas extends Canvas {
    final List<RectF> paths = new ArrayList<>();
    final List<Integer> colours = new ArrayList<>();
    float turned;

    @Override public void drawPath(Path path, Paint paint) {
      RectF bounds = new RectF();
      path.computeBounds(bounds, true);
      paths.add(bounds);
      colours.add(paint.getColor());
    }

    @Override public void rotate(float degrees) {
      turned += degrees;
    }
  }

  @Test
  public void pointerDrawableFillsAnArrowAcrossItsBoundsInItsColour() {
    PointerDrawable pointer = new PointerDrawable();
    pointer.setBounds(0, 0, 90, 90);
    pointer.setColor(Color.RED);
    RecordingCanvas canvas = new RecordingCanvas();
    pointer.draw(canvas);
    assertEquals(new RectF(0, 0, 90, 90), canvas.paths.get(0));
    assertEquals(Color.RED, (int) canvas.colours.get(0));
  }

  @Test
  public void spinnerTurnsInThirtyDegreeStepsWhileRunning() {
    RotatingSpinnerDrawable spinner = new RotatingSpinnerDrawable();
    spinner.setBounds(0, 0, 100, 100);
    spinner.start();
    assertTrue(spinner.isRunning());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000));
    assertEquals(0, spinner.rotation % 30);
    assertTrue(spinner.rotation > 0);

    RecordingCanvas canvas = new RecordingCanvas();
    spinner.draw(canvas);
    assertEquals(12, canvas.paths.size());
    assertEquals(new RectF(70, 45, 100, 55), canvas.paths.get(0));
    assertEquals(spinner.rotation + 12 * 30, canvas.turned, 0f);
    spinner.stop();
    assertFalse(spinner.isRunning());
  }

  @Test
  public void skinHandlersResolveTheThemeAttributeToAColour() {
    ContextThemeWrapper themed = new ContextThemeWrapper(context, android.R.style.Theme_Material_Light);
    TypedValue accent = new TypedValue();
    themed.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
    View view = new View(themed);

    List<Object> applied = new ArrayList<>();
    ThemeAttrApplier applier = new ThemeAttrApplier() {
      @Override public void applyAttr(View target, String key, int value) {
        applied.addAll(Arrays.asList(target, key, value));
      }
    };
    applier.handle(QMUISkinManager.defaultInstance(themed), view, themed.getTheme(), "tintColor", android.R.attr.colorAccent);
    assertEquals(Arrays.asList(view, "tintColor", accent.data), applied);

    ColorDrawable icon = new ColorDrawable(Color.WHITE);
    icon.setBounds(0, 0, 24, 24);
    SkinnableImageSpan span = new SkinnableImageSpan(icon, SkinnableImageSpan.VERTICAL_ALIGN_CUSTOM);
    span.setTintAttr(view, android.R.attr.colorAccent);
    assertEquals(accent.data, ((LightingColorFilter) span.getDrawable().getColorFilter()).getColorAdd());
    span.getDrawable().clearColorFilter();
    span.handle(view, QMUISkinManager.defaultInstance(themed), 1, themed.getTheme());
    assertEquals(accent.data, ((LightingColorFilter) span.getDrawable().getColorFilter()).getColorAdd());

    span.setUseDrawableBounds(true);
    assertEquals(24, span.getSize(new Paint(), "a", 0, 1, null));
    Paint paint = new Paint();
    SkinnableImageSpan scaled = new SkinnableImageSpan(icon, SkinnableImageSpan.VERTICAL_ALIGN_CUSTOM, 2f);
    assertEquals((int) (paint.measureText("\u5b50") * 2f), scaled.getSize(paint, "a", 0, 1, null));
  }

  @Test
  public void pageSizeFunctionSetsTheDatabasesPageSize() {
    SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name("pages.db")
            .callback(new SupportSQLiteOpenHelper.Callback(1) {
              @Override public void onCreate(SupportSQLiteDatabase db) {}
              @Override public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {}
            })
            .build());
    SupportSQLiteDatabase database = helper.getWritableDatabase();
    assertNull(new PageSizeFunction(8192).apply(database));
    database.execSQL("VACUUM");                 // a database that holds pages takes the new size when rebuilt
    assertEquals(8192, database.getPageSize());
    helper.close();
  }

  @Test
  public void parcelableUtilCarriesSafeParcelablesThroughBytesTextIntentsAndBundles() {
    Status interrupted = new Status(14, "interrupted");
    Status timedOut = new Status(15, "timed out");
    assertEquals(interrupted, ParcelableUtil.fromByteArray(ParcelableUtil.toByteArray(interrupted), Status.CREATOR));
    assertEquals(interrupted, ParcelableUtil.fromBase64String(ParcelableUtil.toBase64String(interrupted), Status.CREATOR));

    Intent intent = new Intent();
    ParcelableUtil.putExtra(timedOut, intent, "one");
    ParcelableUtil.putListBytesExtra(Arrays.asList(interrupted, timedOut), intent, "bytes");
    ParcelableUtil.putListExtra(Arrays.asList(timedOut), intent, "serial");
    assertEquals(timedOut, ParcelableUtil.getFromExtra(intent, "one", Status.CREATOR));
    assertNull(ParcelableUtil.getFromExtra(intent, "missing", Status.CREATOR));
    assertEquals(Arrays.asList(interrupted, timedOut), ParcelableUtil.getListExtraBytes(intent, "bytes", Status.CREATOR));
    assertEquals(Arrays.asList(timedOut), ParcelableUtil.getListExtra(intent, "serial", Status.CREATOR));
    assertNull(ParcelableUtil.getListExtra(intent, "missing", Status.CREATOR));

    Bundle bundle = new Bundle();
    ParcelableUtil.putListInBundle(Arrays.asList(timedOut, interrupted), bundle, "bytes");
    ParcelableUtil.putListSerializable(Arrays.asList(interrupted), bundle, "serial");
    assertEquals(Arrays.asList(timedOut, interrupted), ParcelableUtil.getListFromBundleBytes(bundle, "bytes", Status.CREATOR));
    assertEquals(Arrays.asList(interrupted), ParcelableUtil.getListFromBundle(bundle, "serial", Status.CREATOR));
    assertNull(ParcelableUtil.getListFromBundleBytes(bundle, "missing", Status.CREATOR));   // absent, not empty
    assertNull(ParcelableUtil.getListFromBundle(bundle, "missing", Status.CREATOR));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void statusCreatorReadsBackTheStatusesThatStatusWrites() {
    android.app.PendingIntent resolution = android.app.PendingIntent.getActivity(
        RuntimeEnvironment.getApplication(), 0, new Intent("sign-in"), android.app.PendingIntent.FLAG_IMMUTABLE);
    Status signIn = new Status(
        new com.google.android.gms.common.ConnectionResult(4, resolution), "sign in required", 4);
    Status timedOut = new Status(15, "timed out", resolution);
    Status plain = new Status(8);
    android.os.Parcelable.Creator<Status> creator = new StatusCreator();
    for (Status status : Arrays.asList(signIn, timedOut, plain)) {
      Status read = ParcelableUtil.fromByteArray(ParcelableUtil.toByteArray(status), creator);
      assertEquals(status, read);
      assertEquals(status.getConnectionResult(), read.getConnectionResult());
    }
    assertEquals(resolution, ParcelableUtil.fromByteArray(ParcelableUtil.toByteArray(signIn), creator).getResolution());
    assertEquals(3, new StatusCreator().newArray(3).length);
  }

  /** A subscriber with one event method. */
  public static final class Subscriber {
    public final List<String> received = new ArrayList<>();

    public void onEvent(String event) {
      received.add(event);
    }
  }

  @Test
  public void subscriptionKeysAreEqualForTheSameSubscriberAndMethod() throws Exception {
    java.lang.reflect.Method onEvent = Subscriber.class.getMethod("onEvent", String.class);
    Subscriber subscriber = new Subscriber();
    SubscriptionKey key = new SubscriptionKey(subscriber, new org.greenrobot.eventbus.SubscriberMethod(
        onEvent, String.class, org.greenrobot.eventbus.ThreadMode.MAIN, 0, false));
    SubscriptionKey same = new SubscriptionKey(subscriber, new org.greenrobot.eventbus.SubscriberMethod(
        onEvent, String.class, org.greenrobot.eventbus.ThreadMode.POSTING, 1, true));
    assertTrue(key.active);
    assertEquals(key, same);
    assertEquals(key.hashCode(), same.hashCode());
    assertFalse(key.equals(new SubscriptionKey(new Subscriber(), key.handler)));   // another subscriber
    assertFalse(key.equals(subscriber));
  }

  @Test
  public void downloadActionImporterMovesTheLegacyActionsIntoTheIndex() throws Exception {
    java.io.File actionFile = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "actions");
    java.io.DataOutputStream out = new java.io.DataOutputStream(new java.io.FileOutputStream(actionFile));
    out.writeInt(0);                                                       // file version
    out.writeInt(3);
    // a version 3 progressive download: data, no stream keys, a custom cache key and its id
    out.writeUTF("progressive");
    out.writeInt(3);
    out.writeUTF("https://example.invalid/video.mp4");
    out.writeBoolean(false);
    out.writeInt(2);
    out.write(new byte[] {7, 8});
    out.writeInt(0);
    out.writeBoolean(true);
    out.writeUTF("video-key");
    out.writeUTF("video");
    // a version 1 DASH download: one stream key, no cache key, its id is its URI
    out.writeUTF("dash");
    out.writeInt(1);
    out.writeUTF("https://example.invalid/film.mpd");
    out.writeBoolean(false);
    out.writeInt(0);
    out.writeInt(1);
    out.writeInt(0);
    out.writeInt(1);
    out.writeInt(2);
    // a version 0 HLS remove action (keys without a period): not a request
    out.writeUTF("hls");
    out.writeInt(0);
    out.writeUTF("https://example.invalid/live.m3u8");
    out.writeBoolean(true);
    out.writeInt(0);
    out.writeInt(1);
    out.writeInt(4);
    out.writeInt(5);
    out.close();

    com.google.android.exoplayer2.offline.DefaultDownloadIndex index = new com.google.android.exoplayer2.offline.DefaultDownloadIndex(
        new com.google.android.exoplayer2.database.StandaloneDatabaseProvider(RuntimeEnvironment.getApplication()));
    android.net.Uri film = android.net.Uri.parse("https://example.invalid/film.mpd");
    index.putDownload(new com.google.android.exoplayer2.offline.Download(
        new com.google.android.exoplayer2.offline.DownloadRequest.Builder(film.toString(), film)
            .setStreamKeys(Arrays.asList(new com.google.android.exoplayer2.offline.StreamKey(0, 0, 0))).build(),
        com.google.android.exoplayer2.offline.Download.STATE_COMPLETED, 100, 200, 1000, 0, 0));

    DownloadActionImporter.importActionFile(
        actionFile, request -> request.id.equals("video") ? "clip" : request.id, index, false, true);
    assertFalse(actionFile.exists());                                      // deleted once imported
    assertNull(index.getDownload("video"));
    com.google.android.exoplayer2.offline.Download video = index.getDownload("clip");
    assertEquals(com.google.android.exoplayer2.offline.Download.STATE_COMPLETED, video.state);   // new ones as completed
    assertEquals("video-key", video.request.customCacheKey);
    assertArrayEquals(new byte[] {7, 8}, video.request.data);
    com.google.android.exoplayer2.offline.Download merged = index.getDownload(film.toString());
    assertEquals(com.google.android.exoplayer2.offline.Download.STATE_QUEUED, merged.state);      // finished, so again
    assertEquals(2, merged.request.streamKeys.size());
    assertEquals("application/dash+xml", merged.request.mimeType);
    assertNull(index.getDownload("https://example.invalid/live.m3u8"));

    // A newer file version fails; the file goes only if asked.
    for (boolean deleteOnFailure : new boolean[] {false, true}) {
      out = new java.io.DataOutputStream(new java.io.FileOutputStream(actionFile));
      out.writeInt(1);
      out.close();
      assertThrows(java.io.IOException.class,
          () -> DownloadActionImporter.importActionFile(actionFile, request -> "renamed", index, deleteOnFailure, false));
      assertEquals(!deleteOnFailure, actionFile.exists());
    }
    DownloadActionImporter.importActionFile(actionFile, null, index, true, false);   // no file: nothing to do
  }

  @Test
  public void errorMessageMapperPicksTheMessageOfTheNearestMappedCause() {
    ErrorMessageMapper mapper = new ErrorMessageMapper(RuntimeEnvironment.getApplication().getResources(), 1, 2)
        .addMapping(java.io.IOException.class, 7)
        .addMapping(java.io.FileNotFoundException.class, 8);
    assertEquals(8, mapper.getMessageResId(new RuntimeException(new java.io.FileNotFoundException("gone"))));
    assertEquals(7, mapper.getMessageResId(new java.net.SocketException()));    // the nearest mapped superclass
    assertEquals(2, mapper.getMessageResId(new IllegalStateException()));       // nothing mapped: the fallback

    assertSame(EventBus.getDefault(), mapper.getErrorDetails());               // the default bus until one is set
    EventBus bus = new EventBus();
    mapper.setErrorDetails(bus);
    assertSame(bus, mapper.getErrorDetails());
    mapper.setTargetClass(String.class);
    mapper.setMessageResId(5);
    mapper.setMessage("offline");
    mapper.disable();
    assertFalse(mapper.enabled);
  }

  @Test
  public void pullOffsetCalculatorKeepsTheActionViewFollowingThePullFromItsInitialOffset() {
    QMUIPullLayout layout = new QMUIPullLayout(RuntimeEnvironment.getApplication());
    View target = new View(RuntimeEnvironment.getApplication());
    layout.addView(target);
    layout.setTargetView(target);
    View action = new View(RuntimeEnvironment.getApplication());
    layout.addView(action, new ViewGroup.LayoutParams(200, 60));
    layout.setActionView(new QMUIPullLayout.PullActionBuilder(action, QMUIPullLayout.PULL_EDGE_TOP)
        .actionInitOffset(-40)
        .actionViewOffsetCalculator(new PullOffsetCalculator()));
    layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
    layout.layout(0, 0, 200, 400);
    assertTrue(layout.onStartNestedScroll(target, target, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH));
    layout.onNestedScrollAccepted(target, target, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
    layout.onNestedScroll(target, 0, 0, 0, -100, ViewCompat.TYPE_TOUCH, new int[2]);   // pulled down past the top
    int pulled = target.getTop();
    assertTrue(pulled > 0);
    // the 60-pixel action view waits above the top edge; it follows the pull, 40 pixels further up
    assertEquals(-60 + pulled - 40, action.getTop());
  }

  @Test
  public void contextHandlerAttachesAndStaysEnabled() {
    BaseContextHandler handler = new BaseContextHandler() {};
    ContextListener listener = handler;
    listener.attach(context, new Host() {});            // the base keeps nothing and throws nothing
    assertTrue(handler.isEnabled());
  }

  @Test
  public void gmsBinderProxiesSendTheirCallsAndReadTheReplies() throws Exception {
    byte[] certificate = {0x30, 0x0A};
    List<Object> received = new ArrayList<>();
    android.os.IBinder caller = new android.os.Binder();
    android.os.Binder callbacks = new android.os.Binder() {
      @Override
      protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        data.enforceInterface("com.google.android.gms.common.internal.IGmsCallbacks");
        received.add(code);
        received.add(data.readInt());
        received.add(data.readStrongBinder());
        received.add(data.readInt() == 1 ? Bundle.CREATOR.createFromParcel(data).getString("account") : null);
        reply.writeNoException();
        return true;
      }
    };
    android.os.Binder certService = new android.os.Binder() {
      @Override
      protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        data.enforceInterface("com.google.android.gms.common.internal.ICertData");
        reply.writeNoException();
        if (code == 1) {
          reply.writeStrongBinder(com.google.android.gms.dynamic.ObjectWrapper.wrap(certificate).asBinder());
        } else {
          reply.writeInt(2);
        }
        return true;
      }
    };
    Bundle account = new Bundle();
    account.putString("account", "reader");
    new GmsCallbacksProxy(callbacks).onPostInitComplete(0, caller, account);
    assertEquals(Arrays.asList(1, 0, caller, "reader"), received);

    CertDataProxy certData = new CertDataProxy(certService);
    assertSame(certificate, com.google.android.gms.dynamic.ObjectWrapper.unwrap(certData.getCertificate()));
    assertEquals(2, certData.getCount());
  }

  @Test
  public void downloadExecutorsRunInTurnOnTheMainThreadOrSideBySide() throws Exception {
    List<String> ran = new ArrayList<>();
    DownloadExecutors.serialExecutor.execute(() -> ran.add("first on main " + (Looper.myLooper() == Looper.getMainLooper())));
    DownloadExecutors.serialExecutor.execute(() -> ran.add("second"));
    assertTrue(ran.isEmpty());                                          // queued, not run at once
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList("first on main true", "second"), ran);

    java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(2);
    java.util.concurrent.CountDownLatch finished = new java.util.concurrent.CountDownLatch(2);
    for (int i = 0; i < 2; i++) {
      DownloadExecutors.parallelExecutor.execute(() -> {
        started.countDown();
        try {
          if (started.await(5, TimeUnit.SECONDS)) {                     // each waits for the other to have started
            finished.countDown();
          }
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      });
    }
    assertTrue(finished.await(5, TimeUnit.SECONDS));
  }

  @Test
  public void taskSourcesCompleteOnceAndCancelThroughTheirToken() {
    TaskCompletionSource<String> source = new TaskCompletionSource<>();
    assertTrue(source.trySetResult("done"));
    assertFalse(source.trySetException(new IllegalStateException("late")));   // already complete
    assertEquals("done", source.getTask().getResult());
    TaskCompletionSource<String> failing = new TaskCompletionSource<>();
    failing.setException(new IOException("offline"));
    assertEquals("offline", failing.getTask().getException().getMessage());

    TaskHandle token = new TaskHandle();
    TaskCompletionSource<String> cancellable = new TaskCompletionSource<>(token);
    List<String> told = new ArrayList<>();
    token.onCanceledRequested(() -> told.add("cancelled"));
    assertFalse(token.isCancellationRequested());
    token.clear();
    assertTrue(token.isCancellationRequested());
    assertTrue(told.isEmpty());                                         // listeners are told on the main thread
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList("cancelled"), told);
    assertTrue(cancellable.getTask().isCanceled());
    assertFalse(cancellable.trySetResult("too late"));
  }

  @Test
  public void taskNotifiersTellTheOwnersCallbackUntilItIsCleared() {
    List<Object> told = new ArrayList<>();
    CallbackOwner owner = new CallbackOwner(new CallbackOwner.Callback() {
      @Override public void onSuccess(Object result) { told.add(result); }
      @Override public void onResult(com.google.android.gms.tasks.Task task) { told.add(task.isSuccessful()); }
    });
    com.google.android.gms.tasks.Task<String> frame = com.google.android.gms.tasks.Tasks.forResult("frame");
    new SuccessNotifier(owner, frame).run();
    new SyncRunnable(owner, frame).run();
    owner.clear();
    new SuccessNotifier(owner, frame).run();
    new SyncRunnable(owner, frame).run();
    assertEquals(Arrays.asList("frame", true), told);
  }

  /** Three frames; the test's drawable shows the frame its refresh task is at. */
  private static FrameDrawable frameDrawable(long[] delays, java.util.concurrent.ScheduledThreadPoolExecutor scheduler) {
    FrameSequence frames = new FrameSequence() {
      @Override public long getDelay(int index) { return delays[index]; }
      @Override public int getFrameCount() { return delays.length; }
    };
    return new FrameDrawable(frames, scheduler) {
      @Override public int getCurrentIndex() { return frameIndex; }
      @Override public int getMessageWhat() { return 7; }
      @Override public void draw(Canvas canvas) {}
      @Override public void setAlpha(int alpha) {}
      @Override public void setColorFilter(android.graphics.ColorFilter colorFilter) {}
      @Override public int getOpacity() { return android.graphics.PixelFormat.OPAQUE; }
    };
  }

  @Test
  public void refreshTaskSchedulesTheNextFrameAndTellsListenersAtTheLast() {
    java.util.concurrent.ScheduledThreadPoolExecutor scheduler = new java.util.concurrent.ScheduledThreadPoolExecutor(1);
    try {
      FrameDrawable drawable = frameDrawable(new long[] {40, 60, 10_000}, scheduler);
      List<Object> events = new ArrayList<>();
      drawable.setCallback(new android.graphics.drawable.Drawable.Callback() {
        @Override public void invalidateDrawable(android.graphics.drawable.Drawable who) { events.add("redraw"); }
        @Override public void scheduleDrawable(android.graphics.drawable.Drawable who, Runnable what, long when) {}
        @Override public void unscheduleDrawable(android.graphics.drawable.Drawable who, Runnable what) {}
      });
      drawable.frameListeners.add(events::add);
      drawable.running = true;
      drawable.frameIndex = 2;                                          // the last frame
      long before = android.os.SystemClock.uptimeMillis();
      new RefreshTask(drawable).tick();
      assertEquals(before + 10_000, drawable.nextFrameTime);
      assertEquals(1, scheduler.getQueue().size());                     // the next tick, in ten seconds
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(Arrays.asList("redraw"), events);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
      assertEquals(Arrays.asList("redraw", 7), events);                 // the listeners, once the last frame is due

      FrameDrawable stopped = frameDrawable(new long[] {-1}, scheduler);
      stopped.running = true;
      new RefreshTask(stopped).tick();
      assertFalse(stopped.running);                                     // a negative delay stops the animation
      assertEquals(Long.MIN_VALUE, stopped.nextFrameTime);
      assertEquals(1, scheduler.getQueue().size());
    } finally {
      scheduler.shutdownNow();
    }
  }
}
