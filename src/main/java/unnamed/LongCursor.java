/*
 * Declares a cursor over long values, with int position but long seek, stepping, limits, reset,
 * cloning and indexed reads.
 */
package unnamed;

public interface LongCursor {
    public int position();
    public void seek(long position);
    public LongCursor clone() throws CloneNotSupportedException;
    public boolean next();
    public long size();
    public long getTotal();
    public void setLimit(long limit);
    public void reset();
    public boolean hasMore();
    public long getValue(int ix);
}
