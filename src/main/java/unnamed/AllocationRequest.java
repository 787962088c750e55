package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * A size and config of bitmaps to put aside, and its count: its share of the memory against the other requests
 * ({@link BitmapPoolCalculator}; Glide's {@code PreFillType} getters are package-private).
 */
public final class AllocationRequest {
    private final int width;
    private final int height;
    private final Bitmap.Config config;
    private final int count;

    AllocationRequest(int width, int height, Bitmap.Config config, int count) {
        this.width = width;
        this.height = height;
        this.config = config;
        this.count = count;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Bitmap.Config getConfig() {
        return config;
    }

    public int getCount() {
        return count;
    }

    /** Bytes a pixel takes in this config, as Glide counts them. */
    public int getBytesPerPixel() {
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            default:
                return 4;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AllocationRequest)) {
            return false;
        }
        AllocationRequest other = (AllocationRequest) o;
        return width == other.width && height == other.height && config == other.config && count == other.count;
    }

    @Override
    public int hashCode() {
        return ((31 * width + height) * 31 + config.hashCode()) * 31 + count;
    }

    /** Builds a request; a config left unset is chosen by the {@link BitmapPoolCalculator} from its decode format. */
    public static final class Builder {
        private final int width;
        private final int height;
        @Nullable
        private Bitmap.Config config;
        private int count = 1;

        public Builder(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Nullable
        public Bitmap.Config getConfig() {
            return config;
        }

        public Builder setConfig(@Nullable Bitmap.Config config) {
            this.config = config;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public AllocationRequest build() {
            return new AllocationRequest(width, height, config, count);
        }
    }
}
