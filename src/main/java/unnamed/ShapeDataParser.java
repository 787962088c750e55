package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.content.ShapeData;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeDataParser {
  private ShapeDataParser() {}

  /**
   * Position in this list is the case number in parse, so reordering the names needs matching case
   * changes.
   */
  private static JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");

  public static ShapeData parse(JsonReader reader, ParseContext context) throws IOException {
    String name = null;
    AnimatablePathValue<PointF, PointF> keyframes = null;
    AnimatableSizeValue size = null;
    AnimatableFloatValue rotation = null;
    boolean maskInverted = false;

    // Keys may come in any order. Unknown keys are skipped, a repeated key keeps its last value,
    // and absent keys stay null or false.
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          keyframes = AnimatablePointParser.parse(reader, context);
          break;
        case 2:
          size = AnimatableFloatParser.parseSize(reader, context);
          break;
        case 3:
          rotation = AnimatableFloatParser.parseFloat(reader, context);
          break;
        // The hd key is stored as maskInverted.
        case 4:
          maskInverted = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new ShapeData(name, keyframes, size, rotation, maskInverted);
  }
}
