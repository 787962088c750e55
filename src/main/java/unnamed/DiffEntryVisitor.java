/*
 * Callback type that receives each DiffEntry through onEntry.
 */
package unnamed;

import org.eclipse.jgit.diff.DiffEntry;

public abstract class DiffEntryVisitor {
    public abstract void onEntry(DiffEntry diffEntry);
}
