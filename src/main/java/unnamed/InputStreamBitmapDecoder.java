package unnamed;

import com.bumptech.glide.load.ResourceDecoder;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

@RequiresApi(api = 28)
public final class InputStreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    private final BitmapImageDecoder sourceDecoder = new BitmapImageDecoder();

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height,
                                   @NonNull DecodeOptions options)
            throws IOException {
        ImageDecoder.Source wrapped = ImageDecoder.createSource(StreamToBufferUtils.toByteBuffer(source));
        return sourceDecoder.decode(wrapped, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull DecodeOptions options)
            throws IOException {
        return true;
    }
}
