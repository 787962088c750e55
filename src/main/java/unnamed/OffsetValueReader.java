/*
 * Reads one value from a table of fixed-size entries, in the byte order the atom header gives.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetValueReader extends AtomParser.BaseReader {
   public OffsetValueReader(ByteSource source, AtomParser.AtomHeader header, int index) throws IOException {
      ByteBuffer buffer = ByteBuffer.allocate(8);
      ByteOrder byteOrder;
      if (header.bigEndian) {
         byteOrder = ByteOrder.BIG_ENDIAN;
      } else {
         byteOrder = ByteOrder.LITTLE_ENDIAN;
      }

      buffer.order(byteOrder);
      // Position is offset + index*entrySize + 44; e.g. offset 100, entrySize 16, index 2 gives
      // 176.
      this.value = source.read(buffer, header.offset + index * header.entrySize + 44L);
   }
}
