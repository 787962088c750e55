/*
 * Presents a chain of EWAHIterator sources as one LongCursor by wrapping the current source in a
 * ChunkCursor and swapping in a fresh ChunkCursor whenever the current one is exhausted. Position,
 * size, total, value and limit queries all go to that current cursor, so they describe only the
 * active source. The sources iterator and the current cursor are the only state, and next() is the
 * one place that moves between sources.
 */
package unnamed;

import com.googlecode.javaewah.CloneableIterator;
import com.googlecode.javaewah.EWAHIterator;

public class ChainedCursor implements LongCursor, Cloneable {

  private CloneableIterator<EWAHIterator> sources;
  private ChunkCursor current;

  public ChainedCursor(CloneableIterator<EWAHIterator> sources) {
    this.sources = sources;
    if (sources.hasNext()) {
      current = new ChunkCursor(sources.next());
    }
  }

  @Override
  public int position() {
    return current.position();
  }

  @Override
  public void seek(long seekTo) {
    // Consumes the distance source by source: if the current chunk's total exceeds what is left,
    // the seek ends inside it; otherwise the chunk's total is subtracted and next() loads the
    // following source.
    while (seekTo > 0) {
      if (current.getTotal() > seekTo) {
        current.seek(seekTo);
        return;
      }
      current.seek(current.getTotal());
      seekTo = seekTo - current.getTotal();
      long amount = 0;
      if (seekTo > current.position()) {
        amount = current.position();
      } else {
        amount = seekTo;
      }
      current.seek(amount);
      seekTo -= amount;
      if (seekTo <= 0 && current.size() != 0) {
        break;
      }
      if (!next()) {
        break;
      }
    }
  }

  @Override
  public boolean next() {
    // The fresh ChunkCursor is not advanced here, so true can mean either a step within this
    // source or that a new source was loaded.
    boolean hasNext = current.next();
    if (!hasNext) {
      if (!sources.hasNext()) {
        return false;
      }
      current = new ChunkCursor(sources.next());
    }
    return true;
  }

  @Override
  public long size() {
    return current.size();
  }

  @Override
  public long getTotal() {
    return current.getTotal();
  }

  @Override
  public void setLimit(long limit) {
    current.setLimit(limit);
    if (current.position() == 0) {
      next();
    }
  }

  @Override
  public void reset() {
    current.reset();
    if (current.position() == 0) {
      next();
    }
  }

  @Override
  public boolean hasMore() {
    return current.hasMore();
  }

  @Override
  public long getValue(int skip) {
    return current.getValue(skip);
  }

  @Override
  public ChainedCursor clone() throws CloneNotSupportedException {
    // Both fields are replaced with clones rather than sharing the references that super.clone()
    // copies.
    ChainedCursor that = (ChainedCursor) super.clone();
    that.current = this.current.clone();
    that.sources = sources.clone();
    return that;
  }
}
