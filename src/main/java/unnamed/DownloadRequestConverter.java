package unnamed;

import com.google.android.exoplayer2.offline.DownloadRequest;

public interface DownloadRequestConverter {

  /**
   * Converts a download request.
   *
   * @param downloadRequest Download request.
   * @return the converted result
   */
  DataFetcher convert(DownloadRequest downloadRequest);
}
