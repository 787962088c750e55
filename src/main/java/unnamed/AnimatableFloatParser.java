package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the animatable values of a shape or transform: a {"k": ...} object holding one static value or a list of
 * keyframes. Lottie's own readers for all but floats are package-private.
 */
public class AnimatableFloatParser {
  private static final JsonReader.Options NAMES = JsonReader.Options.of("k");

  private AnimatableFloatParser() {
  }

  /** Lengths, scaled by the display density. */
  public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition context) throws IOException {
    return AnimatableValueParser.parseFloat(reader, context);
  }

  public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition context, boolean isDp)
      throws IOException {
    return AnimatableValueParser.parseFloat(reader, context, isDp);
  }

  /** A radius: a length, scaled by the display density. */
  public static AnimatableFloatValue parseFloatValue(JsonReader reader, LottieComposition context) throws IOException {
    return AnimatableValueParser.parseFloat(reader, context);
  }

  public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition context) throws IOException {
    return new AnimatableIntegerValue(keyframes(reader, context, 1f, IntegerParser.INSTANCE::parse));
  }

  public static AnimatableColorValue parseColor(JsonReader reader, LottieComposition context) throws IOException {
    return new AnimatableColorValue(keyframes(reader, context, 1f, ColorParser.INSTANCE));
  }

  /** A width and height, scaled by the display density. */
  public static AnimatablePointValue parseSize(JsonReader reader, LottieComposition context) throws IOException {
    return new AnimatablePointValue(keyframes(reader, context, Utils.dpScale(), PointFParser.INSTANCE));
  }

  public static AnimatableScaleValue parseScale(JsonReader reader, LottieComposition context) throws IOException {
    return new AnimatableScaleValue(keyframes(reader, context, 1f, ScaleXyParser.INSTANCE));
  }

  static <T> List<Keyframe<T>> keyframes(JsonReader reader, LottieComposition context, float scale,
      ValueParser<T> valueParser) throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();
    if (reader.peek() == JsonReader.Token.STRING) {
      context.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }
    reader.beginObject();
    while (reader.hasNext()) {
      if (reader.selectName(NAMES) != 0) {
        reader.skipName();
        reader.skipValue();
      } else if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
        keyframes.add(KeyframeParser.parse(reader, context, scale, valueParser, false));
      } else {
        reader.beginArray();
        if (reader.peek() == JsonReader.Token.NUMBER) {
          // a static value written as an array of numbers
          keyframes.add(KeyframeParser.parse(reader, context, scale, valueParser, false));
        } else {
          while (reader.hasNext()) {
            keyframes.add(KeyframeParser.parse(reader, context, scale, valueParser, true));
          }
        }
        reader.endArray();
      }
    }
    reader.endObject();
    // each keyframe ends where the next one starts; a last keyframe that only marks the end frame is dropped
    for (int i = 0; i < keyframes.size() - 1; i++) {
      Keyframe<T> keyframe = keyframes.get(i);
      Keyframe<T> next = keyframes.get(i + 1);
      keyframe.endFrame = next.startFrame;
      if (keyframe.endValue == null && next.startValue != null) {
        keyframe.endValue = next.startValue;
      }
    }
    if (keyframes.size() > 1 && keyframes.get(keyframes.size() - 1).startValue == null) {
      keyframes.remove(keyframes.size() - 1);
    }
    return keyframes;
  }
}
