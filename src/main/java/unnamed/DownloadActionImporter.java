/*
 * Reads download requests from a legacy action file and writes each into a WritableDownloadIndex.
 * importActionFile loads the file, optionally rewrites each request id, and passes each request to
 * mergeRequest with one shared timestamp. mergeRequest either merges the request into the stored
 * entry with the same id or creates a new entry. The file is released after a successful import,
 * and after a failed one only when deleteOnFailure is set.
 */
package unnamed;

import com.google.android.exoplayer2.offline.WritableDownloadIndex;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;

import java.io.File;
import java.io.IOException;

/**
 * Imports download requests from a legacy action file into a WritableDownloadIndex, merging each
 * with any entry already stored under the same id.
 */
public final class DownloadActionImporter {

  /**
   * Lets the caller replace each request id before the lookup, so imported entries can be matched
   * against ids the index already uses.
   */
  public interface DownloadIdProvider {
    String getId(DownloadRequest request);
  }

  private DownloadActionImporter() {}

  public static void mergeRequest(
    DownloadRequest request,
    WritableDownloadIndex downloadIndex,
    boolean addNewDownloadAsCompleted,
    long updateTime)
    throws IOException {

    Download oldDownload = downloadIndex.getDownload(request.id);
    Download newDownload;
    if (oldDownload != null) {
      // The stored stop reason is passed along, so a download stopped before the import stays
      // stopped after merging.
      newDownload = DownloadMerger.merge(oldDownload, request, oldDownload.stopReason, updateTime);
    } else {
      // The flag lets the caller mark newly imported downloads as already finished instead of
      // queuing them.
      int newDownloadState =
          addNewDownloadAsCompleted
              ? Download.STATE_COMPLETED
              : Download.STATE_QUEUED;
      // updateTime serves as both the start and update time; the content length starts as -1 and
      // both reasons as 0.
      newDownload = new Download(request, newDownloadState, updateTime, updateTime, -1L, 0, 0);
    }
    downloadIndex.putDownload(newDownload);
  }

  @WorkerThread
  public static void importActionFile(
    File actionFile,
    @Nullable DownloadIdProvider idProvider,
    WritableDownloadIndex downloadIndex,
    boolean deleteOnFailure,
    boolean addNewDownloadsAsCompleted)
    throws IOException {

    DownloadActionFile actionFileLegacy = new DownloadActionFile(actionFile);
    if (!actionFileLegacy.exists()) {
      return;
    }
    try {
      // A single timestamp is taken once, so every request imported in this call gets the same
      // update time.
      long updateTime = System.currentTimeMillis();
      for (DownloadRequest request : actionFileLegacy.getRequests()) {
        if (idProvider != null) {
          request = request.copyWithId(idProvider.getId(request));
        }
        mergeRequest(request, downloadIndex, addNewDownloadsAsCompleted, updateTime);
      }
    } catch (Throwable e) {
      // When deleteOnFailure is false, the file is not released and the exception is rethrown
      // unchanged, so requests merged before the failure stay in the index.
      if (deleteOnFailure) {
        actionFileLegacy.release();
      }
      throw e;
    }
    actionFileLegacy.release();
  }
}
