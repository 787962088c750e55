/*
 * Contract for reading an offset from ExtractorInput, setting an offset, and exposing a possibly
 * null SeekMap.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface OffsetReader {

  @Nullable
  SeekMap getSource();

  void setOffset(long offset);

  long readOffset(ExtractorInput input) throws IOException;
}
