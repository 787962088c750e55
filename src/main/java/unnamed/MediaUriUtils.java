package unnamed;

import android.net.Uri;

/** Utils for media-store URIs, including check for whether the URI is to a video. */
public final class MediaUriUtils {

  /** The maximum width and height accepted by {@link #fitsMaxDimensions(int, int)}. */
  private static final int MAX_WIDTH = 512, MAX_HEIGHT = 384;

  private MediaUriUtils() {}

  /** Returns whether the given {@link Uri} is a media-store uri whose path has no video segment. */
  public static boolean isMediaUriWithoutVideo(Uri uri) {
    // A null uri stops at the media check, so the path is never read.
    return isMediaUri(uri) && !hasVideoSegment(uri);
  }

  /** Returns whether the given {@link Uri} is a media-store uri representing a video. */
  public static boolean isVideoMediaUri(Uri uri) {
    return isMediaUri(uri) && hasVideoSegment(uri);
  }

  /** Returns whether the given {@link Uri} is a media-store uri. */
  public static boolean isMediaUri(Uri uri) {
    return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
  }

  private static boolean hasVideoSegment(Uri uri) {
    // This matches a whole path segment equal to "video", not a substring, so a segment such as
    // "videos" does not count.
    return uri.getPathSegments().contains("video");
  }

  /** Returns whether both dimensions are set and do not exceed the maximum width and height. */
  public static boolean fitsMaxDimensions(int width, int height) {
    // Integer.MIN_VALUE marks an unset dimension. For example, 512 by 384 fits but 513 by 384 does
    // not. Other negative values pass.
    return width != Integer.MIN_VALUE
        && height != Integer.MIN_VALUE
        && width <= MAX_WIDTH
        && height <= MAX_HEIGHT;
  }
}
