package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.util.Util;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/** Listener for audio-related events. */
public interface AudioEventListener {

  /**
   * The default implementation does nothing.
   *
   * @param decoderCounters The {@link ProcessingStats} of the enabled audio output.
   */
  default void onAudioEnabled(ProcessingStats decoderCounters) {}

  /**
   * The default implementation does nothing.
   *
   * @param bufferSize The audio output buffer size.
   * @param bufferSizeMs The audio output buffer size in milliseconds.
   * @param elapsedSinceLastFeedMs The time since audio was last written to the output, in
   *     milliseconds.
   */
  default void onAudioUnderrun(
      int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

  /**
   * The default implementation does nothing.
   *
   * @param decoderName The decoder that was initialized.
   * @param initializedTimestampMs The time at which initialization finished, in milliseconds.
   * @param initializationDurationMs The time taken to initialize the decoder in milliseconds.
   */
  default void onAudioDecoderInitialized(
      String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

  /**
   * The default implementation does nothing.
   *
   * @param format The new input format.
   * @deprecated Use {@link #onAudioInputFormatChanged(Format, DecoderReuseEvaluation)}
   */
  @Deprecated
  default void onAudioInputFormatChangedLegacy(Format format) {}

  /**
   * Called when the audio input format changes.
   *
   * <p>The default implementation does nothing.
   *
   * @param format The new format.
   * @param decoderReuseEvaluation The result of the decoder reuse evaluation, or {@code null}.
   */
  default void onAudioInputFormatChanged(
      Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {}

  /**
   * Called when playout starts.
   *
   * <p>The default implementation does nothing.
   *
   * @param playoutStartSystemTimeMs The system time at which playout started, in milliseconds.
   */
  default void onPlayoutStarted(long playoutStartSystemTimeMs) {}

  /**
   * The default implementation does nothing.
   *
   * @param decoderName The decoder that was released.
   */
  default void onAudioDecoderReleased(String decoderName) {}

  /**
   * The default implementation does nothing.
   *
   * @param decoderCounters The {@link ProcessingStats} of the disabled audio output.
   */
  default void onAudioDisabled(ProcessingStats decoderCounters) {}

  /**
   * The default implementation does nothing.
   *
   * @param audioCodecError The error.
   */
  default void onAudioCodecError(Exception audioCodecError) {}

  /** Called when the audio sink's skip silence mode is enabled or disabled. */
  default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

  /** Called when the audio sink encountered an error. */
  default void onAudioSinkError(Exception audioSinkError) {}

  /** Dispatches events to a {@link AudioEventListener}. */
  final class AudioEventDispatcher {

    /**
     * Null exactly when no listener was given. Every raise method tests this field alone, so
     * without a listener nothing is posted.
     */
    @Nullable private final Handler handler;
    @Nullable private final AudioEventListener listener;

    /**
     * Creates an audio event dispatcher. Without a listener no events are dispatched.
     *
     * @param handler The handler on which events are dispatched; required when a listener is
     *     given.
     * @param eventListener The listener to which events should be dispatched, or null.
     */
    public AudioEventDispatcher(@Nullable Handler handler, @Nullable AudioEventListener eventListener) {
      // The handler is kept only when a listener is present. Otherwise it is dropped, which turns
      // every raise call into a no-op.
      this.handler = (eventListener != null) ? Assertions.checkNotNull(handler) : null;
      this.listener = eventListener;
    }

    /** Invokes {@link AudioEventListener#onAudioEnabled(ProcessingStats)}. */
    public void raiseAudioEnabled(ProcessingStats decoderCounters) {
      if (handler != null) {
        // Events are posted, not called inline, so the listener runs later on the handler's
        // thread. It sees the counters object as it is then, not as it was when posted.
        handler.post(() -> notifyAudioEnabled(decoderCounters));
      }
    }

    /** Invokes {@link AudioEventListener#onAudioUnderrun(int, long, long)}. */
    public void raiseAudioUnderrun(
        int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
      if (handler != null) {
        handler.post(
            () -> notifyAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs));
      }
    }

    /** Invokes {@link AudioEventListener#onAudioDecoderInitialized(String, long, long)}. */
    public void raiseAudioDecoderInitialized(
        String decoderName, long initializedTimestampMs, long initializationDurationMs) {
      if (handler != null) {
        handler.post(
            () ->
                notifyAudioDecoderInitialized(
                    decoderName, initializedTimestampMs, initializationDurationMs));
      }
    }

    /** Invokes {@link AudioEventListener#onAudioInputFormatChanged(Format, DecoderReuseEvaluation)}. */
    public void raiseAudioInputFormatChanged(
        Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
      if (handler != null) {
        handler.post(() -> notifyAudioInputFormatChanged(format, decoderReuseEvaluation));
      }
    }

    /** Invokes {@link AudioEventListener#onAudioDisabled(ProcessingStats)}. */
    public void raiseAudioDisabled(ProcessingStats decoderCounters) {
      // This flush runs on the caller's thread even when no listener is set. A second flush runs
      // on the handler's thread just before the listener is called.
      decoderCounters.flush();
      if (handler != null) {
        handler.post(() -> notifyAudioDisabled(decoderCounters));
      }
    }

    /** Invokes {@link AudioEventListener#onAudioDecoderReleased(String)}. */
    public void raiseAudioDecoderReleased(String decoderName) {
      if (handler != null) {
        handler.post(() -> notifyAudioDecoderReleased(decoderName));
      }
    }

    /** Invokes {@link AudioEventListener#onSkipSilenceEnabledChanged(boolean)}. */
    public void raiseSkipSilenceChanged(boolean skipSilenceEnabled) {
      if (handler != null) {
        handler.post(() -> notifySkipSilenceChanged(skipSilenceEnabled));
      }
    }

    /** Invokes {@link AudioEventListener#onAudioCodecError(Exception)}. */
    public void raiseAudioCodecError(Exception audioCodecError) {
      if (handler != null) {
        handler.post(() -> notifyAudioCodecError(audioCodecError));
      }
    }

    /** Invokes {@link AudioEventListener#onAudioSinkError(Exception)}. */
    public void raiseAudioSinkError(Exception audioSinkError) {
      if (handler != null) {
        handler.post(() -> notifyAudioSinkError(audioSinkError));
      }
    }

    /** Invokes {@link AudioEventListener#onPlayoutStarted(long)}. */
    public void raisePlayoutStarted(long playoutStartSystemTimeMs) {
      if (handler != null) {
        handler.post(() -> notifyPlayoutStarted(playoutStartSystemTimeMs));
      }
    }

    private void notifyAudioEnabled(ProcessingStats decoderCounters) {
      // A notify method is only posted when the handler is non-null, and the constructor keeps a
      // handler only together with a listener, so the listener is non-null here.
      Util.castNonNull(listener).onAudioEnabled(decoderCounters);
    }

    private void notifyAudioDecoderInitialized(
        String decoderName, long initializedTimestampMs, long initializationDurationMs) {
      Util.castNonNull(listener)
          .onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    private void notifyAudioInputFormatChanged(
        Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
      // The legacy callback always comes first, so a listener that overrides both methods gets two
      // calls per format change, in this order.
      Util.castNonNull(listener).onAudioInputFormatChangedLegacy(format);
      Util.castNonNull(listener).onAudioInputFormatChanged(format, decoderReuseEvaluation);
    }

    private void notifyAudioUnderrun(
        int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
      Util.castNonNull(listener)
          .onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }

    private void notifyAudioDecoderReleased(String decoderName) {
      Util.castNonNull(listener).onAudioDecoderReleased(decoderName);
    }

    private void notifyAudioDisabled(ProcessingStats decoderCounters) {
      // Flushing again on the handler's thread means the listener reads counters that include any
      // updates made after the raise call.
      decoderCounters.flush();
      Util.castNonNull(listener).onAudioDisabled(decoderCounters);
    }

    private void notifyAudioCodecError(Exception audioCodecError) {
      Util.castNonNull(listener).onAudioCodecError(audioCodecError);
    }

    private void notifySkipSilenceChanged(boolean skipSilenceEnabled) {
      Util.castNonNull(listener).onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    private void notifyAudioSinkError(Exception audioSinkError) {
      Util.castNonNull(listener).onAudioSinkError(audioSinkError);
    }

    private void notifyPlayoutStarted(long playoutStartSystemTimeMs) {
      Util.castNonNull(listener).onPlayoutStarted(playoutStartSystemTimeMs);
    }
  }
}
