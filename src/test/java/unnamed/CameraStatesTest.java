package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.engine.orchestrator.CameraOrchestrator;
import com.otaliastudios.cameraview.engine.orchestrator.CameraState;
import com.otaliastudios.cameraview.internal.WorkerHandler;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import com.otaliastudios.cameraview.engine.offset.Angles;
import com.otaliastudios.cameraview.filter.NoFilter;
import com.otaliastudios.cameraview.markers.AutoFocusTrigger;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.hardware.camera2.params.MeteringRectangle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.otaliastudios.cameraview.size.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** Job 4 (camera): camera states stepping through a session that the test keeps, and the stateful engine on CameraView's orchestrator. */
@RunWith(RobolectricTestRunner.class)
public class CameraStatesTest {

  private static final int DONE = Integer.MAX_VALUE;

  /** A session: 640x480 sensor, AWB regions as given, records what the states do. */
  private static final class Session implements ActionContext {
    final List<AdLoadResult> running = new ArrayList<>();
    final List<AdLoadResult> applied = new ArrayList<>();
    final CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    final CaptureRequest.Builder builder =
        new CaptureRequest.Builder(new CameraMetadataNative(), false, -1, "0", Collections.emptySet());

    Session(int awbRegions) {
      shadowOf(characteristics).set(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, awbRegions);
      shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 640, 480));
    }

    @Override public void addAction(AdLoadResult action) { running.add(action); }
    @Override public void removeAction(AdLoadResult action) { running.remove(action); }
    @Override public CameraCharacteristics getCharacteristics(AdLoadResult action) { return characteristics; }
    @Override public TotalCaptureResult getLastResult(AdLoadResult action) { return null; }
    @Override public CaptureRequest.Builder getBuilder(AdLoadResult action) { return builder; }
    @Override public void applyBuilder(AdLoadResult action) { applied.add(action); }
  }

  @Test
  public void sequenceRunsWhiteBalanceMeteringOnTheFirstCaptureThenEnds() {
    Session session = new Session(1);
    WhiteBalanceMetering whiteBalance = new WhiteBalanceMetering();
    SequenceState sequence = new SequenceState(Collections.singletonList(whiteBalance));
    List<Integer> states = new ArrayList<>();
    sequence.addListener((result, state) -> states.add(state));

    sequence.bind(session);            // no result yet: starts on the first capture
    assertEquals(Collections.singletonList(sequence), session.running);
    assertTrue(session.applied.isEmpty());

    sequence.onCaptureStarted(session, null);
    assertEquals(Collections.singletonList(whiteBalance), session.applied);
    assertArrayEquals(new MeteringRectangle[] {new MeteringRectangle(new Rect(0, 0, 640, 480), 0)},
        session.builder.get(CaptureRequest.CONTROL_AWB_REGIONS));
    assertTrue(whiteBalance.isTerminal());
    assertTrue(sequence.isTerminal());
    assertEquals(Arrays.asList(0, DONE), states);
    assertTrue(session.running.isEmpty());
  }

  @Test
  public void meteringWithoutSupportedRegionsAppliesNothingButStillEnds() {
    Session session = new Session(0);
    WhiteBalanceMetering whiteBalance = new WhiteBalanceMetering();
    whiteBalance.onStarted(session);
    assertTrue(session.applied.isEmpty());
    assertTrue(whiteBalance.isTerminal());
  }

  private static final class Step extends ConditionalAction {
    final boolean skip;
    final boolean eligible;
    int performed;

    Step(boolean skip, boolean eligible) {
      this.skip = skip;
      this.eligible = eligible;
    }

    @Override public boolean shouldSkip(ActionContext context) { return skip; }
    @Override public boolean isEligible(ActionContext context) { return eligible; }
    @Override public void performAction(ActionContext context) { performed++; }
  }

  @Test
  public void conditionalStepsRunOnlyWhenEligibleAndNotSkipped() {
    Session session = new Session(1);
    Step runs = new Step(false, true);
    Step skipped = new Step(true, true);
    Step ineligible = new Step(false, false);
    for (Step step : Arrays.asList(runs, skipped, ineligible)) {
      step.onStarted(session);
    }
    assertEquals(1, runs.performed);
    assertFalse(runs.isTerminal());
    assertEquals(0, skipped.performed);
    assertTrue(skipped.isTerminal());
    assertTrue(ineligible.isTerminal());
  }

  @Test
  public void compositeStageEndsWhenAllItsStagesHaveEnded() {
    Session session = new Session(1);
    Step first = new Step(false, true);
    Step second = new Step(false, true);
    CompositeCaptureStage composite = new CompositeCaptureStage(Arrays.asList(first, second));
    composite.onStarted(session);
    assertEquals(1, first.performed);
    assertEquals(1, second.performed);

    first.setState(DONE);
    assertFalse(composite.isTerminal());
    second.setState(DONE);
    assertTrue(composite.isTerminal());

    // a stage that has ended is detached from its session, and a later attach does not start it again
    composite.attach(session);
    assertEquals(1, first.performed);
  }
  @Test
  public void tapTargetClusterWeighsAndClipsATapNearTheCorner() {
    // A tap at (10, 10) on a 1000 x 600 frame: a 50 x 30 box (weight 1000) and a 75 x 45 box
    // around it (weight 100), both clipped at the frame's top-left corner.
    TapTargetCluster cluster = TapTargetCluster.forPointDefault(new Size(1000, 600), new PointF(10, 10));
    List<String> regions = cluster.topItems(5, new RectPointMapper<String>() {
      @Override public String mapRect(RectF rect, int weight) { return rect.toShortString() + " " + weight; }
      @Override public PointF mapPoint(PointF point) { return point; }
    });
    assertEquals(Arrays.asList("[0.0,0.0][35.0,25.0] 1000", "[0.0,0.0][47.5,32.5] 100"), regions);

    TapTargetCluster moved = cluster.transform(new RectPointMapper<Object>() {
      @Override public Object mapRect(RectF rect, int weight) { return rect; }
      @Override public PointF mapPoint(PointF point) { return new PointF(point.x * 2, point.y + 100); }
    });
    assertEquals(new RectF(0, 100, 70, 125), moved.targets.get(0).bounds);
  }

  @Test
  public void timedStageEndsWithItsStageOrWhenACaptureCompletesTooLate() throws InterruptedException {
    Session session = new Session(1);
    Step quick = new Step(false, true);
    AbstractCameraState patient = Combinators.withTimeout(60_000, quick);
    patient.onStarted(session);
    assertEquals(1, quick.performed);
    patient.onComplete(session, null, null);
    assertFalse(patient.isTerminal());
    quick.setState(DONE);
    assertTrue(patient.isTerminal());

    Step slow = new Step(false, true);
    AbstractCameraState hurried = Combinators.withTimeout(10, slow);
    hurried.onStarted(session);
    Thread.sleep(20);
    hurried.onComplete(session, null, null);
    assertTrue(slow.isTerminal());
    assertTrue(hurried.isTerminal());
  }

  @Test
  public void focusMarkerGrowsOnAGestureFocusAndFadesOnSuccess() {
    FocusMarkerLayout marker = new FocusMarkerLayout();
    View view = marker.onAttach(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
    assertTrue(view != null && marker.focusMarkerContainer != null && marker.focusMarkerFill != null);

    marker.onAutoFocusStart(AutoFocusTrigger.METHOD, new PointF(5, 5));
    assertEquals(1f, marker.focusMarkerContainer.getScaleX(), 0f);
    marker.onAutoFocusStart(AutoFocusTrigger.GESTURE, new PointF(5, 5));
    assertEquals(1.36f, marker.focusMarkerContainer.getScaleX(), 0f);
    assertEquals(0f, marker.focusMarkerFill.getScaleX(), 0f);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    assertEquals(1f, marker.focusMarkerContainer.getScaleX(), 0.001f);
    assertEquals(1f, marker.focusMarkerFill.getScaleX(), 0.001f);

    marker.onAutoFocusEnd(AutoFocusTrigger.GESTURE, true, new PointF(5, 5));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertEquals(0f, marker.focusMarkerContainer.getAlpha(), 0.001f);

    marker.onAutoFocusEnd(AutoFocusTrigger.GESTURE, false, new PointF(5, 5));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertEquals(1.36f, marker.focusMarkerContainer.getScaleX(), 0.001f);
    assertEquals(0f, marker.focusMarkerFill.getScaleX(), 0.001f);
  }

  @Test
  public void areaMapperNormalisesViewPointsAndTurnsThemBySensorOffset() {
    Angles angles = new Angles();
    angles.setSensorOffset(Facing.BACK, 0);
    PointF straight = new CameraAreaMapper(angles, new Size(1000, 500)).mapPoint(new PointF(750, 375));
    assertEquals(500f, straight.x, 0.01f);
    assertEquals(500f, straight.y, 0.01f);

    angles.setSensorOffset(Facing.BACK, 90);
    PointF turned = new CameraAreaMapper(angles, new Size(1000, 500)).mapPoint(new PointF(750, 250));
    assertEquals(0f, turned.x, 0.01f);
    assertEquals(500f, Math.abs(turned.y), 0.01f);

    Camera.Area area = new CameraAreaMapper(angles, new Size(1000, 500)).mapRect(new RectF(-10.4f, -20f, 30.6f, 40f), 700);
    assertEquals(new Rect(-10, -20, 31, 40), area.rect);
    assertEquals(700, area.weight);
  }

  @Test
  public void renderStateCopiesItsOwnAndBaseValues() {
    RenderState state = new RenderState();
    state.width = 640;
    state.text = "overlay";
    state.rotation = 90;
    state.scaleX = 2f;
    assertFalse(state.hasFilter());
    state.filter = new NoFilter();
    RenderState copy = state.copy();
    assertEquals(640, copy.width);
    assertEquals("overlay", copy.text);
    assertEquals(90, copy.rotation);
    assertEquals(2f, copy.scaleX, 0f);
    assertTrue(copy.hasFilter());
  }

  /** Waits for the task on the thread that completes it, then runs what it posted to the main thread. */
  private static <T> Task<T> await(Task<T> task) throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    task.addOnCompleteListener(Runnable::run, completed -> done.countDown());
    assertTrue(done.await(5, TimeUnit.SECONDS));
    shadowOf(Looper.getMainLooper()).idle();
    return task;
  }

  @Test
  public void statefulEngineStepsForwardOnSuccessAndRunsStatefulJobsOnlyFromTheirState() throws Exception {
    List<String> failedJobs = Collections.synchronizedList(new ArrayList<>());
    StatefulCameraEngine engine = new StatefulCameraEngine(new CameraOrchestrator.Callback() {
      @Override public WorkerHandler getJobWorker(String name) { return WorkerHandler.get("CameraStatesTest"); }
      @Override public void handleJobException(String name, Exception exception) { failedJobs.add(name); }
    });
    assertEquals(CameraState.OFF, engine.getCurrentState());

    assertEquals("started", await(engine.changeState(CameraState.OFF, CameraState.ENGINE, true,
        () -> Tasks.forResult("started"))).getResult());
    assertEquals(CameraState.ENGINE, engine.getCurrentState());
    assertEquals(CameraState.ENGINE, engine.getTargetState());

    List<String> ran = Collections.synchronizedList(new ArrayList<>());
    await(engine.scheduleState("preview job", CameraState.PREVIEW, () -> ran.add("preview job")));
    await(engine.scheduleState("engine job", CameraState.ENGINE, () -> ran.add("engine job")));
    assertEquals(Collections.singletonList("engine job"), ran);           // the preview is not up yet

    // From a state the engine is not in: cancelled, nothing called.
    assertTrue(await(engine.changeState(CameraState.BIND, CameraState.PREVIEW, true, () -> {
      ran.add("bind >> preview");
      return Tasks.forResult(null);
    })).getException() instanceof java.util.concurrent.CancellationException);
    assertEquals(Collections.singletonList("engine job"), ran);

    // A bind that is still running is a pending transition until its task completes.
    TaskCompletionSource<Void> binding = new TaskCompletionSource<>();
    Task<Void> bind = engine.changeState(CameraState.ENGINE, CameraState.BIND, true, binding::getTask);
    assertEquals(CameraState.BIND, engine.getTargetState());
    assertTrue(engine.hasPendingTransitions());
    binding.setException(new IllegalStateException("no surface"));
    assertFalse(await(bind).isSuccessful());
    assertFalse(engine.hasPendingTransitions());
    assertEquals(CameraState.ENGINE, engine.getCurrentState());            // a failed step forward stays
    assertEquals(CameraState.ENGINE, engine.getTargetState());
    assertEquals(Collections.singletonList("ENGINE >> BIND"), failedJobs);

    // A failed step back still reaches its state.
    await(engine.changeState(CameraState.ENGINE, CameraState.OFF, false,
        () -> Tasks.forException(new IllegalStateException("release failed"))));
    assertEquals(CameraState.OFF, engine.getCurrentState());
    assertEquals(Collections.singletonList("ENGINE >> BIND"), failedJobs);  // not dispatched: stateless
  }

  /** Runs the main looper until the callback has answered. */
  private static <T> T awaitOnMain(Object[] answer) throws InterruptedException {
    for (int i = 0; i < 500 && answer[0] == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    @SuppressWarnings("unchecked") T value = (T) answer[0];
    return value;
  }

  @Test
  @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
  public void pictureResultDecodesTheJpegTurnedWithinTheLimitsAndWritesItsBytes() throws Exception {
    android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888);
    photo.eraseColor(android.graphics.Color.RED);
    java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
    photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
    PictureResult.Builder taken = new PictureResult.Builder();
    taken.data = jpeg.toByteArray();
    taken.rotation = 90;
    taken.format = com.otaliastudios.cameraview.controls.PictureFormat.JPEG;
    taken.size = new Size(40, 20);
    taken.facing = Facing.BACK;
    PictureResult result = new PictureResult(taken);

    Object[] whole = new Object[1];
    result.toBitmap(bitmap -> whole[0] = bitmap);
    android.graphics.Bitmap turned = awaitOnMain(whole);
    assertEquals(20, turned.getWidth());                                   // turned a quarter
    assertEquals(40, turned.getHeight());
    Object[] small = new Object[1];
    result.toBitmap(10, 20, bitmap -> small[0] = bitmap);
    android.graphics.Bitmap halved = awaitOnMain(small);
    assertEquals(10, halved.getWidth());
    assertEquals(20, halved.getHeight());

    java.io.File file = java.io.File.createTempFile("picture", ".jpg");
    Object[] written = new Object[1];
    result.toFile(file, writtenFile -> written[0] = writtenFile);
    assertEquals(file, awaitOnMain(written));
    assertArrayEquals(taken.data, java.nio.file.Files.readAllBytes(file.toPath()));
    file.delete();

    taken.format = com.otaliastudios.cameraview.controls.PictureFormat.DNG;
    taken.data = new byte[] {1, 2, 3};
    Object[] none = new Object[] {null};
    new PictureResult(taken).toBitmap(bitmap -> none[0] = bitmap == null ? "no image" : bitmap);
    assertEquals("no image", awaitOnMain(none));                           // not an image: null
  }

  @Test
  public void cameraCapabilitiesReadTheCameraParametersTurnedForThePortraitSensor() {
    Camera.CameraInfo back = new Camera.CameraInfo();
    back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    Camera.CameraInfo front = new Camera.CameraInfo();
    front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
    org.robolectric.shadows.ShadowCamera.addCameraInfo(1, front);
    org.robolectric.shadows.ShadowCamcorderProfile.addProfile(0, android.media.CamcorderProfile.QUALITY_720P,
        org.robolectric.shadows.ShadowCamcorderProfile.createProfile(30, android.media.CamcorderProfile.QUALITY_720P,
            2, 2, 8_000_000, 30, 1280, 720, 3, 96_000, 48_000, 2));
    Camera camera = Camera.open(0);
    Camera.Parameters parameters = camera.getParameters();
    parameters.set("whitebalance-values", "auto,daylight,unknown");
    parameters.set("flash-mode-values", "on,torch");
    parameters.set("scene-mode-values", "auto,hdr");
    parameters.set("zoom-supported", "true");
    parameters.set("focus-mode-values", "auto,fixed");
    parameters.set("exposure-compensation-step", "0.5");
    parameters.set("min-exposure-compensation", "-4");
    parameters.set("max-exposure-compensation", "4");
    parameters.set("picture-size-values", "640x480,320x240");
    parameters.set("video-size-values", "1920x1080,1280x720,640x480");
    parameters.set("preview-fps-range-values", "(15000,30000),(10000,24000)");
    camera.release();

    CameraCapabilities capabilities = new CameraCapabilities(parameters, 0, true);
    assertEquals(new java.util.HashSet<>(Arrays.asList(Facing.BACK, Facing.FRONT)),
        new java.util.HashSet<>(capabilities.getSupportedFacing()));
    assertEquals(2, capabilities.getSupportedWhiteBalance().size());        // the unknown one is dropped
    assertTrue(capabilities.getSupportedFlash().containsAll(Arrays.asList(
        com.otaliastudios.cameraview.controls.Flash.OFF, com.otaliastudios.cameraview.controls.Flash.ON,
        com.otaliastudios.cameraview.controls.Flash.TORCH)));
    assertEquals(2, capabilities.getSupportedHdr().size());
    assertTrue(capabilities.isZoomSupported());
    assertTrue(capabilities.isAutoFocusSupported());
    assertTrue(capabilities.isExposureCorrectionSupported());
    assertEquals(-2f, capabilities.getExposureCorrectionMinValue(), 0f);
    assertEquals(2f, capabilities.getExposureCorrectionMaxValue(), 0f);
    assertTrue(capabilities.getSupportedPictureSizes().containsAll(Arrays.asList(new Size(480, 640), new Size(240, 320))));
    assertEquals(2, capabilities.getSupportedVideoSizes().size());          // none above the 720p profile
    assertTrue(capabilities.getSupportedVideoSizes().contains(new Size(720, 1280)));
    assertEquals(10f, capabilities.getPreviewFrameRateMinValue(), 0f);
    assertEquals(30f, capabilities.getPreviewFrameRateMaxValue(), 0f);
    assertEquals(Collections.singleton(com.otaliastudios.cameraview.controls.PictureFormat.JPEG),
        new java.util.HashSet<>(capabilities.getSupportedPictureFormats()));
    assertEquals(Collections.singleton(17), new java.util.HashSet<>(capabilities.getSupportedFrameProcessingFormats()));
  }
}
