/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from the ArrayPool, returning
 * true only when every chunk was written and the file closed without an IOException.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An {@link Encoder} that writes an {@link InputStream} to a {@link File}.
 */
public class StreamEncoder implements Encoder<InputStream> {
  private static final String TAG = "StreamEncoder";
  private final ArrayPool arrayPool;

  public StreamEncoder(ArrayPool arrayPool) {
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean encode(@NonNull InputStream data, @NonNull File file,
      @NonNull Options options) {
    byte[] buffer = this.arrayPool.get(65536, byte[].class);
    boolean success = false;
    OutputStream os = null;
    try {
      os = new FileOutputStream(file);
      int read;
      // Only the count returned by read is written, since the buffer may be only partly filled.
      while ((read = data.read(buffer)) != -1) {
        os.write(buffer, 0, read);
      }
      // Closing inside try makes a failed close count as failure; the later close in finally then
      // has no effect, per the Closeable contract.
      os.close();
      success = true;
    } catch (IOException e) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Failed to encode data onto the OutputStream", e);
      }
    } finally {
      if (os != null) {
        try {
          os.close();
        } catch (IOException e) {
          // Do nothing.
        }
      }
      // Runs on success and failure alike, so the buffer always goes back to the pool.
      arrayPool.put(buffer);
    }
    return success;
  }
}
