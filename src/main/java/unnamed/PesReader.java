package unnamed;

import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

/**
 * Reads PSI sections from transport stream packets and passes them to a section reader.
 */
public final class PesReader implements TsPayloadReader {

  private static final int INITIAL_BUFFER_SIZE = 32;
  private static final int MAX_SECTION_SIZE = 4098;
  private static final int SECTION_HEADER_SIZE = 3;

  private final ParsableByteArray sectionBuffer;
  private final SectionPayloadReader sectionReader;

  private boolean waitingForStart;
  private boolean sectionSyntaxIndicator;
  private int bytesRead;
  private int sectionLength;

  public PesReader(SectionPayloadReader sectionReader) {
    this.sectionReader = sectionReader;
    sectionBuffer = new ParsableByteArray(32);
  }

  @Override
  public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput,
      TsPayloadReader.TrackIdGenerator idGenerator) {
    sectionReader.init(timestampAdjuster, extractorOutput, idGenerator);
    waitingForStart = true;
  }

  @Override
  public void consume(ParsableByteArray data, int flags) {
    // Bit 0 of the flags is the payload unit start indicator.
    boolean payloadUnitStartIndicator = (flags & 1) != 0;
    int pointerField = -1;
    int sectionDataStartPosition = -1;
    if (payloadUnitStartIndicator) {
      // When payloadUnitStartIndicator is true, the expected PSI format is a pointer byte
      // followed by the corresponding amount of irrelevant data. The pointer byte then precedes
      // the first section in this packet (which may not include any sections).
      pointerField = data.readUnsignedByte();
      sectionDataStartPosition = data.getPosition() + pointerField;
    }

    if (waitingForStart) {
      if (!payloadUnitStartIndicator) {
        // The packet doesn't contain the start of some data that we are waiting for.
        return;
      }
      // We've been waiting for the start of some data and we've found it. Skip pointerField
      // bytes in order to jump to the start of the data, and set bytesRead accordingly.
      waitingForStart = false;
      data.setPosition(sectionDataStartPosition);
      bytesRead = 0;
    }

    while (data.bytesLeft() > 0) {
      if (bytesRead < SECTION_HEADER_SIZE) {
        // We're still reading the current section's header.
        if (bytesRead == 0) {
          // We're about to read the first byte of the current section's header.
          int tableId = data.readUnsignedByte();
          data.setPosition(data.getPosition() - 1);
          if (tableId == 0xFF) {
            // There's no more start of any section data in this packet.
            waitingForStart = true;
            return;
          }
        }
        // Read as many bytes of the current section's header as possible.
        int headerBytesToRead = Math.min(data.bytesLeft(), SECTION_HEADER_SIZE - bytesRead);
        data.readBytes(sectionBuffer.getData(), bytesRead, headerBytesToRead);
        bytesRead += headerBytesToRead;
        if (bytesRead == SECTION_HEADER_SIZE) {
          // Parse the section header.
          sectionBuffer.setPosition(0);
          sectionBuffer.setLimit(SECTION_HEADER_SIZE);
          sectionBuffer.skipBytes(1); // table_id(8)
          int secondHeaderByte = sectionBuffer.readUnsignedByte();
          int thirdHeaderByte = sectionBuffer.readUnsignedByte();
          sectionSyntaxIndicator = (secondHeaderByte & 0x80) != 0;
          // The section length includes the header bytes.
          sectionLength = (((secondHeaderByte & 0xF) << 8) | thirdHeaderByte) + SECTION_HEADER_SIZE;
          if (sectionBuffer.capacity() < sectionLength) {
            // The section is larger than sectionBuffer. Expand it.
            int sectionDataSize =
                Math.min(MAX_SECTION_SIZE, Math.max(sectionLength, sectionBuffer.capacity() * 2));
            sectionBuffer.ensureCapacity(sectionDataSize);
          }
        }
        continue;
      }

      // Read as many bytes of the current section as possible.
      int bytesToRead = Math.min(data.bytesLeft(), sectionLength - bytesRead);
      data.readBytes(sectionBuffer.getData(), bytesRead, bytesToRead);
      bytesRead += bytesToRead;
      if (bytesRead < sectionLength) {
        // We haven't finished reading the current section.
        continue;
      }

      if (sectionSyntaxIndicator) {
        if (Util.crc32(sectionBuffer.getData(), 0, sectionLength, 0xFFFFFFFF) != 0) {
          // The CRC is invalid. Discard the rest of the data.
          waitingForStart = true;
          return;
        }
        // Exclude the CRC_32 field.
        sectionBuffer.setLimit(sectionLength - 4);
      } else {
        sectionBuffer.setLimit(sectionLength);
      }

      // Consume the section.
      sectionBuffer.setPosition(0);
      sectionReader.consume(sectionBuffer);
      bytesRead = 0;
    }
  }

  @Override
  public void seek() {
    waitingForStart = true;
  }

}
