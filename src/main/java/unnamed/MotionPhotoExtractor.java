package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.jpeg.StartOffsetExtractorOutput;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

import java.io.IOException;

/**
 * Extracts the embedded MP4 video from a JPEG motion photo.
 *
 * <p>If no video is found, only the JPEG image format is output.
 */
public final class MotionPhotoExtractor implements Extractor {

  // JPEG marker codes.
  private static final int SOI_MARKER = 0xFFD8;
  private static final int SOS_MARKER = 0xFFDA;
  private static final int APP0_MARKER = 0xFFE0;
  private static final int APP1_MARKER = 0xFFE1;

  // Exif header of the APP1 segment and the XMP namespace.
  private static final long EXIF_SIGNATURE = 0x45786966; // "Exif"
  private static final int EXIF_HEADER_SIZE = 6;
  private static final String XMP_NAMESPACE = "http://ns.adobe.com/xap/1.0/";

  // Id of the output image track.
  private static final int IMAGE_TRACK_ID = 1024;

  private static final int STATE_READ_MARKER = 0;
  private static final int STATE_READ_SEGMENT_LENGTH = 1;
  private static final int STATE_READ_APP1_PAYLOAD = 2;
  private static final int STATE_SEEK_TO_VIDEO = 4;
  private static final int STATE_EXTRACT_VIDEO = 5;
  private static final int STATE_ENDED = 6;

  /**
   * Sized for the largest fixed read, the six-byte Exif header; two-byte reads reset it to a
   * shorter limit.
   */
  private final ParsableByteArray scratch = new ParsableByteArray(EXIF_HEADER_SIZE);

  /**
   * Starts at 0, STATE_READ_MARKER; the first marker is SOI, 0xFFD8, which has no length field, so
   * the state stays put for the next marker.
   */
  private int state;
  /**
   * Payload size only: the JPEG length field counts its own two bytes, so a field of 0x0010 gives
   * 14.
   */
  private int segmentLength;
  private int marker;

  // -1 while no embedded video has been found.
  private long videoStartPosition = -1L;

  @Nullable private MotionPhotoMetadata motionPhotoMetadata;
  private OffsetInput videoInput;
  @Nullable private Mp4Extractor mp4Extractor;

  private ExtractorOutput extractorOutput;
  private ExtractorInput extractorInput;

  /** Reads a JPEG marker. */
  private void readMarker(ExtractorInput input) throws IOException {
    scratch.reset(2);
    input.readFully(scratch.getData(), /* offset= */ 0, 2);
    marker = scratch.readUnsignedShort();
    // Entropy-coded data after SOS has no segment lengths, so marker parsing stops here either
    // way.
    if (marker == SOS_MARKER) {
      // Start of scan. The compressed image data immediately follows.
      if (videoStartPosition != -1L) {
        // We already found the embedded video before hitting the SOS_MARKER.
        state = STATE_SEEK_TO_VIDEO;
      } else {
        // We have to assume there's no video part.
        finishWithoutVideo();
      }
    } else if ((marker < 0xFFD0 || marker > 0xFFD9) && marker != 0xFF01) {
      // Markers 0xFFD0 to 0xFFD9 and 0xFF01 carry no length field, so for those the state stays at
      // STATE_READ_MARKER.
      state = STATE_READ_SEGMENT_LENGTH;
    }
  }

  /** Skips a segment. */
  private void skipSegment(ExtractorInput input) throws IOException {
    scratch.reset(2);
    // Moves the peek position past the two length bytes and then length - 2 more, skipping the
    // whole segment without changing the read position.
    input.peekFully(scratch.getData(), /* offset= */ 0, 2);
    input.advancePeekPosition(scratch.readUnsignedShort() - 2);
  }

  /** Reads a segment length. */
  private void readSegmentLength(ExtractorInput input) throws IOException {
    scratch.reset(2);
    input.readFully(scratch.getData(), /* offset= */ 0, 2);
    segmentLength = scratch.readUnsignedShort() - 2;
    state = STATE_READ_APP1_PAYLOAD;
  }

  /** Reads the payload of an APP1 segment, or skips any other segment. */
  private void readApp1Payload(ExtractorInput input) throws IOException {
    // Only APP1 payloads are read into memory, since the XMP lives there; every other segment is
    // skipped unread.
    if (marker == APP1_MARKER) {
      ParsableByteArray payload = new ParsableByteArray(segmentLength);
      input.readFully(payload.getData(), /* offset= */ 0, segmentLength);
      // Only the first APP1 with the XMP namespace is used; the Exif APP1 and any later XMP
      // segments are read and discarded.
      if (motionPhotoMetadata == null
          && XMP_NAMESPACE.equals(payload.readNullTerminatedString())) {
        @Nullable String xmpString = payload.readNullTerminatedString();
        if (xmpString != null) {
          motionPhotoMetadata = parseXmpMetadata(xmpString, input.getLength());
          if (motionPhotoMetadata != null) {
            videoStartPosition = motionPhotoMetadata.videoStartPosition;
          }
        }
      }
    } else {
      input.skipFully(segmentLength);
    }
    state = STATE_READ_MARKER;
  }

