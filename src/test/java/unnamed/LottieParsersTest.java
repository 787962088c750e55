package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.PointF;

import com.airbnb.lottie.animation.content.Content;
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
}
