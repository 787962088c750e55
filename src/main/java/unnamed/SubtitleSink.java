/*
 * Extends ExoPlayer's Decoder over subtitle input and output buffers, adding onTimestamp, which
 * takes a long time value.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.Decoder;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

public interface SubtitleSink
		extends Decoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {
	void onTimestamp(long timeUs);
}
