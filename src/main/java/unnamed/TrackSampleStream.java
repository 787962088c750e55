/*
 * SampleStream for one track group that forwards skips, reads, readiness and errors to a
 * SampleStreamWrapper once a sample queue is bound. The state field holds either the bound sample
 * queue index or one of three negative sentinels. bindSampleQueue must be called from the unbound
 * state, and unbindSampleQueue returns the stream to it.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import android.media.MediaCodec;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.hls.SampleQueueMappingException;

import java.io.IOException;

public final class TrackSampleStream implements SampleStream {
	
	private final int trackGroupIndex;
	/**
	 * Either a sample queue index from the wrapper or one of the negative constants below.
	 */
	private int state;
	private final SampleStreamWrapper wrapper;

	// state values = sample queue index
	private static final int RESTART_STATE_PENDING = -3;
    private static final int NO_TRACK_STATE_PENDING = -1;
    private static final int SAMPLE_QUEUE_INDEX_PENDING_VALUE = -2;

	public TrackSampleStream(SampleStreamWrapper wrapper, int trackGroupIndex) {
		this.wrapper = wrapper;
		this.trackGroupIndex = trackGroupIndex;
		state = NO_TRACK_STATE_PENDING;
	}
	
	public void bindSampleQueue() {
		// Binding twice without unbinding fails this assertion.
		Assertions.checkState(state == NO_TRACK_STATE_PENDING);
		// The wrapper may return a real index or a sentinel such as -2 or -3, so a bind does not
		// always make the stream bound.
		state = wrapper.bindSampleQueue(trackGroupIndex);
	}
	
	@Override	
	public int skipData(long positionUs) {
		if (!isSampleQueueBound()) {
			// Nothing is skipped until a queue is bound.
			return 0;
		}

		return wrapper.skipData(state, positionUs);
	}
	
	@Override	
	public boolean isReady() {
		return state == RESTART_STATE_PENDING
                || (isSampleQueueBound() && wrapper.isReady(state));
	}
	
	@Override	
	public void maybeThrowError() throws IOException {
		// -2 means no sample queue could be mapped; the exception names the MIME type of the track
		// group's first format.
		if (state == SAMPLE_QUEUE_INDEX_PENDING_VALUE) {
			throw new SampleQueueMappingException(
					wrapper.getTrackGroups().get(trackGroupIndex).getFormat(0).sampleMimeType);
		} else if (state == NO_TRACK_STATE_PENDING) {
			wrapper.maybeThrowError();
		} else if (state != RESTART_STATE_PENDING) {
			// Only a bound stream reaches here; the -3 state raises no error.
			wrapper.throwError(state);
		}
	}
	
	public void unbindSampleQueue() {
		// Compares with the literal -1, so the -2 and -3 states are also unbound and reset to
		// NO_TRACK_STATE_PENDING.
		if (state != -1) {
            wrapper.unbindSampleQueue(trackGroupIndex);
            state = NO_TRACK_STATE_PENDING;
		}
	}
	
	@Override	
	public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
		if (state == RESTART_STATE_PENDING) {
			buffer.addFlag(MediaCodec.BUFFER_FLAG_END_OF_STREAM);
			return -4; // buffer read
		}
		// Unbound streams return -3 without touching the buffer.
		return 
				isSampleQueueBound() ?
			            wrapper.readData(state, formatHolder, buffer, readFlags)
			            : RESTART_STATE_PENDING;
	}
	
	/**
	 * Bound means any state other than the three sentinels.
	 */
	private boolean isSampleQueueBound() {
		return state != NO_TRACK_STATE_PENDING
                && state != RESTART_STATE_PENDING
                && state != SAMPLE_QUEUE_INDEX_PENDING_VALUE;
    }
}
