package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

import java.util.List;

/**
 * What the XMP of a motion photo says about the file: the presentation time of the still and the
 * items the file holds, primary image first.
 */
public final class XmpMotionData {

  /** One item of the file, as the XMP container directory lists it. */
  public static final class ContainerItem {
    public final String mime;
    public final String semantic;
    public final long length;
    public final long padding;

    public ContainerItem(String mime, String semantic, long length, long padding) {
      this.mime = mime;
      this.semantic = semantic;
      this.length = length;
      this.padding = padding;
    }
  }

  public final long photoPresentationTimestampUs;
  public final List<ContainerItem> items;

  public XmpMotionData(long photoPresentationTimestampUs, List<ContainerItem> items) {
    this.photoPresentationTimestampUs = photoPresentationTimestampUs;
    this.items = items;
  }

  /**
   * Places the items in a file of the given length: the secondary items are laid end to end from
   * the end of the file, the primary image takes the rest from position 0, less its padding. The
   * video is the last MP4 item.
   *
   * @return the metadata, or null if the items hold no still and video.
   */
  @Nullable
  public MotionPhotoMetadata toMotionPhotoMetadata(long inputLength) {
    if (items.size() < 2) {
      return null;
    }
    long position = inputLength;
    long photoStartPosition = -1;
    long photoLength = -1;
    long videoStartPosition = -1;
    long videoLength = -1;
    boolean itemContainsMp4 = false;
    for (int i = items.size() - 1; i >= 0; i--) {
      ContainerItem item = items.get(i);
      itemContainsMp4 |= "video/mp4".equals(item.mime);
      long itemEndPosition = position;
      if (i == 0) {
        position = 0;
        itemEndPosition -= item.padding;
      } else {
        position -= item.length;
      }
      if (itemContainsMp4 && position != itemEndPosition) {
        videoStartPosition = position;
        videoLength = itemEndPosition - position;
        itemContainsMp4 = false;
      }
      if (i == 0) {
        photoStartPosition = position;
        photoLength = itemEndPosition;
      }
    }
    if (videoStartPosition == -1 || videoLength == -1 || photoStartPosition == -1 || photoLength == -1) {
      return null;
    }
    return new MotionPhotoMetadata(
        photoStartPosition, photoLength, photoPresentationTimestampUs, videoStartPosition, videoLength);
  }
}
