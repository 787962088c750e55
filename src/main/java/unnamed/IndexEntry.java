/*
 * Reads one entry of an offset table from a ByteSource into the inherited offset and size fields,
 * in the parent header's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexEntry extends AtomParser.AtomEntry {

  public IndexEntry(ByteSource byteSource, AtomParser.AtomHeader parent, long tableOffset, int quickTimeKeysListStartKey) throws IOException {
    ByteBuffer keyOffset = ByteBuffer.allocate(4);
    keyOffset.order(parent.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // Each entry is 8 bytes: two 4-byte values read with the same buffer.
    long itemOffset = tableOffset + (quickTimeKeysListStartKey * 8);
    // With tableOffset 100 and index 3, itemOffset is 124, so offset comes from bytes 124 to 127
    // and size from bytes 128 to 131.
    this.offset = byteSource.readAt(keyOffset, itemOffset);
    this.size = byteSource.readAt(keyOffset, itemOffset + 4);
  }
}
