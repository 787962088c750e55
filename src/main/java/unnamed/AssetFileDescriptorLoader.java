package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

public class AssetFileDescriptorLoader extends AssetPathLoader<AssetFileDescriptor> {

    public AssetFileDescriptorLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @NonNull
    @Override
    public Class<AssetFileDescriptor> getResourceClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public void close(AssetFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    public AssetFileDescriptor open(AssetManager assetManager, String assetPath) throws IOException{
        // openFd works only for assets stored uncompressed in the package; compressed ones make it
        // throw IOException. Release the result through close.
        return assetManager.openFd(assetPath);
    }
}
