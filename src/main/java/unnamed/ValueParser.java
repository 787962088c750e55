package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one value of a Lottie composition from JSON; scale is the display density applied to lengths. */
public interface ValueParser<V> {
  V parse(JsonReader reader, float scale) throws IOException;
}
