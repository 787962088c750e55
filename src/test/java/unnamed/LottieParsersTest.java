package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.PointF;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.DocumentData;
import java.util.HashMap;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3 (animation): the Lottie value parsers read the values of a small composition's JSON. */
@RunWith(RobolectricTestRunner.class)
public class LottieParsersTest {

  private static JsonReader reader(String json) {
    return JsonReader.of(Okio.buffer(Okio.source(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)))));
  }

  @Test
  public void valueParsersReadALayersTransformValues() throws Exception {
    // the "ks" transform of a shape layer: anchor, scale, and a fill colour of the layer's shape
    JsonReader json = reader("{\"a\":[10,20],\"s\":[50,200,100],\"c\":[1,0.5,0,1]}");
    json.beginObject();
    json.nextName();
    PointF anchor = PointFParser.INSTANCE.parse(json, 2f);
    json.nextName();
    ScaleXY scale = ScaleXyParser.INSTANCE.parse(json, 2f);
    json.nextName();
    int colour = ColorParser.INSTANCE.parse(json, 1f);
    json.endObject();

    assertEquals(20f, anchor.x, 0);   // lengths are multiplied by the scale
    assertEquals(40f, anchor.y, 0);
    assertEquals(1f, scale.getScaleX(), 1e-6f);   // percentages, times the scale; the third value is skipped
    assertEquals(4f, scale.getScaleY(), 1e-6f);
    assertEquals(Color.argb(255, 255, 127, 0), colour);
  }

  @Test
  public void colourParserTakesBareComponentsAndKeepsTheByteRange() throws Exception {
    JsonReader bare = reader("[[255, 0, 128, 64]]");
    bare.beginArray();
    assertEquals(Color.argb(64, 255, 0, 128), (int) ColorParser.INSTANCE.parse(bare, 1f));

    JsonReader scalars = reader("[2, 3]");
    scalars.beginArray();
    ScaleXY scale = ScaleXyParser.INSTANCE.parse(scalars, 1f);
    assertEquals(0.02f, scale.getScaleX(), 1e-6f);
    assertEquals(0.03f, scale.getScaleY(), 1e-6f);
  }

  @Test
  public void miscUtilsInterpolateClampAndDrawAShape() {
    assertEquals(3, MiscUtils.clampInt(5, 0, 3));
    assertEquals(0.5f, MiscUtils.clampFloat(-1f, 0.5f, 2f), 0f);
    assertEquals(5, MiscUtils.lerpInt(0, 10, 0.5f));
    assertEquals(2.5f, MiscUtils.lerp(0f, 10f, 0.25f), 0f);
    assertEquals(7.5, MiscUtils.lerpDouble(0, 10, 0.75), 0);
    assertTrue(MiscUtils.isInRange(1f, 1f, 2f) && !MiscUtils.isInRange(3f, 1f, 2f));
    assertEquals(4, MiscUtils.floorMod(-1f, 5f));
    assertEquals(new PointF(3, 5), MiscUtils.addPoints(new PointF(1, 2), new PointF(2, 3)));

    ShapeData corner = new ShapeData(new PointF(0, 0), true, Arrays.asList(
        new CubicCurveData(new PointF(0, 0), new PointF(10, 0), new PointF(10, 0)),
        new CubicCurveData(new PointF(10, 5), new PointF(0, 10), new PointF(0, 10))));
    Path path = new Path();
    MiscUtils.applyShape(corner, path);
    RectF bounds = new RectF();
    path.computeBounds(bounds, true);
    assertEquals(new RectF(0, 0, 10, 10), bounds);
  }

  @Test
  public void miscUtilsResolvesAKeyPathOnlyForTheMatchingElement() {
    KeyPathElementContent shape = new KeyPathElementContent() {
      @Override public String getName() { return "shape"; }
      @Override public void setContents(List<Content> before, List<Content> after) {}
      @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath current) {}
      @Override public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {}
    };
    List<KeyPath> found = new ArrayList<>();
    MiscUtils.resolveKeyPath(new KeyPath("layer", "shape"), 1, found, new KeyPath("layer"), shape);
    assertEquals(1, found.size());
    assertSame(shape, found.get(0).getResolvedElement());
    assertEquals("[layer, shape]", found.get(0).keysToString());
    MiscUtils.resolveKeyPath(new KeyPath("layer", "fill"), 1, found, new KeyPath("layer"), shape);
    assertEquals(1, found.size());
  }

  @Test
  public void shapeParsersReadAStrokeAStarAnEllipseAndARectangle() throws Exception {
    LottieComposition composition = new LottieComposition();
    float dp = Utils.dpScale();
    JsonReader json = reader("{\"nm\":\"outline\",\"c\":{\"k\":[1,0,0,1]},\"w\":{\"k\":3},\"o\":{\"k\":80},"
        + "\"lc\":2,\"lj\":1,\"ml\":4,\"d\":[{\"n\":\"d\",\"v\":{\"k\":5}},{\"n\":\"o\",\"v\":{\"k\":1}}]}");
    json.beginObject();
    ShapeStroke stroke = ShapeStrokeParser.parse(json, composition);
    assertEquals("outline", stroke.getName());
    assertEquals(Color.RED, (int) stroke.getColor().getKeyframes().get(0).startValue);
    assertEquals(3f * dp, stroke.getWidth().getKeyframes().get(0).startValue, 1e-6f);
    assertEquals(80, (int) stroke.getOpacity().getKeyframes().get(0).startValue);
    assertSame(ShapeStroke.LineCapType.ROUND, stroke.getCapType());     // 1-based
    assertSame(ShapeStroke.LineJoinType.MITER, stroke.getJoinType());
    assertEquals(2, stroke.getLineDashPattern().size());                   // one dash: equal parts on and off
    assertEquals(1f * dp, stroke.getDashOffset().getKeyframes().get(0).startValue, 1e-6f);

    json = reader("{\"nm\":\"star\",\"sy\":1,\"pt\":{\"k\":5},\"p\":{\"x\":{\"k\":5},\"y\":{\"k\":6}},"
        + "\"or\":{\"k\":20},\"ir\":{\"k\":10},\"zz\":7}");
    json.beginObject();
    PolystarShape star = PolystarShapeParser.parsePolystarShape(json, composition);
    assertSame(PolystarShape.Type.STAR, star.getType());
    assertEquals(5f, star.getPoints().getKeyframes().get(0).startValue, 0);   // a count, not scaled
    assertEquals(20f * dp, star.getOuterRadius().getKeyframes().get(0).startValue, 1e-6f);
    assertEquals(10f * dp, star.getInnerRadius().getKeyframes().get(0).startValue, 1e-6f);
    assertTrue(star.getPosition() instanceof AnimatableSplitDimensionPathValue);   // x and y apart

    json = reader("{\"nm\":\"dot\",\"p\":{\"k\":[4,8]},\"s\":{\"k\":[10,20]},\"d\":3}");
    json.beginObject();
    CircleShape ellipse = RectangleShapeParser.parse(json, composition, 1);
    assertTrue(ellipse.isReversed());
    assertEquals(20f * dp, ellipse.getSize().getKeyframes().get(0).startValue.y, 1e-6f);
    assertEquals(8f * dp, ellipse.getPosition().getKeyframes().get(0).startValue.y, 1e-6f);

    json = reader("{\"nm\":\"box\",\"p\":{\"k\":[1,2]},\"s\":{\"k\":[30,40]},\"r\":{\"k\":4},\"hd\":true}");
    json.beginObject();
    RectangleShape box = ShapeDataParser.parse(json, composition);
    assertEquals("box", box.getName());
    assertTrue(box.isHidden());
    assertEquals(2f * dp, box.getPosition().getKeyframes().get(0).startValue.y, 1e-6f);
    assertEquals(30f * dp, box.getSize().getKeyframes().get(0).startValue.x, 1e-6f);
    assertEquals(4f * dp, box.getCornerRadius().getKeyframes().get(0).startValue, 1e-6f);
  }

  @Test
  public void keyframedValuesEndWhereTheNextBeginsAndExpressionsAreSkipped() throws Exception {
    LottieComposition composition = new LottieComposition();
    JsonReader json = reader("{\"k\":[{\"t\":0,\"s\":[0],\"o\":{\"x\":[0.3],\"y\":[0]},\"i\":{\"x\":[0.7],\"y\":[1]}},"
        + "{\"t\":10,\"s\":[100],\"h\":1},{\"t\":20}]}");
    AnimatableIntegerValue opacity = AnimatableFloatParser.parseInteger(json, composition);
    List<Keyframe<Integer>> keyframes = opacity.getKeyframes();
    assertEquals(2, keyframes.size());                   // the closing frame only marks the end
    assertEquals(100, (int) keyframes.get(0).endValue);  // taken from the next keyframe
    assertEquals(10f, keyframes.get(0).endFrame, 0);
    assertEquals(100, (int) keyframes.get(1).endValue);  // a hold keeps its value
    assertEquals(20f, keyframes.get(1).endFrame, 0);

    assertTrue(AnimatableFloatParser.parseColor(reader("\"thisComp.layer(1)\""), composition).getKeyframes().isEmpty());
    assertTrue(composition.getWarnings().contains("Lottie doesn't support expressions."));
  }

  @Test
  public void transformParserDropsDefaultsAndAnimatesTheRest() throws Exception {
    LottieComposition composition = new LottieComposition();
    JsonReader json = reader("{\"a\":{\"k\":[0,0]},\"p\":{\"k\":[10,20]},\"s\":{\"k\":[100,100]},"
        + "\"r\":{\"k\":90},\"o\":{\"k\":50},\"so\":{\"k\":20},\"eo\":{\"k\":70},\"sk\":{\"k\":0}}");
    AnimatableTransform transform = AnimatableTransformParser.parse(json, composition);
    assertNull(transform.getAnchorPoint());    // the default anchor, identity scale and zero skew are dropped
    assertNull(transform.getScale());
    assertNull(transform.getSkew());
    assertEquals(90f, transform.getRotation().getKeyframes().get(0).startValue, 0);
    assertEquals(20f * Utils.dpScale(), transform.getPosition().getKeyframes().get(0).startValue.y, 1e-6f);

    TransformKeyframeAnimation animation = transform.createAnimation();
    assertEquals(50, (int) animation.getOpacity().getValue());
    assertEquals(20f, animation.getStartOpacity().getValue(), 0);
    assertEquals(70f, animation.getEndOpacity().getValue(), 0);

    json = reader("{\"a\":{\"k\":[5,5]},\"rz\":{\"k\":0}}");
    transform = AnimatableTransformParser.parse(json, composition);
    assertEquals(5f * Utils.dpScale(), transform.getAnchorPoint().getKeyframes().get(0).startValue.x, 1e-6f);
    assertNull(transform.getRotation());        // 3D rotation is read as plain rotation, here zero
    assertTrue(composition.getWarnings().contains("Lottie doesn't support 3D layers."));
  }

  @Test
  public void documentDataAnimationShowsTheCurrentKeyframesText() {
    LottieComposition composition = new LottieComposition();
    composition.init(new Rect(0, 0, 100, 100), 0, 20, 30, new ArrayList<>(), new LongSparseArray<>(),
        new HashMap<>(), new HashMap<>(), new SparseArrayCompat<>(), new HashMap<>(), new ArrayList<>());
    DocumentData hello = new DocumentData("hello", "sans", 12, DocumentData.Justification.LEFT_ALIGN, 0, 14, 0,
        Color.BLACK, Color.WHITE, 1, true);
    DocumentData bye = new DocumentData("bye", "sans", 12, DocumentData.Justification.CENTER, 0, 14, 0,
        Color.BLACK, Color.WHITE, 1, true);
    DocumentDataAnimation animation = new DocumentDataAnimation(Arrays.asList(
        new Keyframe<>(composition, hello, hello, null, 0f, 10f),
        new Keyframe<>(composition, bye, bye, null, 10f, 20f)));
    animation.setProgress(0.25f);    // frame 5
    assertSame(hello, animation.getValue());
    animation.setProgress(0.75f);    // frame 15: text is not blended, the keyframe's own text shows
    assertSame(bye, animation.getValue());
  }

  private static LottieComposition oneSecondAt30Fps() {
    LottieComposition composition = new LottieComposition();
    composition.init(new Rect(0, 0, 100, 100), 0, 30, 30, new ArrayList<>(), new LongSparseArray<>(),
        new HashMap<>(), new HashMap<>(), new SparseArrayCompat<>(), new HashMap<>(), new ArrayList<>());
    return composition;
  }

  private static List<String> recordEvents(Animator animator) {
    List<String> events = new ArrayList<>();
    animator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation) { events.add("start"); }
      @Override public void onAnimationRepeat(Animator animation) { events.add("repeat"); }
      @Override public void onAnimationEnd(Animator animation) { events.add("end"); }
      @Override public void onAnimationCancel(Animator animation) { events.add("cancel"); }
    });
    return events;
  }

  @Test
  public void frameAnimatorPlaysACompositionOnceThroughItsFrames() {
    FrameValueAnimator animator = new FrameValueAnimator();
    List<String> events = recordEvents(animator);
    List<Object> progress = new ArrayList<>();
    animator.addUpdateListener(animation -> progress.add(animation.getAnimatedValue()));
    animator.setComposition(oneSecondAt30Fps());
    assertEquals(1000, animator.getDuration());
    assertEquals(30f, animator.getMaxFrame(), 0);

    animator.playAnimation();
    assertTrue(animator.isRunning());
    animator.doFrame(1_000_000_000L);          // the first frame after play advances nothing
    animator.doFrame(1_500_000_000L);          // half a second later: 15 frames on
    assertEquals(15f, animator.getFrame(), 1e-3f);
    assertEquals(0.5f, animator.getAnimatedFraction(), 1e-4f);
    animator.doFrame(2_100_000_000L);          // past the end: the only play is over
    assertEquals(30f, animator.getFrame(), 0);
    assertFalse(animator.isRunning());
    assertEquals(Arrays.asList("start", "end"), events);
    assertEquals(3, progress.size());          // each frame tells its update listeners the progress
    assertEquals(0f, (float) progress.get(0), 0);
    assertEquals(0.5f, (float) progress.get(1), 1e-4f);
    assertEquals(1f, (float) progress.get(2), 0);
  }

  @Test
  public void frameAnimatorRepeatsBackwardsWithinItsBoundsAndStops() {
    FrameValueAnimator animator = new FrameValueAnimator();
    List<String> events = recordEvents(animator);
    animator.setMinAndMaxFrames(5, 50);        // before a composition, kept as given
    animator.setComposition(oneSecondAt30Fps());   // then cut to the composition's 0..30
    assertEquals(5f, animator.getMinFrame(), 0);
    assertEquals(30f, animator.getMaxFrame(), 0);

    animator.setRepeatCount(1);
    animator.setRepeatMode(ValueAnimator.REVERSE);
    animator.playAnimation();
    animator.doFrame(1_000_000_000L);
    animator.doFrame(2_000_000_000L);          // 30 frames on from 5: the end, so it turns back
    assertEquals(30f, animator.getFrame(), 0);
    assertEquals(-1f, animator.getSpeed(), 0);
    animator.doFrame(2_500_000_000L);          // 15 frames back
    assertEquals(15f, animator.getFrame(), 1e-3f);
    assertEquals(0.6f, animator.getAnimatedFraction(), 1e-4f);   // measured from the end when reversed
    animator.setRepeatMode(ValueAnimator.RESTART);                // undoes the turn
    assertEquals(1f, animator.getSpeed(), 0);

    animator.cancel();
    animator.resumeAnimation();
    assertTrue(animator.isRunning());
    animator.postFrameCallback();
    animator.removeFrameCallback(false);       // still running
    assertTrue(animator.isRunning());
    animator.stopAnimation();
    assertFalse(animator.isRunning());
    assertEquals(Arrays.asList("start", "repeat", "cancel"), events);

    animator.setMaxFrame(20);
    animator.setMinFrameInt(10);
    animator.setFrame(40);                     // clamped to the bounds
    assertEquals(20f, animator.getFrame(), 0);
    animator.resumeAnimation();                // at the end: starts over from the other one
    assertEquals(10f, animator.getFrame(), 0);
    animator.reverseAnimationSpeed();
    animator.setSpeed(animator.getSpeed() * 2);
    assertEquals(-2f, animator.getSpeed(), 0);
    animator.resetAnimation();
    assertFalse(animator.isRunning());
    assertEquals("end", events.get(events.size() - 1));
    assertEquals(10f / 30f, (float) animator.getAnimatedValue(), 1e-5f);   // against the whole composition
    animator.endAnimation();

    List<Object> updates = new ArrayList<>();
    ValueAnimator.AnimatorUpdateListener recorder = animation -> updates.add(animation.getAnimatedValue());
    animator.addUpdateListener(recorder);
    animator.removeUpdateListener(recorder);
    animator.addUpdateListener(recorder);
    animator.removeAllUpdateListeners();
    animator.setFrame(12);
    assertTrue(updates.isEmpty());

    assertThrows(IllegalArgumentException.class, () -> animator.setMinAndMaxFrames(3, 2));
    animator.clearComposition();
    assertEquals(0, animator.getDuration());
    assertEquals(0f, animator.getMaxFrame(), 0);
    assertEquals(0f, animator.getProgress(), 0);
    assertEquals(0f, animator.getAnimatedFraction(), 0);
  }
}
