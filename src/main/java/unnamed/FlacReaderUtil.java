/*
 * Reads the parts of a FLAC stream that come before the audio frames from an ExtractorInput: the
 * four-byte stream marker, leading ID3 metadata, each metadata block and the first frame's sync
 * code. A caller checks the marker, then calls readMetadataBlock repeatedly with one
 * FlacMetadataHolder until it reports the last block. The first block must be stream info, and
 * each later seek table, Vorbis comment or picture block replaces the held metadata with an
 * enriched copy. Peek-only methods reset the peek position, while the block readers consume each
 * block's bytes, header included.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.Id3Peeker;
import com.google.android.exoplayer2.extractor.VorbisUtil;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Utility methods for reading FLAC data from an {@link ExtractorInput}. */
public final class FlacReaderUtil {
  /** Holds a {@link FlacStreamMetadata}. */
  public static final class FlacMetadataHolder {
    /**
     * Null until a stream-info block is read; readMetadataBlock overwrites it with each new copy,
     * so the holder keeps the latest metadata.
     */
    @Nullable public FlacStreamMetadata streamMetadata;

    public FlacMetadataHolder(@Nullable FlacStreamMetadata streamMetadata) {
      this.streamMetadata = streamMetadata;
    }
  }

  /** 14-bit frame sync code. */
  private static final int FRAME_SYNC_CODE = 0x3FFE;
  /**
   * The 32-bit value the first four input bytes must equal, compared as a big-endian unsigned int.
   */
  private static final int FLAC_MARKER = 0x664C6143;
  /** Size of a seek point in bytes. */
  private static final int SEEK_POINT_SIZE = 18;

  private FlacReaderUtil() {}

  /**
   * Checks if the given input is a flac stream.
   *
   * @param input The {@link ExtractorInput} from which data should be peeked.
   * @return Whether the input starts with the FLAC stream marker.
   * @throws IOException If peeking data from {@link ExtractorInput} fails.
   */
  public static boolean isFlacStream(ExtractorInput input) throws IOException {
    // Peeks rather than reads, so the read position does not move and a false result leaves the
    // input where it was.
    ParsableByteArray scratch = new ParsableByteArray(4);
    input.peekFully(scratch.getData(), /* offset= */ 0, /* length= */ 4);
    return scratch.readUnsignedInt() == 0x664C6143;
  }

  /**
   * Checks if the first 4 bytes of the {@code input} data contain the FLAC stream marker.
   *
   * @param input The {@link ExtractorInput} from which data should be read.
   * @throws IOException If reading data fails or the stream is invalid.
   */
  public static void checkStreamMarker(ExtractorInput input) throws IOException {
    ParsableByteArray scratch = new ParsableByteArray(4);
    // Unlike isFlacStream, this consumes the four bytes, so on success the input is positioned
    // just past the marker.
    input.readFully(scratch.getData(), /* offset= */ 0, /* length= */ 4);
    if (scratch.readUnsignedInt() != FLAC_MARKER) {
      throw ParserException.createForMalformedContainer(
          "Failed to read FLAC stream marker.", /* cause= */ null);
    }
  }

  /**
   * Peeks and returns the first metadata of the {@code input} based on {@code parseData}.
   *
   * @param input The {@link ExtractorInput} from which data should be read.
   * @param parseData Whether to read the metadata without a filter; otherwise
   *     {@link Id3Decoder#NO_FRAMES_PREDICATE} is applied.
   */
  @Nullable
  public static Metadata readMetadata(ExtractorInput input, boolean parseData) throws IOException {
    // A null predicate keeps every ID3 frame; NO_FRAMES_PREDICATE is passed when parseData is
    // false. Empty metadata becomes null, so callers test only for null.
    Id3Decoder.FramePredicate filter = parseData ? null : Id3Decoder.NO_FRAMES_PREDICATE;
    Metadata metadata = new Id3Peeker().peekId3Data(input, filter);
    return metadata == null || metadata.length() == 0 ? null : metadata;
  }

  /**
   * Reads and returns the metadata from the {@code input}, skipping the bytes it was read from.
   *
   * @param input The {@link ExtractorInput} from which data should be read.
   * @param parseData Whether to read the metadata without a filter; otherwise
   *     {@link Id3Decoder#NO_FRAMES_PREDICATE} is applied.
   */
  @Nullable
  public static Metadata peekMetadata(ExtractorInput input, boolean parseData) throws IOException {
    // Starts peeking at the read position, measures how far the ID3 peek moved, then skips that
    // many bytes, so the ID3 data is consumed even when null is returned. Example: a peek moving
    // from 0 to 1034 skips 1034 bytes.
    input.resetPeekPosition();
    long searchStartPosition = input.getPeekPosition();
    Metadata metadata = readMetadata(input, parseData);
    int peekedDataLength = (int) (input.getPeekPosition() - searchStartPosition);
    input.skipFully(peekedDataLength);
    return metadata;
  }