  /** Checks whether an MP4 video starts at the video start position. */
  private void probeEmbeddedVideo(ExtractorInput input) throws IOException {
    // If end of input comes at the video start position, the file stops there and there is no
    // video.
    if (!input.peekFully(
        scratch.getData(), /* offset= */ 0, /* length= */ 1, /* allowEndOfInput= */ true)) {
      finishWithoutVideo();
    } else {
      input.resetPeekPosition();
      // Reused across probes; seek(0) drops it so that a fresh one is made.
      if (mp4Extractor == null) {
        mp4Extractor = new Mp4Extractor();
      }
      videoInput = new OffsetInput(input, videoStartPosition);
      if (mp4Extractor.sniff(videoInput)) {
        mp4Extractor.init(
            new StartOffsetExtractorOutput(videoStartPosition, Assertions.checkNotNull(extractorOutput)));
        outputMotionPhotoMetadata();
      } else {
        finishWithoutVideo();
      }
    }
  }

  private void finishWithoutVideo() {
    outputJpegFormat();
    Assertions.checkNotNull(extractorOutput).endTracks();
    extractorOutput.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
    state = STATE_ENDED;
  }

  private void outputMotionPhotoMetadata() {
    outputJpegFormat(Assertions.checkNotNull(motionPhotoMetadata));
    state = STATE_EXTRACT_VIDEO;
  }

  /** Reads and parses the XMP portion of the JPEG to discover if there is embedded video. */
  @Nullable
  private static MotionPhotoMetadata parseXmpMetadata(String xmpString, long inputLength)
      throws IOException {
    // toMotionPhotoMetadata needs the total length; without it no video is recorded, and the JPEG
    // is output alone once SOS is reached.
    if (inputLength == -1L) {
      // The input length is unknown.
      return null;
    }
    XmpMotionData xmpMotionData = XmpParser.parse(xmpString);
    if (xmpMotionData == null) {
      return null;
    }
    return xmpMotionData.toMotionPhotoMetadata(inputLength);
  }

  private int readUnsignedShort(ExtractorInput input) throws IOException {
    scratch.reset(2);
    input.peekFully(scratch.getData(), /* offset= */ 0, 2);
    return scratch.readUnsignedShort();
  }

  private void outputJpegFormat(Metadata.Entry... metadataEntries) {
    Assertions.checkNotNull(extractorOutput)
        .track(IMAGE_TRACK_ID, /* trackType= */ 4)
        .format(new Format.Builder().setContainerMimeType("image/jpeg")
            .setMetadata(new Metadata(metadataEntries)).build());
  }

  // Extractor implementation.

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // Peeks only: accepts SOI, at most one APP0, then an APP1 whose payload begins with the Exif
    // signature and two zero bytes.
    if (readUnsignedShort(input) != SOI_MARKER) {
      return false;
    }
    marker = readUnsignedShort(input);
    if (marker == APP0_MARKER) {
      skipSegment(input);
      marker = readUnsignedShort(input);
    }
    if (marker != APP1_MARKER) {
      return false;
    }
    // Steps over the APP1 length field.
    input.advancePeekPosition(2);
    scratch.reset(EXIF_HEADER_SIZE);
    input.peekFully(scratch.getData(), /* offset= */ 0, EXIF_HEADER_SIZE);
    return scratch.readUnsignedInt() == EXIF_SIGNATURE && scratch.readUnsignedShort() == 0;
  }

  @Override
  public void init(ExtractorOutput output) {
    this.extractorOutput = output;
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    switch (state) {
      case STATE_READ_MARKER:
        readMarker(input);
        return Extractor.RESULT_CONTINUE;
      case STATE_READ_SEGMENT_LENGTH:
        readSegmentLength(input);
        return Extractor.RESULT_CONTINUE;
      case STATE_SEEK_TO_VIDEO:
        // Returning RESULT_SEEK makes the caller reposition to seekPosition and call again; the probe runs
        // only once the position equals videoStartPosition.
        if (input.getPosition() != videoStartPosition) {
          // Seek to the start of the embedded video.
          seekPosition.position = videoStartPosition;
          return Extractor.RESULT_SEEK;
        }
        probeEmbeddedVideo(input);
        return Extractor.RESULT_CONTINUE;
      case STATE_EXTRACT_VIDEO:
        // After a seek the caller can pass a different input object, so the offset wrapper is
        // rebuilt whenever the input changes.
        if (videoInput == null || input != extractorInput) {
          // Wrap the new input so that the video is read relative to its start position.
          extractorInput = input;
          videoInput = new OffsetInput(input, videoStartPosition);
        }
        int readResult = Assertions.checkNotNull(mp4Extractor).read(videoInput, seekPosition);
        if (readResult == Extractor.RESULT_SEEK) {
          // Seek positions of the MP4 extractor are relative to the start of the video.
          seekPosition.position += videoStartPosition;
        }
        return readResult;
      case STATE_READ_APP1_PAYLOAD:
        readApp1Payload(input);
        return Extractor.RESULT_CONTINUE;
      case STATE_ENDED:
        return Extractor.RESULT_END_OF_INPUT;
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  public void seek(long position, long timeUs) {
    // A restart keeps videoStartPosition and motionPhotoMetadata, so the XMP is not parsed again
    // on the second pass.
    if (position == 0) {
      // Seeking to the beginning of the file: start over.
      state = STATE_READ_MARKER;
      mp4Extractor = null;
    } else if (state == STATE_EXTRACT_VIDEO) {
      Assertions.checkNotNull(mp4Extractor).seek(position, timeUs);
    }
  }

  @Override
  public void release() {
    if (mp4Extractor != null) {
      mp4Extractor.release();
    }
  }
}
