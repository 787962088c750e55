/*
 * Pairs a nullable DRM session with its format in public mutable fields, and clear() resets both
 * to null together.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;

/** Holds a {@link com.google.android.exoplayer2.drm.DrmSession} and its format. */
public final class DrmSessionHolder {

  @Nullable public DrmSession drmSession;
  @Nullable public Format format;

  public void clear() {
    drmSession = null;
    format = null;
  }
}
