/*
 * Wraps one AdSource as a JGit PackEntry, and reads both the compressed size and the object size
 * from that source's pack header. writeEntry hands the copy to the source itself. matchesPack
 * accepts a representation only when it points at this same source instance.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.pack.PackOutputStream;
import org.eclipse.jgit.internal.storage.pack.StoredObjectRepresentation;

public class RecordWrapper extends PackEntry {
  private final AdSource pack;

  public RecordWrapper(AdSource pack) {
    this.pack = pack;
  }

  @Override
  public long getCompressedSize() throws IOException {
    return getPackHeader().getCompressedSize();
  }

  public AdSource getPack() {
    return pack;
  }

  // True when the representation belongs to this pack.
  @Override
  public boolean matchesPack(ObjectToPack otp, StoredObjectRepresentation rep) {
    // Compares references, not contents; a representation that is not a PackedRepresentation
    // throws ClassCastException.
    return ((PackedRepresentation) rep).pack == pack;
  }

  @Override
  public long getObjectSize() throws IOException {
    return getPackHeader().getObjectSize();
  }

  public void writeEntry(PackOutputStream packOut, DataReader ctx) throws IOException {
    // The whole copy, including any use of ctx, is done by AdSource.copyTo.
    pack.copyTo(packOut, ctx);
  }

  /**
   * Both size getters call this on each use instead of caching the header.
   */
  public PackHeader getPackHeader() {
    return pack.getPackHeader();
  }
}
