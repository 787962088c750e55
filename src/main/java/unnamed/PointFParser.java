/*
 * Singleton ValueParser for PointF that hands the reader and scale factor straight to the Lottie
 * library's own PointFParser instance and returns its result.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {
  public static final PointFParser INSTANCE = new PointFParser();

  /**
   * Private, so INSTANCE is the only object.
   */
  private PointFParser() {
  }

  @Override
  public PointF parse(JsonReader reader, float scale) throws IOException {
    return com.airbnb.lottie.parser.PointFParser.INSTANCE.parse(reader, scale);
  }
}
