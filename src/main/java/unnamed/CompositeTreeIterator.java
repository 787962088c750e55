/*
 * Merges several ReftableBackend sources into one ordered view of refs and reflog entries. Each
 * lookup runs the same query on every backend and feeds the resulting cursors, each tagged with
 * its backend's list position, into a merging iterator. The mergers emit entries in name order and
 * keep only the top-ranked entry for each name, or for each name and update index in reflogs. They
 * hide unborn refs and records without a reflog entry unless the composite's forceUpdate flag is
 * set. A merger closes each cursor once it is exhausted, or when the merger itself is closed.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.PriorityQueue;

import org.eclipse.jgit.internal.storage.reftable.LogCursor;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.ReflogEntry;

public class CompositeTreeIterator extends RefDatabase {
   private final ReftableBackend[] backends;

   /**
    * Copies the list into an array, so later changes to the list do not reach this composite, and
    * calls setForceUpdate(true) on each backend; the mergers below apply this composite's own
    * forceUpdate flag instead.
    */
   public CompositeTreeIterator(List<ReftableBackend> list) {
      this.backends = list.toArray(new ReftableBackend[0]);
      int count = this.backends.length;

      for(int i = 0; i < count; ++i) {
         this.backends[i].setForceUpdate(true);
      }

   }

   @Override
   public LogCursor getReflogs() throws IOException {
      CompositeTreeIterator.SortedEntryIterator merged = new CompositeTreeIterator.SortedEntryIterator();

      for(int i = 0; i < this.backends.length; ++i) {
         // The list position travels with each cursor and breaks ties between backends; see
         // SourceEntry.compareEntries.
         merged.enqueue(new CompositeTreeIterator.SourceEntry(this.backends[i].getReflogs(), i));
      }

      return merged;
   }

   @Override
   public boolean hasAnyRefs() throws IOException {
      // True only when every backend reports refs; the loop stops at the first backend that
      // reports none, and with no backends the result stays true.
      boolean result = true;

      for(int i = 0; result && i < this.backends.length; ++i) {
         result = result && this.backends[i].hasAnyRefs();
      }

      return result;
   }

   @Override
   public UnbornRefChecker scanRefs(String prefix) throws IOException {
      CompositeTreeIterator.SortedRefIterator merged = this.new SortedRefIterator();

      for(int i = 0; i < this.backends.length; ++i) {
         merged.enqueue(new CompositeTreeIterator.RefEntry(this.backends[i].scanRefs(prefix), i));
      }

      return merged;
   }

   @Override
   public long getMinUpdateIndex() throws IOException {
      // With no backends the minimum is defined as 0.
      if (this.backends.length == 0) {
         return 0L;
      } else {
         // Starts at the last backend and walks toward the first, keeping the smallest value; for
         // example, values 7, 3 and 9 give 3.
         long result = this.backends[this.backends.length - 1].getMinUpdateIndex();

         for(int i = this.backends.length - 2; i >= 0; --i) {
            if (this.backends[i].getMinUpdateIndex() < result) {
               result = this.backends[i].getMinUpdateIndex();
            }
         }

         return result;
      }
   }

   @Override
   public long getMaxUpdateIndex() throws IOException {
      if (this.backends.length == 0) {
         return 0L;
      } else {
         // Keeps the largest update index across backends; for example, 4, 12 and 8 give 12.
         long result = this.backends[0].getMaxUpdateIndex();

         for(int i = 1; i < this.backends.length; ++i) {
            if (result < this.backends[i].getMaxUpdateIndex()) {
               result = this.backends[i].getMaxUpdateIndex();
            }
         }

         return result;
      }
   }

   /**
    * Used as the initial size of both merger queues; PriorityQueue rejects a capacity below 1, so
    * a composite with no backends still gets 1.
    */
   public int queueCapacity() {
      return Math.max(1, this.backends.length);
   }

   @Override
   public UnbornRefChecker openAllRefs() throws IOException {
      CompositeTreeIterator.SortedRefIterator merged = this.new SortedRefIterator();

      for(int i = 0; i < this.backends.length; ++i) {
         merged.enqueue(new CompositeTreeIterator.RefEntry(this.backends[i].openAllRefs(), i));
      }

      return merged;
   }

   @Override
   public LogCursor readReflogEntries(String refName, long updateIndex) throws IOException {
      CompositeTreeIterator.SortedEntryIterator merged = new CompositeTreeIterator.SortedEntryIterator();

      for(int i = 0; i < this.backends.length; ++i) {
         merged.enqueue(new CompositeTreeIterator.SourceEntry(this.backends[i].readReflogEntries(refName, updateIndex), i));
      }

      return merged;
   }

   @Override
   public UnbornRefChecker scanRefsById(AnyObjectId id) throws IOException {
      // Uses the id-filtering merger, which re-checks each candidate's name against the value that
      // wins across all backends.
      CompositeTreeIterator.SortedRefIterator merged = this.new MatchingRefIterator(id);

      for(int i = 0; i < this.backends.length; ++i) {
         merged.enqueue(new CompositeTreeIterator.RefEntry(this.backends[i].scanRefsById(id), i));
      }

      return merged;
   }

   @Override
   public UnbornRefChecker seekRef(String name) throws IOException {
      CompositeTreeIterator.SortedRefIterator merged = this.new SortedRefIterator();

      for(int i = 0; i < this.backends.length; ++i) {
         merged.enqueue(new CompositeTreeIterator.RefEntry(this.backends[i].seekRef(name), i));
      }

      return merged;
   }

   /**
    * Merges ref cursors through a priority queue plus the pending slot. The invariant is that
    * pending, when set, ranks no later than any queued entry, so the next entry is always pending
    * or else the queue head.
    */
   public class SortedRefIterator extends UnbornRefChecker {
      private Ref currentRef;
      private final PriorityQueue<CompositeTreeIterator.RefEntry> queue;
      // lowest entry, held back from the queue
      private RefEntry pending;

      public SortedRefIterator() {
         // With RefEntry.compareEntries, the head has the lowest name; on ties, the highest update
         // index and then the highest backend position come first.
         this.queue = new PriorityQueue<>(CompositeTreeIterator.this.queueCapacity(), RefEntry::compareEntries);
         this.pending = null;
      }

      @Override
      public Ref getRef() {
         // Returns the ref captured before its source was advanced, so it stays the same while the
         // other sources move on.
         return this.currentRef;
      }

      @Override
      public void close() {
         // Closes the held-back entry and then every queued source; sources that ran out were
         // already closed by enqueue.
         if (this.pending != null) {
            this.pending.iterator.close();
            this.pending = null;
         }

         while(!this.queue.isEmpty()) {
            this.queue.remove().iterator.close();
         }

      }

      /**
       * By the pending invariant, this yields the lowest-ranked entry, or null once every source
       * is exhausted.
       */
      private RefEntry takePending() {
         if (this.pending != null) {
            CompositeTreeIterator.RefEntry entry = this.pending;
            this.pending = null;
            return entry;
         } else {
            return this.queue.poll();
         }
      }

      @Override
      public boolean hasPendingChanges() throws IOException {
         // Each pass consumes the winner for one name. It records that ref, advances its source by
         // re-enqueueing it, then advances every other source still on the same name, so each name
         // is reported once, from the top-ranked source. An unborn ref with forceUpdate off makes
         // the pass repeat with the next name.
         while(true) {
            RefEntry entry = this.takePending();
            if (entry != null) {
               // The ref and its unborn state must be read before enqueue moves this source to its
               // next ref.
               this.currentRef = entry.iterator.getRef();
               boolean visible = CompositeTreeIterator.this.forceUpdate || !entry.iterator.isUnborn();
               this.enqueue(entry);
               this.skipDuplicates(this.currentRef.getName());
               if (!visible) {
                  continue;
               }

               return true;
            }

            return false;
         }
      }

      public void enqueue(CompositeTreeIterator.RefEntry entry) throws IOException {
         // Calls hasPendingChanges to move the source forward; a false result is treated as
         // exhausted, so the source is closed and dropped instead of being queued.
         if (!entry.iterator.hasPendingChanges()) {
            entry.iterator.close();
         } else if (this.pending == null) {
            // With no pending entry, the smaller of the new entry and the queue head becomes
            // pending; if the new entry ranks equal to or after the head, the head is held back
            // and the new entry is queued.
            CompositeTreeIterator.RefEntry head = this.queue.peek();
            if (head != null && CompositeTreeIterator.RefEntry.compareEntries(entry, head) >= 0) {
               this.pending = this.queue.poll();
               this.queue.add(entry);
            } else {
               this.pending = entry;
            }
         } else if (CompositeTreeIterator.RefEntry.compareEntries(entry, this.pending) > 0) {
            // The new entry ranks after pending, so pending keeps its place.
            this.queue.add(entry);
         } else {
            // The new entry ranks first or ties, so it replaces pending and the old pending goes
            // back to the queue.
            this.queue.add(this.pending);
            this.pending = entry;
         }

      }

      // advances every source still positioned on the given name
      private void skipDuplicates(String name) throws IOException {
         while(true) {
            // By the pending invariant, this is the lowest-ranked remaining entry, so all sources
            // on this name come up one after another.
            CompositeTreeIterator.RefEntry next = this.pending != null ? this.pending : this.queue.peek();
            if (next == null || !name.equals(next.getName5())) {
               return;
            }

            // Takes that entry and advances its source; enqueue re-inserts it only if it has more
            // refs.
            this.enqueue(this.takePending());
         }
      }
   }

   /**
    * Pairs a ref cursor with its backend's list position, which serves as the last tie-breaker.
    */
   public static class RefEntry {
      public final UnbornRefChecker iterator;
      public final int index;

      public RefEntry(UnbornRefChecker iterator, int index) {
         this.iterator = iterator;
         this.index = index;
      }

      /**
       * Orders by ref name ascending, then by update index descending, then by list position
       * descending. For two sources on one name with update indexes 5 and 7, the one at 7 ranks
       * first; with equal indexes, position 2 ranks before position 0. The winner for a name is
       * therefore the newest entry and, on a tie, the one from the backend latest in the list.
       */
      public static int compareEntries(CompositeTreeIterator.RefEntry first, CompositeTreeIterator.RefEntry second) {
         int result = first.getName5().compareTo(second.getName5());
         if (result == 0) {
            // Long.signum reduces the difference to -1, 0 or 1 so that it fits the int result.
            result = Long.signum(second.getTimestamp() - first.getTimestamp());
         }

         if (result == 0) {
            result = second.index - first.index;
         }

         return result;
      }

      public long getTimestamp() {
         // Reads the cursor's current ref, so it has meaning only while the cursor is positioned
         // on one.
         return this.iterator.getRef().getUpdateIndex();
      }

      public String getName5() {
         return this.iterator.getRef().getName();
      }
   }

   /**
    * Merges reflog cursors through a single priority queue; each returned record is the top-ranked
    * one for its name and update index, and other sources' records at that same pair are skipped.
    */
   public class SortedEntryIterator extends LogCursor {
      private final PriorityQueue<CompositeTreeIterator.SourceEntry> queue;
      private String currentName;
      private long currentTime;
      /**
       * Copied from the winning cursor before it is advanced, like the name and update index
       * fields.
       */
      private ReflogEntry currentMode;

      public SortedEntryIterator() {
         this.queue = new PriorityQueue<>(CompositeTreeIterator.this.queueCapacity(), SourceEntry::compareEntries);
      }

      // advances every source still positioned on the given name and index
      private void skipDuplicates(String name, long updateIndex) throws IOException {
         while(true) {
            CompositeTreeIterator.SourceEntry next = this.queue.peek();
            // Only sources that match both the name and the update index are skipped; other
            // records of the same ref stay queued.
            if (next == null || !name.equals(next.getName4()) || updateIndex != next.getTimestamp()) {
               return;
            }

            // Removing the entry and re-enqueueing it advances that source past the duplicate; a
            // source that runs out is closed.
            this.enqueue(this.queue.remove());
         }
      }

      @Override
      public String getRefName() {
         return this.currentName;
      }

      @Override
      public void close() {
         while(!this.queue.isEmpty()) {
            this.queue.remove().tree.close();
         }

      }

      public void enqueue(CompositeTreeIterator.SourceEntry entry) throws IOException {
         // Moves the cursor to its next record before queuing it, so the first enqueue in
         // getReflogs or readReflogEntries positions each cursor on its first record.
         if (entry.tree.next()) {
            this.queue.add(entry);
         } else {
            entry.tree.close();
         }

      }

      @Override
      public ReflogEntry getReflogEntry() {
         return this.currentMode;
      }

      @Override
      public long getUpdateIndex() {
         return this.currentTime;
      }

      @Override
      public boolean next() throws IOException {
         CompositeTreeIterator.SourceEntry entry;
         boolean visible;
         // Loops until a visible record is found; when every source is exhausted, false is
         // returned and the fields keep the last record's values.
         do {
            entry = this.queue.poll();
            if (entry == null) {
               return false;
            }

            this.currentName = entry.tree.getRefName();
            this.currentTime = entry.tree.getUpdateIndex();
            this.currentMode = entry.tree.getReflogEntry();
            // A record without a reflog entry counts only when forceUpdate is set; otherwise it is
            // consumed and the loop continues.
            visible = CompositeTreeIterator.this.forceUpdate || this.currentMode != null;
            // Duplicates are skipped before the winner is advanced; the current values were
            // already copied, so neither step changes them.
            this.skipDuplicates(this.currentName, this.currentTime);
            this.enqueue(entry);
         } while(!visible);

         return true;
      }
   }

   /**
    * Pairs a reflog cursor with its backend's list position for tie-breaking.
    */
   public static class SourceEntry {
      public final LogCursor tree;
      public final int index;

      public SourceEntry(LogCursor tree, int index) {
         this.tree = tree;
         this.index = index;
      }

      /**
       * Uses the same ordering as RefEntry: name ascending, update index descending, then list
       * position descending. For one ref with records at indexes 3 and 9, the index 9 record comes
       * first.
       */
      public static int compareEntries(CompositeTreeIterator.SourceEntry first, CompositeTreeIterator.SourceEntry second) {
         int result = first.getName4().compareTo(second.getName4());
         if (result == 0) {
            result = Long.signum(second.getTimestamp() - first.getTimestamp());
         }

         if (result == 0) {
            result = second.index - first.index;
         }

         return result;
      }

      public long getTimestamp() {
         return this.tree.getUpdateIndex();
      }

      public String getName4() {
         return this.tree.getRefName();
      }
   }

   /**
    * Filters the merged ref stream down to refs whose value across the whole composite points at
    * targetId; candidates come from each backend's scanRefsById.
    */
   public class MatchingRefIterator extends SortedRefIterator {
      public final AnyObjectId targetId;
      /**
       * Set only when a candidate passes the re-check; getRef returns this rather than the
       * inherited current ref.
       */
      public Ref matchedRef;

      public MatchingRefIterator(AnyObjectId targetId) {
         super();
         this.targetId = targetId;
         this.matchedRef = null;
      }

      @Override
      public Ref getRef() {
         return this.matchedRef;
      }

      @Override
      public boolean hasPendingChanges() throws IOException {
         while(super.hasPendingChanges()) {
            // Seeks the candidate's name again across all backends, so the check uses the merged
            // result and not only the backend that produced the candidate.
            UnbornRefChecker cursor = CompositeTreeIterator.this.seekRef(super.getRef().getName());
            Throwable primary = null;

            try {
               // A candidate is kept only if the re-seek yields a ref whose object id equals
               // targetId; otherwise the loop moves on to the next merged name.
               if (cursor.hasPendingChanges() && this.targetId.equals(cursor.getRef().getObjectId())) {
                  this.matchedRef = cursor.getRef();
                  return true;
               }
            } catch (Throwable e) {
               primary = e;
               throw e;
            } finally {
               // The re-seek cursor is closed on every path; if closing fails while an earlier
               // throwable is propagating, that failure is attached as suppressed so the original
               // one is kept.
               if (cursor != null) {
                  if (primary != null) {
                     try {
                        cursor.close();
                     } catch (Throwable suppressed) {
                        primary.addSuppressed(suppressed);
                     }
                  } else {
                     cursor.close();
                  }
               }

            }
         }

         // Every merged name was checked without a match.
         return false;
      }
   }
}
