/*
 * Checks each input buffer before handing it to a subclass parser. The data must be present and
 * array-backed, with position 0 and array offset 0. Decode-only buffers yield null without being
 * parsed.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.metadata.MetadataDecoder;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import java.nio.ByteBuffer;

/** Base class for {@link MetadataDecoder} implementations. */
public abstract class BaseMetadataDecoder implements MetadataDecoder {

  @Nullable
  @Override
  public final Metadata decode(MetadataInputBuffer inputBuffer) {
    ByteBuffer buffer = Assertions.checkNotNull(inputBuffer.data);
    Assertions.checkArgument(
        buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
    return inputBuffer.isDecodeOnly() ? null : parseMetadata(inputBuffer, buffer);
  }

  /**
   * Called only for buffers that are not decode-only, and only after the checks in decode, so
   * implementations can index buffer.array() from 0.
   */
  @Nullable
  public abstract Metadata parseMetadata(MetadataInputBuffer inputBuffer, ByteBuffer buffer);
}
