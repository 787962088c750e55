package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** How the ad views show their pictures: kept in memory and on disk once loaded. */
public final class ImageOptions {
    private static final DisplayImageOptions DEFAULT = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    private ImageOptions() {
    }

    public static DisplayImageOptions getDefault() {
        return DEFAULT;
    }
}
