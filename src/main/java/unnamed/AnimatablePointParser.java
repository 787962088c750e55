package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;

/** Reads animated points: an anchor, or a position given whole ("k") or as separate x and y values. */
public class AnimatablePointParser {
  private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

  private AnimatablePointParser() {
  }

  /**
   * A point scaled by the display density: a {"k": ...} object (a shape's position), or the value under "k"
   * itself (a transform's anchor, whose object the transform reader opens).
   */
  public static AnimatablePointValue parse(JsonReader reader, LottieComposition context) throws IOException {
    if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
      return new AnimatablePointValue(AnimatableFloatParser.keyframes(reader, context, Utils.dpScale(),
          PointFParser.INSTANCE));
    }
    return new AnimatablePointValue(AnimatablePathValueParser.parse(reader, context).getKeyframes());
  }

  public static AnimatableValue<PointF, PointF> parsePosition(JsonReader reader, LottieComposition context)
      throws IOException {
    return parsePoint(reader, context);
  }

  public static AnimatableValue<PointF, PointF> parsePoint(JsonReader reader, LottieComposition context)
      throws IOException {
    AnimatableValue<PointF, PointF> path = null;
    AnimatableFloatValue x = null;
    AnimatableFloatValue y = null;
    boolean hasExpressions = false;
    reader.beginObject();
    while (reader.peek() != JsonReader.Token.END_OBJECT) {
      int name = reader.selectName(NAMES);
      if (name == 0) {
        path = AnimatablePathValueParser.parse(reader, context);
      } else if ((name == 1 || name == 2) && reader.peek() == JsonReader.Token.STRING) {
        hasExpressions = true;
        reader.skipValue();
      } else if (name == 1) {
        x = AnimatableValueParser.parseFloat(reader, context);
      } else if (name == 2) {
        y = AnimatableValueParser.parseFloat(reader, context);
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    if (hasExpressions) {
      context.addWarning("Lottie doesn't support expressions.");
    }
    return path != null ? path : new AnimatableSplitDimensionPathValue(x, y);
  }
}
