/*
 * Supplies a File on demand; get takes no arguments.
 */
package unnamed;

import java.io.File;

public interface FileSupplier {
  File get();
}
