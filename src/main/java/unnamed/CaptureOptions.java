/*
 * Holds an immutable snapshot of picture and video capture settings, copied field by field from a
 * mutable Builder whose public fields the caller sets directly. Most getters return the stored
 * value unchanged. getFile and getFileDescriptor instead throw a RuntimeException when their value
 * is null, so only the output target the caller supplied can be read. Builder fields left
 * untouched keep Java defaults: zero for numbers, false for mirrored and null for object
 * references.
 */
package unnamed;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.AudioCodec;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.size.Size;

import java.io.File;
import java.io.FileDescriptor;

public class CaptureOptions {

    /**
     * Returns the takeVideo duration parameter passed to the {@link Builder}.
     *
     * @return a mills duration
     */
    public long getMaxDuration() {
        return maxDuration;
    }

    /**
     * Returns the video frame rate parameter passed to the {@link Builder}.
     *
     * @return a video frame rate
     */
    public int getVideoFrameRate() {
        return videoFrameRate;
    }

    /**
     * Returns the video bitrate parameter passed to the {@link Builder}.
     *
     * @return a video bit rate
     */
    public int getVideoBitRate() {
        return videoBitRate;
    }

    /**
     * Returns the jpeg quality parameter passed to the {@link Builder}.
     *
     * @return the jpeg quality
     */
    public int getJpegQuality() {
        return jpegQuality;
    }

    /**
     * No range check is applied, so any int set on the builder comes back as is.
     */
    public int getRotation() {
        return rotation;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    /**
     * Null whenever the builder's location was never set.
     */
    @Nullable
    public Location getLocation() {
        return location;
    }


    @NonNull
    public Size getOverlay() {
        return overlay;
    }

    @NonNull
    public Facing getFacing() {
        return facing;
    }

    /**
     * Every field is final and assigned once in the constructor. Reassigning a Builder field
     * afterwards does not change an instance that is already built.
     */
    private final Location   location;
    private final int        rotation;
    private final boolean    mirrored;
    private final Size       overlay;
    private final File file;
    private final FileDescriptor fileDescriptor;
    private final Facing facing;
    private final long          maxDuration;
    private final int audioChannels;
    private final int videoFrameRate;
    private final int videoBitRate;
    private final int audioBitRate;
    private final int jpegQuality;
    private final VideoCodec videoCodec;
    private final AudioCodec audioCodec;
    private final Audio audio;

    /**
     * The builder itself is not kept. One builder can therefore produce several instances by
     * editing its fields between constructor calls.
     */
    public CaptureOptions(@NonNull Builder builder) {
        mirrored = builder.mirrored;
        location = builder.location;
        rotation = builder.rotation;
        overlay = builder.overlay;
        file = builder.file;
        fileDescriptor = builder.fileDescriptor;
        facing = builder.facing;
        videoCodec = builder.videoCodec;
        audioCodec = builder.audioCodec;
        audio = builder.audio;
        maxDuration = builder.maxDuration;
        audioChannels = builder.audioChannels;
        videoFrameRate = builder.videoFrameRate;
        videoBitRate = builder.videoBitRate;
        audioBitRate = builder.audioBitRate;
        jpegQuality = builder.jpegQuality;
    }

    /**
     * A plain holder with no validation and no build method. Fill its fields, then pass it to the
     * CaptureOptions constructor.
     */
    public static class Builder {
        public boolean mirrored;
        public Location location;
        public int      rotation;
        public Size overlay;

        //- video recording
        public File             file;
        /**
         * Set whichever of file or fileDescriptor matches the output target. The getter for the
         * other one throws when its value is null.
         */
        public FileDescriptor   fileDescriptor;
        public Facing      facing;
        public long          maxDuration;
        public int           audioChannels;
        public int    videoFrameRate;
        public int        videoBitRate;
        public int           audioBitRate;
        public VideoCodec videoCodec;
        public AudioCodec audioCodec;
        public Audio audio;

        //- picture
        public int        jpegQuality;
    }

    @NonNull public Audio getAudio() { return audio; }
    /**
     * A null descriptor throws rather than being returned, so callers must know which target was
     * used.
     */
    @NonNull public FileDescriptor getFileDescriptor() {
        if (this.fileDescriptor == null) {
            throw new RuntimeException("FileDescriptor is only available when takeVideo(FileDescriptor)" +
                    " is used.");
        }
        return fileDescriptor;
    }
    @NonNull public AudioCodec getAudioCodec() { return audioCodec; }
    @NonNull public VideoCodec getVideoCodec() { return videoCodec; }
    public int getAudioBitRate() { return audioBitRate; }
    public int getAudioChannels() { return audioChannels; }
    /**
     * Same guard as getFileDescriptor: reading an unset File throws instead of returning null.
     */
    @NonNull public File getFile() {
        if (this.file == null) {
            throw new RuntimeException("File is only available when takeVideo(File)" +
                    " is used.");
        }
        return file;
    }

    /**
     * The flags are distinct bits, so they can be combined with OR and tested with AND. For
     * example, FLAG_FIRST | FLAG_SECOND = 3, and 3 & FLAG_SECOND = 2, which is non-zero. FLAG_NONE
     * = 0 has no bit set.
     */
    public final static int FLAG_NONE = 0;
    public final static int FLAG_FIRST = 0x01;
    public final static int FLAG_SECOND = 0x02;
}
