/*
 * Packs four JSON numbers, read as red, green, blue and alpha in that order, into an Android ARGB
 * color int.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorParser implements ValueParser<Integer> {
  public static final ColorParser INSTANCE = new ColorParser();

  private ColorParser() {}

  @Override
  public Integer parse(JsonReader reader, float scale) throws IOException {
    // Brackets are consumed only when present, so both a four-element array and a bare run of four
    // numbers parse.
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }

    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();
    double a = reader.nextDouble();

    if (isArray) {
      reader.endArray();
    }

    // Components given in the range 0-1 are scaled to 0-255.
    if (r <= 1 && g <= 1 && b <= 1 && a <= 1) {
      r *= 255;
      g *= 255;
      b *= 255;
      a *= 255;
    }

    // For example, [1, 0.5, 0, 1] scales to 255, 127.5, 0, 255, and the casts truncate green to
    // 127; if any one component is above 1, none of them are scaled.
    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
