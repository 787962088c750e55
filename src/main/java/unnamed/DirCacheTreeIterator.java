/*
 * Walks the entries of a DirCache as a tree, using a CacheTree built from it so that each group of
 * entries under a subdirectory appears as one tree entry. position indexes the DirCache entries
 * and runs from baseIndex up to endIndex, while cacheIndex indexes the children of the CacheTree
 * this iterator covers; seekEntry keeps the two in step each time position moves. Entering a
 * subtree creates a child iterator that starts at the parent's position and spans that subtree's
 * entry count. A .gitattributes entry gets a lazy loader, which loadAttributes swaps for the
 * parsed result on first use.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;
import org.eclipse.jgit.treewalk.EmptyTreeIterator;
import org.eclipse.jgit.util.RawParseUtils;

public class DirCacheTreeIterator extends AbstractTreeIterator {
   /**
    * Raw name compared against the tail of each plain entry's path to spot attributes files.
    */
   private static final byte[] GITATTRIBUTES_NAME;

   static {
      GITATTRIBUTES_NAME = ".gitattributes".getBytes(StandardCharsets.UTF_8);
   }

   public final DirCache dirCache;

   private final CacheTree entries;

   /**
    * Holds the raw id of the current subtree; child iterators share this same array by reference,
    * and idBuffer() returns it with offset 0.
    */
   private final byte[] idBuffer;

   /**
    * Scratch copy of the current plain entry's id, refilled on each idBuffer() call.
    */
   private final byte[] entryIdBuffer = new byte[20];

   /**
    * Either a pending AttributesNodeLoader set by seekEntry, or whatever loadAttributes produced
    * from it.
    */
   private PropertyListReader attributes;

   /**
    * First DirCache index this iterator covers; endIndex is one past its last, so eof() holds once
    * position reaches it.
    */
   private final int baseIndex;

   private final int endIndex;

   public int position;

   /**
    * Index of the next CacheTree child not yet entered; seekEntry increments it on landing on a
    * subtree, which is why back() first undoes that increment.
    */
   private int cacheIndex;

   /**
    * DirCacheEntry at position, set on every seek even when that entry lies inside a subtree.
    */
   public DirCacheEntry currentTree;

   /**
    * Non-null only while positioned on a subtree; most accessors branch on it to choose tree
    * versus plain-entry behaviour.
    */
   public CacheTree currentEntry;


    /**
     * Positions the iterator on the DirCache entry at position and decides whether it starts the
     * next CacheTree child or is a plain entry. It reads that entry unconditionally, so position
     * must be below endIndex.
     */
    private void seekEntry(boolean forward) {
        DirCacheEntry dirCacheTree;
        CacheTree entry;
        byte[] nameBuf;
        currentTree = dirCacheTree = dirCache.getEntry(position);
        nameBuf = dirCacheTree.getRawPath();

        // When moving backwards, step back onto the preceding subtree if it contains this entry
        if (!forward && cacheIndex > 0) {
            entry = entries.getChild(cacheIndex - 1);
            // nameMatches compares the child's name with the path bytes from pathOffset; stepping
            // cacheIndex back lets the check below claim that same child again.
            if (entry.nameMatches(nameBuf, pathOffset, nameBuf.length)) {
                cacheIndex--;
                currentEntry = entry;
            }
        }

        // Check whether the entry begins the next cached subtree
        if (cacheIndex != entries.getChildCount() && (entry = entries.getChild(cacheIndex))
            .nameMatches(nameBuf, pathOffset, nameBuf.length)) {
            // Positioned on a subtree
            currentEntry = entry;
            cacheIndex++;
            // The tree id is copied only when isSubtree() holds; otherwise idBuffer() reports
            // zeroid for this position.
            if (entry.isSubtree())
                entry.getObjectId().copyRawTo(idBuffer, 0);

            mode = FileMode.TREE.getBits();
            path = nameBuf;
            // pathLen stops after the subtree's name, e.g. entry a/b/src/x.c with pathOffset 4 and
            // name length 3 gives pathLen 7, the path a/b/src.
            pathLen = pathOffset + entry.getNameLength();
        } else {
            // Plain entry; a .gitattributes file gets a lazy attributes loader
            mode = dirCacheTree.getRawMode();
            path = nameBuf;
            pathLen = nameBuf.length;
            currentEntry = null;

            // match returns the index just past the matched bytes, so equality with path.length
            // means the rest of the path is exactly .gitattributes, e.g. offset 2 in
            // a/.gitattributes gives 2 + 14 = 16.
            if (RawParseUtils.match(nameBuf, pathOffset, GITATTRIBUTES_NAME) == path.length)
                attributes = new AttributesNodeLoader(dirCacheTree.getObjectId());
        }
    }

    private void seekFirstEntry() {
        seekEntry(true);
    }

    /**
     * Root iterator over the whole index; when the CacheTree reports no entries, position 0
     * already equals endIndex, so no seek is made.
     */
    public DirCacheTreeIterator(DirCache dc) {
        dirCache = dc;
        entries = CacheTree.build(dc);
        baseIndex = 0;
        endIndex = entries.getEntryCount();
        idBuffer = new byte[20];

        if (!eof())
            seekFirstEntry();
    }

    /**
     * Child iterator for one subtree: its path offset skips the parent's path plus the separator,
     * and its range starts at the parent's current position.
     */
    public DirCacheTreeIterator(DirCacheTreeIterator p, CacheTree ent) {
        super(p, p.path, p.pathLen + 1);
        dirCache = p.dirCache;
        entries = ent;
        baseIndex = p.position;
        endIndex = baseIndex + ent.getEntryCount();
        idBuffer = p.idBuffer;
        position = p.position;
        seekFirstEntry();
    }

    @Override
    public boolean hasId() {
        // On a subtree an id exists only if the CacheTree reports one; a plain entry has one
        // whenever currentTree is set.
        if (currentEntry != null)
            return currentEntry.isSubtree();
        return currentTree != null;
    }

    @Override
    public byte[] idBuffer() {
        if (currentEntry != null)
            return currentEntry.isSubtree() ? idBuffer : zeroid;
        else if (currentTree != null) {
            // Copied on each call because currentTree changes with every seek.
            currentTree.getObjectId().copyRawTo(entryIdBuffer, 0);
            return entryIdBuffer;
        } else
            return zeroid;
    }

    @Override
    public int idOffset() {
        // Both buffers hold the id from their first byte.
        return 0;
    }

    /**
     * @return the index entry at the current position, or null if this
     * iterator is currently positioned on a subtree.
     */
    public DirCacheEntry getSubtree() {
        return currentEntry == null ? currentTree : null;
    }

    @Override
    public boolean first() {
        // True at the start of this iterator's own range, which for a child is the parent's
        // position at creation rather than 0.
        return position == baseIndex;
    }

    @Override
    public void next(int nValue) {
        while (--nValue >= 0) {
            // A subtree spans getEntryCount() DirCache entries, so skipping it moves position by
            // that count, e.g. from 5 past a 3-entry subtree to 8; cacheIndex was already advanced
            // during the seek.
            if (currentEntry != null)
                position += currentEntry.getEntryCount();
            else
                position++;

            // Stops before seeking, since seekEntry would read the entry at endIndex.
            if (eof())
                break;

            seekFirstEntry();
        }
    }

    /**
     * @param reader
     * @return the attributes of the current entry, loaded if still pending
     * @throws IOException
     */
    public PropertyListReader loadAttributes(ObjectReader reader)
            throws IOException {
        // Loads at most once: afterwards attributes holds the parsed reader, or null for an empty
        // file, and later calls return it unchanged.
        if (attributes instanceof AttributesNodeLoader)
            attributes = ((AttributesNodeLoader) attributes).load(reader);

        return attributes;
    }

    @Override
    public EmptyTreeIterator createEmptyTreeIterator() {
        // The buffer is at least 128 bytes and always has room for the path plus the appended
        // separator; the empty iterator's offset starts after that separator.
        int len = Math.max(pathLen + 1, 128);
        byte[] buf = new byte[len];
        System.arraycopy(path, 0, buf, 0, pathLen);
        buf[pathLen] = '/';
        return new EmptyTreeIterator(this, buf, pathLen + 1);
    }

    @Override
    public void reset() {
        // Already at the start means nothing to do; otherwise cacheIndex restarts at the first
        // child of this iterator's CacheTree.
        if (!first()) {
            position = baseIndex;
            cacheIndex = 0;
            currentTree = null;
            currentEntry = null;
            if (!eof())
                seekFirstEntry();
        }
    }

    @Override
    public boolean eof() {
        return position == endIndex;
    }

    @Override
    public void back(int nValue) {
        // Each step lands on the entry before position and, if that entry belongs to a subtree,
        // moves back to the subtree's first entry, e.g. a 3-entry subtree at 5..7 with position 8
        // gives 7, then 7 - (3 - 1) = 5.
        while (--nValue >= 0) {
            // Undoes the increment made when the current subtree was entered, so the backward
            // check compares against the preceding child.
            if (currentEntry != null)
                cacheIndex--;

            position--;

            seekEntry(false);
            if (currentEntry != null)
                position -= currentEntry.getEntryCount() - 1;
        }
    }

    public int getEntryMode() {
        // Subtrees report 0 here, not the tree mode that seekEntry stores in mode.
        if (currentEntry != null)
            return 0;
        else if (currentTree != null)
            return currentTree.getRawMode();
        return 0;
    }

    @Override
    public AbstractTreeIterator createSubtreeIterator(ObjectReader reader)
            throws IncorrectObjectTypeException, IOException {
        // Only a subtree position can be entered.
        if (currentEntry == null)
            throw new IncorrectObjectTypeException(getEntryObjectId(), "tree");
        return new DirCacheTreeIterator(this, currentEntry);
    }

    /**
     * Placeholder reader with no entries that remembers which blob to parse later.
     */
    public static class AttributesNodeLoader extends PropertyListReader {
        public final ObjectId blobId;

        public AttributesNodeLoader(ObjectId treeId) {
            super(Collections.emptyList());
            blobId = treeId;
        }

        /**
         * Parses the blob's content into a new PropertyListReader and returns null when that
         * yields no entries, so an empty attributes file reads as no attributes.
         */
        public PropertyListReader load(ObjectReader reader) throws IOException {
            PropertyListReader r = new PropertyListReader();
            ObjectLoader blob = reader.open(blobId);
            if (blob != null)
                try (InputStream in = blob.openStream()) {
                    r.load(in);
                }
            return !r.getEntries().isEmpty() ? r : null;
        }
    }

}
