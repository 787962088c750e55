package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.util.AtomicFile;
import com.google.android.exoplayer2.util.Util;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The legacy file in which ExoPlayer's old download manager kept its download actions: a version,
 * a count, then one action each (type, version, URI, remove flag, data, stream keys, custom cache
 * key and, from version 3, an id). Remove actions are not requests and are skipped.
 */
public final class DownloadActionFile {

  private static final int VERSION = 0;
  private static final String TYPE_PROGRESSIVE = "progressive";
  private static final String TYPE_DASH = "dash";
  private static final String TYPE_HLS = "hls";
  private static final String TYPE_SS = "ss";

  private final AtomicFile atomicFile;

  public DownloadActionFile(File actionFile) {
    this.atomicFile = new AtomicFile(actionFile);
  }

  public boolean exists() {
    return atomicFile.exists();
  }

  /** Deletes the file. */
  public void release() {
    atomicFile.delete();
  }

  public DownloadRequest[] getRequests() throws IOException {
    if (!exists()) {
      return new DownloadRequest[0];
    }
    @Nullable InputStream inputStream = null;
    try {
      inputStream = atomicFile.openRead();
      DataInputStream input = new DataInputStream(inputStream);
      int version = input.readInt();
      if (version > VERSION) {
        throw new IOException("Unsupported action file version: " + version);
      }
      int actionCount = input.readInt();
      List<DownloadRequest> requests = new ArrayList<>();
      for (int i = 0; i < actionCount; i++) {
        @Nullable DownloadRequest request = readRequest(input);
        if (request != null) {
          requests.add(request);
        }
      }
      return requests.toArray(new DownloadRequest[0]);
    } finally {
      Util.closeQuietly(inputStream);
    }
  }

  /** Reads one action; null for a remove action. */
  @Nullable
  private static DownloadRequest readRequest(DataInputStream input) throws IOException {
    String type = input.readUTF();
    int version = input.readInt();
    Uri uri = Uri.parse(input.readUTF());
    boolean isRemoveAction = input.readBoolean();
    int dataLength = input.readInt();
    @Nullable byte[] data = null;
    if (dataLength != 0) {
      data = new byte[dataLength];
      input.readFully(data);
    }
    // Version 0 progressive actions have no stream keys.
    List<StreamKey> keys = new ArrayList<>();
    if (!(version == 0 && TYPE_PROGRESSIVE.equals(type))) {
      int keyCount = input.readInt();
      for (int i = 0; i < keyCount; i++) {
        keys.add(readKey(type, version, input));
      }
    }
    // Versions 0 and 1 of the segmented types have no custom cache key.
    boolean isLegacySegmented =
        version < 2 && (TYPE_DASH.equals(type) || TYPE_HLS.equals(type) || TYPE_SS.equals(type));
    @Nullable String customCacheKey = null;
    if (!isLegacySegmented) {
      customCacheKey = input.readBoolean() ? input.readUTF() : null;
    }
    // Before version 3 an action has no id: it is its cache key, else its URI.
    String id = version < 3 ? (customCacheKey != null ? customCacheKey : uri.toString()) : input.readUTF();
    if (isRemoveAction) {
      return null;
    }
    return new DownloadRequest.Builder(id, uri)
        .setMimeType(mimeTypeOf(type))
        .setStreamKeys(keys)
        .setCustomCacheKey(customCacheKey)
        .setData(data)
        .build();
  }

  private static StreamKey readKey(String type, int version, DataInputStream input) throws IOException {
    // Version 0 HLS and SmoothStreaming keys have no period index.
    int periodIndex = (TYPE_HLS.equals(type) || TYPE_SS.equals(type)) && version == 0 ? 0 : input.readInt();
    int groupIndex = input.readInt();
    int trackIndex = input.readInt();
    return new StreamKey(periodIndex, groupIndex, trackIndex);
  }

  @Nullable
  private static String mimeTypeOf(String type) {
    switch (type) {
      case TYPE_DASH:
        return "application/dash+xml";
      case TYPE_HLS:
        return "application/x-mpegURL";
      case TYPE_SS:
        return "application/vnd.ms-sstr+xml";
      default:
        return "video/x-unknown";
    }
  }
}
