/*
 * Adapts any Appendable to the Writer API. Each write and append call first checks a closed flag
 * and then forwards the characters to the wrapped target. Flush and close pass through only when
 * the target also implements Flushable or Closeable. After close, every call except close itself
 * throws IOException.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.annotations.GwtIncompatible;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

@GwtIncompatible
public class AppendableWriter extends Writer {

  private boolean closed;
  private final Appendable appendable;

  public AppendableWriter(Appendable appendable) {
    this.appendable = Preconditions.checkNotNull(appendable);
  }

  private void ensureOpen() throws IOException {
    if (closed) {
      throw new IOException("Cannot write to a closed writer.");
    }
  }

  @Override
  public void close() throws IOException {
    // The flag is set before the target is closed, so the writer counts as closed even if the
    // target's close throws.
    closed = true;
    if (appendable instanceof Closeable) {
      ((Closeable) appendable).close();
    }
  }

  @Override
  public void flush() throws IOException {
    ensureOpen();
    if (appendable instanceof Flushable) {
      ((Flushable) appendable).flush();
    }
  }

  @Override
  public void write(char[] chars, int offset, int length) throws IOException {
    ensureOpen();
    // Copies the chosen slice into a new String, because Appendable has no char-array overload.
    appendable.append(new String(chars, offset, length));
  }

  @Override
  public void write(int c) throws IOException {
    ensureOpen();
    // The cast keeps only the low 16 bits of c.
    appendable.append((char) c);
  }

  @Override
  public Writer append(char c) throws IOException {
    ensureOpen();
    appendable.append(c);
    return this;
  }

  @Override
  public void write(String str) throws IOException {
    ensureOpen();
    appendable.append(str);
  }

  @Override
  public Writer append(CharSequence sequence) throws IOException {
    ensureOpen();
    appendable.append(sequence);
    return this;
  }

  @Override
  public void write(String str, int start, int length) throws IOException {
    ensureOpen();
    // Appendable takes an end index rather than a length, so start 2 and length 3 become
    // append(str, 2, 5).
    appendable.append(str, start, length + start);
  }

  @Override
  public Writer append(CharSequence sequence, int start, int end) throws IOException {
    ensureOpen();
    appendable.append(sequence, start, end);
    return this;
  }
}
