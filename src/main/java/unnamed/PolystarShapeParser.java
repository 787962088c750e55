/*
 * Reads one polystar shape from a streaming JSON reader. It walks the object's remaining keys and
 * maps each known key to a slot through a fixed name table. Each value is parsed with the matching
 * animatable parser, and a PolystarShape is built from what was found. The reader must already be
 * inside the object, and the loop stops at its end without consuming the closing brace.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import android.graphics.PointF;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PolystarShapeParser {
  /**
   * The order here is the switch index, with nm at 0 through hd at 9, so inserting a name shifts
   * every case after it.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of(
      "nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");

  private PolystarShapeParser() {}

  public static PolystarShape parsePolystarShape(JsonReader reader,
      LottieComposition parseContext) throws IOException {
    // Keys absent from the JSON leave these null, and hidden false, in the constructed shape.
    String name = null;
    PolystarShape.Type type = null;
    AnimatableFloatValue points = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableFloatValue rotation = null;
    AnimatableFloatValue innerRadius = null;
    AnimatableFloatValue outerRadius = null;
    AnimatableFloatValue innerRoundedness = null;
    AnimatableFloatValue outerRoundedness = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          type = PolystarShape.Type.forValue(reader.nextInt());
          break;
        case 2:
          points = AnimatableFloatParser.parseFloat(
              reader, parseContext, false);
          break;
        case 3:
          position = AnimatablePointParser.parsePoint(reader, parseContext);
          break;
        case 4:
          rotation = AnimatableFloatParser.parseFloat(
              reader, parseContext, false);
          break;
        case 5:
          // Radii go through parseFloatValue, while points, rotation and roundedness use
          // parseFloat with false.
          outerRadius = AnimatableFloatParser.parseFloatValue(reader, parseContext);
          break;
        case 6:
          outerRoundedness = AnimatableFloatParser.parseFloat(
              reader, parseContext, false);
          break;
        case 7:
          innerRadius = AnimatableFloatParser.parseFloatValue(reader, parseContext);
          break;
        case 8:
          innerRoundedness = AnimatableFloatParser.parseFloat(
              reader, parseContext, false);
          break;
        case 9:
          hidden = reader.nextBoolean();
          break;
        default:
          // Unknown keys come back as -1; skipping both the name and the value keeps the reader
          // aligned on the next pair.
          reader.skipName();
          reader.skipValue();
      }
    }

    return new PolystarShape(name, type, points, position, rotation, innerRadius, outerRadius,
        innerRoundedness, outerRoundedness, hidden);
  }
}
