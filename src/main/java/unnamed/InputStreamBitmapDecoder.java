/*
 * Glide decoder for Android API 28 and later that turns an InputStream into a Bitmap. It first
 * reads the whole stream into a ByteBuffer, then wraps that buffer as an ImageDecoder source. It
 * then hands the source to Glide's ImageDecoder-based bitmap decoder along with the requested
 * width, height and options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

@RequiresApi(api = 28)
public final class InputStreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    private final BitmapImageDecoderResourceDecoder sourceDecoder = new BitmapImageDecoderResourceDecoder();

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height,
                                   @NonNull Options options)
            throws IOException {
        // Buffers the entire stream in memory before decoding, so memory use grows with the
        // encoded image size.
        ImageDecoder.Source wrapped = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
        return sourceDecoder.decode(wrapped, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options)
            throws IOException {
        // Accepts every stream without inspecting it, so errors from unsupported data appear only
        // when decode runs.
        return true;
    }
}
