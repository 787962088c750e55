/*
 * Reads a Lottie scale from JSON, either bare or wrapped in an array. It converts two percentages
 * into factors multiplied by scale, and one shared singleton serves all callers.
 */
package unnamed;

import com.airbnb.lottie.value.ScaleXY;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ScaleXyParser implements ValueParser<ScaleXY> {
  public static final ScaleXyParser INSTANCE = new ScaleXyParser();

  private ScaleXyParser() {}

  @Override
  public ScaleXY parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }

    float sx = (float) reader.nextDouble();
    float sy = (float) reader.nextDouble();

    while (reader.hasNext()) {
      reader.skipValue();
    }
    if (isArray) {
      reader.endArray();
    }

    // Percent to factor: sx 50 with scale 2 gives 0.5 × 2 = 1.0.
    return new ScaleXY((sx / 100) * scale, (sy / 100) * scale);
  }
}
