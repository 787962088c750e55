/*
 * Wraps a ByteBuffer in an ImageDecoder source and passes it, with the requested width, height and
 * options, to a Glide bitmap decoder that does the decoding and returns a Bitmap resource; needs
 * API level P, where ImageDecoder exists.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes a ByteBuffer as bitmap through ImageDecoder.
 */
@RequiresApi(Build.VERSION_CODES.P)
public final class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

    /**
     * Created once per instance and reused for every decode call.
     */
    private final BitmapImageDecoderResourceDecoder bitmapDecoder;

    public ByteBufferBitmapDecoder() {
        this.bitmapDecoder = new BitmapImageDecoderResourceDecoder();
    }

    @Override
    public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options options)
            throws IOException {
        ImageDecoder.Source dataSource = ImageDecoder.createSource(source);
        return bitmapDecoder.decode(dataSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
        // Accepts every buffer without inspecting it, so unreadable data shows up only when decode
        // runs.
        return true;
    }
}
