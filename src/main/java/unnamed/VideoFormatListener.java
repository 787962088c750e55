package unnamed;

import android.media.MediaFormat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

/** A listener for changes to the media format. */
public interface VideoFormatListener {
  /**
   * Called when the format of the media being consumed changes.
   *
   * @param format The new format.
   * @param mediaFormat The framework media format, or {@code null} if not known.
   */
  void onFormatChanged(long bufferPresentationTimeUs, long clockTimeHintUs,
                       Format format, @Nullable MediaFormat mediaFormat);

}
