package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.internal.WorkerHandler;

import java.io.File;

/**
 * Writes and decodes the bytes of a taken picture off the main thread and answers on it
 * (CameraView's rotation-taking decode is package-private).
 */
public final class PictureUtils {

  private PictureUtils() {}

  public static void writeToFile(@NonNull byte[] data, @NonNull File file, @NonNull FileCallback callback) {
    CameraUtils.writeToFile(data, file, callback);
  }

  /**
   * Decodes the picture no larger than the given size (a size of 0 or less sets no limit), turned
   * by {@code rotation} degrees, and hands it to the callback on the main thread; null if the
   * bytes are not an image.
   */
  public static void decodeBitmap(@NonNull final byte[] data, final int maxWidth, final int maxHeight,
      @NonNull final BitmapFactory.Options options, final int rotation, @NonNull final BitmapCallback callback) {
    final Handler main = new Handler(Looper.getMainLooper());
    WorkerHandler.get("PictureUtils").post(new Runnable() {
      @Override
      public void run() {
        final Bitmap bitmap = decodeBitmap(data, maxWidth, maxHeight, options, rotation);
        main.post(new Runnable() {
          @Override
          public void run() {
            callback.onBitmapReady(bitmap);
          }
        });
      }
    });
  }

  @Nullable
  static Bitmap decodeBitmap(@NonNull byte[] data, int maxWidth, int maxHeight,
      @NonNull BitmapFactory.Options options, int rotation) {
    if (maxWidth <= 0) {
      maxWidth = Integer.MAX_VALUE;
    }
    if (maxHeight <= 0) {
      maxHeight = Integer.MAX_VALUE;
    }
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeByteArray(data, 0, data.length, options);
    // The limits apply to the picture as it is shown, after turning.
    boolean flip = rotation % 180 != 0;
    int width = flip ? options.outHeight : options.outWidth;
    int height = flip ? options.outWidth : options.outHeight;
    int sampleSize = 1;
    while (width / sampleSize > maxWidth || height / sampleSize > maxHeight) {
      sampleSize *= 2;
    }
    options.inSampleSize = sampleSize;
    options.inJustDecodeBounds = false;
    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
    if (bitmap == null || rotation % 360 == 0) {
      return bitmap;
    }
    Matrix matrix = new Matrix();
    matrix.setRotate(rotation);
    Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    bitmap.recycle();
    return turned;
  }
}
