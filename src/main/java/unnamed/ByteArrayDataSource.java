/*
 * Serves a caller-supplied, non-empty byte array through the ExoPlayer data source contract.
 * open() turns a DataSpec into a read position and a count of bytes left, read() copies from the
 * array and advances both, and close() ends the transfer. The open/read/close calls drive the
 * transfer listener events inherited from BaseDataSource.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.BaseDataSource;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * A {@link DataSource} for reading from a byte array.
 */
public final class ByteArrayDataSource extends BaseDataSource {

  private final byte[] data;
  public ByteArrayDataSource(byte[] data) {
    super(/* isNetwork= */ false);
    Assertions.checkNotNull(data);
    // An empty array is rejected here, so at least one byte can always be read from position zero.
    Assertions.checkArgument(data.length > 0);
    this.data = data;
  }

  @Nullable
  private Uri uri;
  private int bytesRemaining;
  private int readPosition;
  private boolean opened;


  @Override
  public long open(DataSpec dataSpec) throws IOException {
    uri = dataSpec.uri;
    transferInitializing(dataSpec);
    // A position equal to the array length passes this check and leaves zero bytes, so the first
    // read returns end of input.
    if (dataSpec.position > data.length) {
      throw new DataSourceException(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
    }
    readPosition = (int) dataSpec.position;
    bytesRemaining = data.length - (int) dataSpec.position;
    if (dataSpec.length != C.LENGTH_UNSET) {
      // For example, with 10 bytes, position 4 and length 3, the 6 bytes left are clamped to 3.
      bytesRemaining = (int) Math.min(bytesRemaining, dataSpec.length);
    }
    opened = true;
    transferStarted(dataSpec);
    // When a length was requested, it is returned as given rather than the clamped count.
    return dataSpec.length != C.LENGTH_UNSET ? dataSpec.length : bytesRemaining;
  }

  @Override
  public @Nullable Uri getUri() {
    return uri;
  }

  @Override
  public void close() {
    // The flag ensures transferEnded fires at most once for each open, even if close is called
    // repeatedly.
    if (opened) {
      opened = false;
      transferEnded();
    }
    uri = null;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) {
    // A zero-length request returns 0 before the end-of-input check, even when the source is
    // exhausted.
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return C.RESULT_END_OF_INPUT;
    }

    readLength = Math.min(readLength, bytesRemaining);
    System.arraycopy(data, readPosition, buffer, offset, readLength);
    readPosition += readLength;
    bytesRemaining -= readLength;
    bytesTransferred(readLength);
    return readLength;
  }

}
