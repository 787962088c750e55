/*
 * Declares a single conversion from an ExoPlayer Format to a String.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public interface FormatDescriber {
  String describeFormat(Format format);
}
