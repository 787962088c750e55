/*
 * Wraps a GifInfoHandle opened from a GifInputSource, forwarding each playback and query method as
 * a single call on that handle. Construction opens the source, applies the options, using defaults
 * when none are given, and makes one further call on the handle; recycle and finalize both end in
 * the same handle call.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.io.IOException;

import pl.droidsonroids.gif.GifInfoHandle;

public class GifDrawableHandle {
    private final GifInfoHandle gifHandle;

    /**
     * A null options argument is replaced by a default TabSelectionState, whose code and enabled
     * fields are passed to setOptions.
     */
    public GifDrawableHandle(GifInputSource source, @Nullable TabSelectionState options) throws IOException {
        if (options == null) {
            options = new TabSelectionState();
        }
        gifHandle = source.open();
        gifHandle.setOptions(options.code, options.enabled);
        gifHandle.〇oO00Obbtx();
    }

    public int getCurrentLoop() {
        return gifHandle.〇o0〇o0bbtx();
    }

    public void setSpeedFactor(@FloatRange(from = 0.0, fromInclusive = false) float gifSpeedFactor) {
        gifHandle.setSpeedFactor(gifSpeedFactor);
    }

    public int getNumberOfFrames() {
        return gifHandle.O〇〇〇obbtx();
    }

    public void reset() {
        gifHandle.〇8o00〇bbtx();
    }

    /**
     * super.finalize runs in finally, so it still happens if recycle throws.
     */
    @Override
    public final void finalize() throws Throwable {
        try {
            recycle();
        } finally {
            super.finalize();
        }
    }

    public void start() {
        gifHandle.〇8OOObbtx();
    }

    public void seekTo(@IntRange(from = 0) final int position) {
        gifHandle.〇OO〇〇〇0bbtx(position);
    }

    public int getFrameDuration(@IntRange(from = 0) final int index) {
        return gifHandle.〇o〇0O〇0Obbtx(index);
    }

    public void configureRendering(final int newScaledWidth, final int newScaledHeight) {
        gifHandle.〇8〇0bbtx(newScaledWidth, newScaledHeight);
    }

    public int getCurrentPosition() {
        return gifHandle.〇Obbtx();
    }

    public int getDuration() {
        return gifHandle.〇〇bbtx();
    }

    public int getNumberOfLoops() {
        return gifHandle.Oobbtx();
    }

    public void setBufferSize(final int bufferSize, final int bufferIndex) {
        gifHandle.〇O8O00oo〇bbtx(bufferSize, bufferIndex);
    }

    public void recycle() {
        // gifHandle can be null here when the constructor threw before assigning it, because
        // finalize may still run on that partly built object.
        if (gifHandle != null) {
            gifHandle.〇o08obbtx();
        }
    }
}
