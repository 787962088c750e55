/*
 * Reads the fields of one JSON object into a RectangleShape and passes animated values to the
 * point and float parsers. The caller must have opened the object and must close it afterwards,
 * because the loop only consumes name-value pairs until hasNext is false.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.RectangleShape;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeDataParser {
  private ShapeDataParser() {}

  /**
   * Positions in this list are the case numbers in parse: nm is 0, p is 1, s is 2, r is 3 and hd
   * is 4.
   */
  private static JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");

  public static RectangleShape parse(JsonReader reader, LottieComposition context) throws IOException {
    String name = null;
    AnimatableValue<PointF, PointF> keyframes = null;
    AnimatablePointValue size = null;
    AnimatableFloatValue rotation = null;
    // A field missing from the JSON leaves its variable null or false in the returned shape.
    boolean maskInverted = false;

    while (reader.hasNext()) {
      // A name not in NAMES yields an index outside 0 to 4, so its value is skipped and the parse
      // does not fail.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // A repeated key overwrites the earlier value, so its last occurrence wins.
          keyframes = AnimatablePointParser.parse(reader, context);
          break;
        case 2:
          size = AnimatableFloatParser.parseSize(reader, context);
          break;
        case 3:
          rotation = AnimatableFloatParser.parseFloat(reader, context);
          break;
        case 4:
          maskInverted = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new RectangleShape(name, keyframes, size, rotation, maskInverted);
  }
}