  /**
   * Peeks the frame sync code at the peek position and returns it.
   *
   * @param input The {@link ExtractorInput} from which data should be read.
   * @return Frame sync code and reserved bits at the peek position.
   * @throws IOException If reading data fails or the stream is invalid.
   */
  public static int readFrameSyncCode(ExtractorInput input) throws IOException {
    // Reset first so these two bytes come from the read position, not from an earlier peek.
    input.resetPeekPosition();

    ParsableByteArray scratch = new ParsableByteArray(2);
    input.peekFully(scratch.getData(), /* offset= */ 0, /* length= */ 2);

    // Return the frame sync code (14 bits) and two reserved bits (2 bits).
    int frameStartMarker = scratch.readUnsignedShort();
    // Dropping the two reserved bits leaves the 14-bit sync code: bytes 0xFF 0xF8 give 0xFFF8, and
    // 0xFFF8 >> 2 is 0x3FFE, a match. The returned value keeps the reserved bits.
    int frameSyncCode = frameStartMarker >> 2;
    if (frameSyncCode != FRAME_SYNC_CODE) {
      // Reset on both paths so the peek position is back at the read position whether or not the
      // check passes.
      input.resetPeekPosition();
      throw ParserException.createForMalformedContainer(
          "First frame does not start with sync code.", /* cause= */ null);
    }

    input.resetPeekPosition();
    return frameStartMarker;
  }

  /**
   * Reads the next metadata block from the {@code input} into the holder.
   *
   * @param input The {@link ExtractorInput} from which data should be read.
   * @param flacStreamMetadata Holder of the {@link FlacStreamMetadata} of the FLAC stream being
   *     extracted.
   * @return Whether the block read was the last metadata block.
   */
  public static boolean readMetadataBlock(
      ExtractorInput input, FlacMetadataHolder flacStreamMetadata) throws IOException {
    input.resetPeekPosition();

    // Header layout is one last-block bit, a 7-bit block type, then a 24-bit body length. The
    // header is only peeked, so each branch below reads or skips it again.
    ParsableBitArray scratch = new ParsableBitArray(new byte[4]);
    input.peekFully(scratch.data, /* offset= */ 0, /* length= */ 4);
    boolean isLastMetadataBlock = scratch.readBit();
    int type = scratch.readBits(7);
    // Block length plus the 4-byte block header.
    int length = scratch.readBits(24) + 4;

    FlacStreamMetadata streamMetadata;
    if (type == 0) { // stream info
      streamMetadata = readStreamInfo(input);
      flacStreamMetadata.streamMetadata = streamMetadata;
    } else {
      // Every block type other than stream info needs the holder to already hold stream info;
      // otherwise IllegalArgumentException is thrown.
      if (flacStreamMetadata.streamMetadata == null) {
        throw new IllegalArgumentException();
      }
      if (type == 3) { // seek table
        FlacStreamMetadata.SeekTable seekTable = readSeekTable(input, length);
        // copyWithSeekTable returns new metadata; storing it back is what makes the seek table
        // visible to later blocks and the caller.
        streamMetadata = flacStreamMetadata.streamMetadata.copyWithSeekTable(seekTable);
        flacStreamMetadata.streamMetadata = streamMetadata;
      } else if (type == 4) { // vorbis comments
        List<String> vorbisComments = readVorbisComments(input, length);
        streamMetadata = flacStreamMetadata.streamMetadata.copyWithVorbisComments(vorbisComments);
        flacStreamMetadata.streamMetadata = streamMetadata;
      } else if (type == 6) { // picture
        PictureFrame pictureFrame = readPictureFrame(input, length);
        // Only this block's picture is passed, as a one-element list.
        streamMetadata = flacStreamMetadata.streamMetadata.copyWithPictureFrames(Collections.singletonList(pictureFrame));
        flacStreamMetadata.streamMetadata = streamMetadata;
      } else {
        // Skipping the full length, header included, keeps the input aligned on the next block
        // header.
        input.skipFully(length);
      }
    }
    return isLastMetadataBlock;
  }

