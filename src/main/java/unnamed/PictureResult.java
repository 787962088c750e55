package unnamed;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.FileCallback;

import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.File;

/**
 * Result of taking a picture.
 */
public class PictureResult {

    private final boolean mirrored;
    private final Location location;
    private final int rotation;
    private final Size size;
    private final Facing facing;
    private final byte[] data;
    private final PictureFormat format;

    /**
     * Builder class for creating a {@link PictureResult}.
     */
    public static class Builder {
        public boolean mirrored;
        public Location location;
        public int rotation;
        public Size size;
        public Facing facing;
        public byte[] data;
        public PictureFormat format;
    }

    public PictureResult(@NonNull Builder builder) {
        mirrored = builder.mirrored;
        location = builder.location;
        rotation = builder.rotation;
        size = builder.size;
        facing = builder.facing;
        data = builder.data;
        format = builder.format;
    }

    /**
     * Returns the byte[] data for this picture result.
     *
     * @return a non-null byte[] data
     */
    @NonNull
    public byte[] getData() {
        return data;
    }

    /**
     * Returns the size of the picture taken.
     *
     * @return a non-null size
     */
    @NonNull
    public Size getSize() {
        return size;
    }

    /**
     * Writes to file.
     *
     * @param file     the file
     * @param callback a callback
     */
    public void toFile(@NonNull File file,
                       @NonNull FileCallback callback) {
        PictureUtils.writeToFile(getData(), file, callback);
    }

    /**
     * Returns the picture format.
     *
     * @return a non-null picture format
     */
    @NonNull
    public PictureFormat getFormat() {
        return format;
    }

    /**
     * Whether the picture taken was mirrored.
     *
     * @return true if mirrored
     */
    public boolean isMirrored() {
        return mirrored;
    }

    /**
     * Returns the facing used to take this picture.
     *
     * @return the facing
     */
    @NonNull
    public Facing getFacing() {
        return facing;
    }

    /**
     * Returns the location associated to this picture.
     *
     * @return a location, can be null
     */
    @Nullable
    public Location getLocation() {
        return location;
    }

    /**
     * Returns the rotation to be applied to this picture for viewing.
     *
     * @return the rotation
     */
    public int getRotation() {
        return rotation;
    }

    /**
     * Converts this result to a bitmap with the specified width or height.
     * <p>
     * Throws an {@link UnsupportedOperationException} if the picture format
     * is not supported on this device.
     *
     * @param maxWidth  maximum width
     * @param maxHeight maximum height
     * @param callback  a callback
     */
    public void toBitmap(int maxWidth,
                         int maxHeight,
                         @NonNull BitmapCallback callback) {
        if (format == PictureFormat.JPEG) {
            PictureUtils.decodeBitmap(getData(),
                    maxWidth,
                    maxHeight,
                    new BitmapFactory.Options(),
                    rotation,
                    callback
            );
        } else if (format == PictureFormat.DNG
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            PictureUtils.decodeBitmap(getData(),
                    maxWidth,
                    maxHeight,
                    new BitmapFactory.Options(),
                    rotation,
                    callback
            );
        } else {
            throw new UnsupportedOperationException("PictureResult.toBitmap() does not support "
                    + "this picture format: " + format);
        }
    }

    public void toBitmap(@NonNull BitmapCallback callback) {
        toBitmap(-1, -1, callback);
    }
}
