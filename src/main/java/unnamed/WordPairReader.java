/*
 * Reads the i-th 16-byte record after pos as two longs, start and end, in the header's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WordPairReader extends AtomParser.AtomEntry {
  public WordPairReader(BinaryReader rdr, AtomParser.AtomHeader hdr, long pos, int i) throws IOException {
    ByteBuffer buf = ByteBuffer.allocate(8);
    buf.order(hdr.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    // Each record is 16 bytes, so for i = 2 reading starts 32 bytes past pos.
    pos += i * 16;
    start = rdr.readLong(buf, pos + 0);
    end = rdr.readLong(buf, pos + 8);
  }
}
