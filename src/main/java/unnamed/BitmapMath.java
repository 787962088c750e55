package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Bitmap sizes, and the main thread that {@link BitmapPoolCalculator}'s fill runs on. */
public final class BitmapMath {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private BitmapMath() {
    }

    public static int getBitmapByteSize(int width, int height, int bytesPerPixel) {
        return width * height * bytesPerPixel;
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
