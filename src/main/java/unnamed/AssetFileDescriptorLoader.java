/*
 * Plugs asset file descriptor loading into Glide's AssetPathFetcher: the base class opens the
 * asset through loadResource, reports getDataClass as the type it produces, and passes the result
 * back to close once it is done.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;

public class AssetFileDescriptorLoader extends AssetPathFetcher<AssetFileDescriptor> {

    public AssetFileDescriptorLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @NonNull
    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public void close(AssetFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    public AssetFileDescriptor loadResource(AssetManager assetManager, String assetPath) throws IOException{
        // openFd only works on assets stored uncompressed in the package; otherwise it throws
        // FileNotFoundException, an IOException.
        return assetManager.openFd(assetPath);
    }
}
