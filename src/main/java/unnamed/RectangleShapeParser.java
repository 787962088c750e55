package unnamed;

import com.airbnb.lottie.model.animatable.AnimatablePathValue;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class RectangleShapeParser {

  private static JsonReader.Options jsonOptions = JsonReader.Options.of("nm", "p", "s", "hd",
      "d");

  private RectangleShapeParser() {
  }

  public static EllipseShape parse(JsonReader jsonReader, ParseContext mediaContext, int contentVersion) throws IOException {
    String name = null;
    boolean hidden = false;
    boolean reversed = contentVersion == 3; // reversed = version 3
    AnimatablePathValue<PointF, PointF> cornerRadius = null;
    AnimatableSizeValue size = null;

    while (jsonReader.hasNext()) {
      switch (jsonReader.selectName(jsonOptions)) {
        case 0:
          name = jsonReader.nextString();
          break;
        case 1:
          cornerRadius = AnimatablePointParser.parsePoint(jsonReader, mediaContext);
          break;
        case 2:
          size = AnimatableFloatParser.parseSize(jsonReader, mediaContext);
          break;
        case 3:
          hidden = jsonReader.nextBoolean();
          break;
        case 4:
          reversed = jsonReader.nextInt() == 3; // reversed = version 3
          break;
        default:
          jsonReader.skipName();
          jsonReader.skipValue();
      }
    }
    return new EllipseShape(name, cornerRadius, size, reversed, hidden);
  }
}
