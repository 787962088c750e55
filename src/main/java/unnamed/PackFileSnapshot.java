package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.eclipse.jgit.internal.storage.file.FileSnapshot;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;

public class PackFileSnapshot extends FileSnapshot {
  private static final ObjectId zeroId = ObjectId.zeroId();

  /** Checksum of the pack content; {@code zeroId} while unknown. */
  private AnyObjectId checksum;

  private boolean modified;

  public static PackFileSnapshot create(File packFile) {
    return new PackFileSnapshot(packFile);
  }

  /**
   * Construct a description of a pack file's last observed state.
   *
   * @param packFile location of the pack file.
   */
  public PackFileSnapshot(File packFile) {
    super(packFile);
    checksum = zeroId;
  }

  /**
   * Check whether the checksum at the end of the pack file differs from the recorded one.
   *
   * <p>The result is also stored and can be read back with {@link #isModified()}.
   *
   * @param packFile the pack file.
   * @return true if a checksum is recorded and the file's checksum differs from it; false
   *     otherwise.
   */
  public boolean checkModified(File packFile) {
    modified = (checksum != zeroId) && !checksum.equals(readChecksum(packFile));
    return modified;
  }

  /**
   * Reads the checksum of the entire pack file content.
   *
   * @param packFile The pack file.
   * @return The checksum; or {@code zeroId} if the checksum could not be determined.
   */
  private AnyObjectId readChecksum(File packFile) {
    try (RandomAccessFile raf = new RandomAccessFile(packFile, "r")) {
      raf.seek(raf.length() - Constants.OBJECT_ID_LENGTH);
      byte[] buf = new byte[Constants.OBJECT_ID_LENGTH];
      raf.readFully(buf, 0, Constants.OBJECT_ID_LENGTH);
      return ObjectId.fromRaw(buf);
    } catch (IOException ioe) {
      return zeroId;
    }
  }

  /**
   * Set the recorded checksum.
   *
   * @param checksum the checksum.
   */
  public void setChecksum(AnyObjectId checksum) {
    this.checksum = checksum;
  }

  /**
   * Result of the last {@link #checkModified} call.
   *
   * @return true if the last check found a changed checksum.
   */
  public boolean isModified() {
    return modified;
  }

  @Override
  public boolean isModified(File packFile) {
    if (!super.isModified(packFile)) {
      return false;
    }
    // Only compare checksums when the superclass state gives no answer: size, file key and last modified time
    // unchanged (JGit's package-private wasSizeChanged, wasFileKeyChanged, wasLastModifiedRacilyClean), which is
    // what a snapshot taken now tells when it equals this one.
    if (!FileSnapshot.save(packFile).equals(this)) {
      return true;
    }
    return checkModified(packFile);
  }

  @Override
  public String toString() {
    return "PackFileSnapshot [checksum=" + checksum + ", " + super.toString() + "]";
  }
}
