package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;

/**
 * Merges a new request into a download that the index already holds: the request's stream keys
 * join the old ones and the download starts again (ExoPlayer's own merge in
 * {@code DownloadManager} is package-private).
 */
public final class DownloadMerger {

  private DownloadMerger() {}

  public static Download merge(Download download, DownloadRequest request, int stopReason, long nowMs) {
    @Download.State int state = download.state;
    // A finished download starts over now; one still in progress keeps its start time.
    long startTimeMs =
        (state == Download.STATE_REMOVING || download.isTerminalState()) ? nowMs : download.startTimeMs;
    if (state == Download.STATE_REMOVING || state == Download.STATE_RESTARTING) {
      state = Download.STATE_RESTARTING;
    } else if (stopReason != Download.STOP_REASON_NONE) {
      state = Download.STATE_STOPPED;
    } else {
      state = Download.STATE_QUEUED;
    }
    return new Download(
        download.request.copyWithMergedRequest(request),
        state,
        startTimeMs,
        nowMs,
        C.LENGTH_UNSET,
        stopReason,
        Download.FAILURE_REASON_NONE);
  }
}
