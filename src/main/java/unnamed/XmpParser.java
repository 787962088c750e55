package unnamed;

import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the motion-photo description from the XMP of a JPEG: the {@code Camera:}/{@code GCamera:}
 * motion-photo flag and presentation time on {@code rdf:Description}, then either the
 * {@code Container:Directory} items or the older {@code MicroVideoOffset} (the video's length, at
 * the end of the file).
 */
public final class XmpParser {

  private static final String[] MOTION_PHOTO_ATTRIBUTES = {
    "Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"
  };
  private static final String[] PRESENTATION_TIMESTAMP_ATTRIBUTES = {
    "Camera:MotionPhotoPresentationTimestampUs",
    "GCamera:MotionPhotoPresentationTimestampUs",
    "Camera:MicroVideoPresentationTimestampUs",
    "GCamera:MicroVideoPresentationTimestampUs"
  };
  private static final String[] MICRO_VIDEO_OFFSET_ATTRIBUTES = {
    "Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"
  };

  private XmpParser() {}

  /** Returns the description, or null if the XMP does not describe a motion photo. */
  @Nullable
  public static XmpMotionData parse(String xmpString) throws IOException {
    try {
      XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
      parser.setInput(new StringReader(xmpString));
      parser.next();
      if (!isStartTag(parser, "x:xmpmeta")) {
        return null;
      }
      long photoPresentationTimestampUs = -9223372036854775807L;
      List<XmpMotionData.ContainerItem> items = new ArrayList<>();
      do {
        parser.next();
        if (isStartTag(parser, "rdf:Description")) {
          if (!isMotionPhoto(parser)) {
            return null;
          }
          photoPresentationTimestampUs = readPresentationTimestampUs(parser);
          items = readMicroVideoItems(parser);
        } else if (isStartTag(parser, "Container:Directory")) {
          items = readItems(parser, "Container", "Item");
        } else if (isStartTag(parser, "GContainer:Directory")) {
          items = readItems(parser, "GContainer", "GContainerItem");
        }
      } while (!isEndTag(parser, "x:xmpmeta") && parser.getEventType() != XmlPullParser.END_DOCUMENT);
      return items.isEmpty() ? null : new XmpMotionData(photoPresentationTimestampUs, items);
    } catch (XmlPullParserException | NumberFormatException e) {
      return null;
    }
  }

  private static boolean isMotionPhoto(XmlPullParser parser) {
    for (String name : MOTION_PHOTO_ATTRIBUTES) {
      String value = parser.getAttributeValue(null, name);
      if (value != null) {
        return Integer.parseInt(value) == 1;
      }
    }
    return false;
  }

  private static long readPresentationTimestampUs(XmlPullParser parser) {
    for (String name : PRESENTATION_TIMESTAMP_ATTRIBUTES) {
      String value = parser.getAttributeValue(null, name);
      if (value != null) {
        long timestampUs = Long.parseLong(value);
        return timestampUs == -1 ? -9223372036854775807L : timestampUs;
      }
    }
    return -9223372036854775807L;
  }

  private static List<XmpMotionData.ContainerItem> readMicroVideoItems(XmlPullParser parser) {
    List<XmpMotionData.ContainerItem> items = new ArrayList<>();
    for (String name : MICRO_VIDEO_OFFSET_ATTRIBUTES) {
      String value = parser.getAttributeValue(null, name);
      if (value != null) {
        long microVideoOffset = Long.parseLong(value);
        items.add(new XmpMotionData.ContainerItem("image/jpeg", "Primary", 0, 0));
        items.add(new XmpMotionData.ContainerItem("video/mp4", "MotionPhoto", microVideoOffset, 0));
        return items;
      }
    }
    return items;
  }

  private static List<XmpMotionData.ContainerItem> readItems(
      XmlPullParser parser, String containerPrefix, String itemPrefix)
      throws XmlPullParserException, IOException {
    List<XmpMotionData.ContainerItem> items = new ArrayList<>();
    String itemTag = containerPrefix + ":Item";
    String directoryTag = containerPrefix + ":Directory";
    do {
      parser.next();
      if (isStartTag(parser, itemTag)) {
        String mime = parser.getAttributeValue(null, itemPrefix + ":Mime");
        String semantic = parser.getAttributeValue(null, itemPrefix + ":Semantic");
        String length = parser.getAttributeValue(null, itemPrefix + ":Length");
        String padding = parser.getAttributeValue(null, itemPrefix + ":Padding");
        if (mime == null || semantic == null) {
          return new ArrayList<>();
        }
        items.add(new XmpMotionData.ContainerItem(mime, semantic,
            length != null ? Long.parseLong(length) : 0, padding != null ? Long.parseLong(padding) : 0));
      }
    } while (!isEndTag(parser, directoryTag) && parser.getEventType() != XmlPullParser.END_DOCUMENT);
    return items;
  }

  private static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
    return parser.getEventType() == XmlPullParser.START_TAG && name.equals(parser.getName());
  }

  private static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
    return parser.getEventType() == XmlPullParser.END_TAG && name.equals(parser.getName());
  }
}
