package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;

/**
 * A helper class for serializing Json.
 */
@KeepForSdk
public class JsonUtils2 {

  /**
   * Appends a map which is represented as key/value pairs to a string
   *
   * @param builder The output stream where the json will be written
   * @param input   The key/value pairs. For each entry, key is the variable's name, and value is
   *                variable's value.
   */
  @KeepForSdk
  public static void appendMapAsJson(@RecentlyNonNull StringBuilder builder, @RecentlyNonNull HashMap<String, String> input) {
    builder.append("{");
    // With an empty map, the loop never runs and the output is {}.
    boolean first = true;
    // Entries appear in HashMap iteration order, not insertion order. Example: a=1, b=null gives
    // {"a":"1","b":null} or the reverse.
    for (String s : input.keySet()) {
      if (!first) {
        builder.append(",");
      }
      String value = input.get(s);
      builder.append("\"");
      builder.append(s);
      builder.append("\":");
      // A null value is written as bare null. Keys and values are copied without escaping.
      if (value == null) {
        builder.append("null");
      } else {
        builder.append("\"");
        builder.append(value);
        builder.append("\"");
      }
      first = false;
    }
    builder.append("}");
  }
}
