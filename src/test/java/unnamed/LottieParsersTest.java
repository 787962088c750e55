package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.ScaleXY;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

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
}