  /** Reads the seek table from the extractor input. */
  private static FlacStreamMetadata.SeekTable readSeekTable(ExtractorInput input, int length) throws IOException {
    ParsableByteArray scratch = new ParsableByteArray(length);
    // Reads the header too, so parseSeekTable starts at the header bytes it consumes.
    input.readFully(scratch.getData(), /* offset= */ 0, /* length= */ length);
    return parseSeekTable(scratch);
  }

  /** Reads the vorbis comments from the extractor input. */
  private static List<String> readVorbisComments(ExtractorInput input, int length)
      throws IOException {
    ParsableByteArray scratch = new ParsableByteArray(length);
    input.readFully(scratch.getData(), /* offset= */ 0, /* length= */ length);
    // Skips the 4-byte block header before the comment fields.
    scratch.skipBytes(4);
    return Arrays.asList(
        VorbisUtil.readVorbisCommentHeader(scratch, /* hasMetadataBlockFlag= */ false, /* hasFramingBit= */ false)
            .comments);
  }

  /** Reads a picture frame from the extractor input. */
  private static PictureFrame readPictureFrame(ExtractorInput input, int length) throws IOException {
    ParsableByteArray scratch = new ParsableByteArray(length);
    input.readFully(scratch.getData(), /* offset= */ 0, /* length= */ length);
    // Skips the 4-byte block header so the picture fields follow in order.
    scratch.skipBytes(4);

    int pictureType = scratch.readInt();
    int mimeTypeLength = scratch.readInt();
    String mimeType = scratch.readString(mimeTypeLength, StandardCharsets.US_ASCII);

    int descriptionLength = scratch.readInt();
    String description = scratch.readString(descriptionLength);

    int width = scratch.readInt();
    int height = scratch.readInt();
    int depth = scratch.readInt();
    int colors = scratch.readInt();
    int pictureDataLength = scratch.readInt();
    // Rejects a negative or oversized picture length before allocating. With length 100 and
    // position 40, at most 60 bytes may follow.
    if (pictureDataLength < 0 || pictureDataLength > length - scratch.getPosition()) {
      throw ParserException.createForMalformedContainer(
          "Invalid picture data length.", /* cause= */ null);
    }
    byte[] pictureData = new byte[pictureDataLength];
    scratch.readBytes(pictureData, /* offset= */ 0, /* limit= */ pictureDataLength);

    return new PictureFrame(
        pictureType, mimeType, description, width, height, depth, colors, pictureData);
  }

  /**
   * Reads a {@link FlacStreamMetadata.SeekTable} from the provided {@code scratch} parsable array.
   * Supports seek tables with any number of seek points.
   */
  public static FlacStreamMetadata.SeekTable parseSeekTable(ParsableByteArray scratch) {
    // The first byte holds the last-block flag and type, and the next 24 bits hold the table
    // length. nextOffset marks the end of the table.
    scratch.skipBytes(1);
    int seekTableLength = scratch.readUnsignedInt24();
    long nextOffset = (long) scratch.getPosition() + seekTableLength;
    // Each seek point takes 18 bytes, so a 54-byte table holds 3 points; any leftover bytes are
    // passed over by the final skipBytes.
    int seekPointCount = seekTableLength / SEEK_POINT_SIZE;
    long[] pointSampleNumbers = new long[seekPointCount];
    long[] pointOffsets = new long[seekPointCount];
    for (int i = 0; i < seekPointCount; i++) {
      long sampleNumber = scratch.readLong();
      if (sampleNumber == -1) {
        // Placeholder seek point: keep only the points read so far.
        pointSampleNumbers = Arrays.copyOf(pointSampleNumbers, i);
        pointOffsets = Arrays.copyOf(pointOffsets, i);
        break;
      }
      pointSampleNumbers[i] = sampleNumber;
      pointOffsets[i] = scratch.readLong();
      // Skips the 2-byte frame sample count each seek point carries.
      scratch.skipBytes(2);
    }
    // Moves to the end of the table even after an early stop at a placeholder, leaving the
    // position just past this block.
    scratch.skipBytes((int) (nextOffset - scratch.getPosition()));
    return new FlacStreamMetadata.SeekTable(pointSampleNumbers, pointOffsets);
  }

  private static FlacStreamMetadata readStreamInfo(ExtractorInput input) throws IOException {
    // 38 bytes are the 4-byte block header plus a 34-byte stream-info body, all consumed from the
    // input.
    byte[] scratch = new byte[38];
    input.readFully(scratch, /* offset= */ 0, 38);
    // Skip the 4-byte block header.
    return new FlacStreamMetadata(
        scratch,
        /* offset= */ 4);
  }
}
