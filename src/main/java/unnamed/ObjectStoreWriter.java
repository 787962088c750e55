/*
 * Base for writers that store Git-style objects and compute their ids. Every insert helper narrows
 * to the abstract insert(type, length, stream), wrapping byte arrays in a ByteArrayInputStream.
 * The hash helpers compute the id locally from a "type length NUL content" form without storing
 * anything. UnsupportedInserter can only hash, and ForwardingInserter hands each overridable call
 * to a delegate. A scratch buffer and a SHA-1 digest belong to each instance and are reused
 * between calls.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.TagBuilder;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.util.sha1.SHA1;

public abstract class ObjectStoreWriter
  implements AutoCloseable
{
  /**
   * One digest serves every newDigest call, and each call resets it, so a caller must finish with
   * one result before asking again.
   */
  private final SHA1 digest = SHA1.newInstance();
  private byte[] buffer;
  
  @Override
  public abstract void close();
  
  public abstract void flush()
    throws IOException;
  
  /**
   * Allocates an 8192-byte buffer on first use and returns the same array afterwards. Its contents
   * are overwritten by the next user, such as insertStream.
   */
  public byte[] getBuffer()
  {
    if (this.buffer == null) {
      this.buffer = new byte[8192];
    }
    return this.buffer;
  }
  
  public SHA1 newDigest()
  {
    return this.digest.reset();
  }
  
  public abstract ObjectStoreReader newReader();
  
  public abstract PackParser newPackParser(InputStream in)
    throws IOException;
  
  public abstract ObjectId insert(int type, long length, InputStream in)
    throws IOException;
  
  public final ObjectId insertCommit(CommitBuilder builder)
    throws IOException
  {
    return insertRaw(Constants.OBJ_COMMIT, builder.toByteArray());
  }
  
  public final ObjectId insertTag(TagBuilder builder)
    throws IOException
  {
    return insertRaw(Constants.OBJ_TAG, builder.toByteArray());
  }
  
  public ObjectId insertRaw(int type, byte[] data)
    throws IOException
  {
    return insertBytes(type, data, 0, data.length);
  }
  
  public ObjectId insertBytes(int type, byte[] data, int offset, int length)
    throws IOException
  {
    return insert(type, length, new ByteArrayInputStream(data, offset, length));
  }
  
  /**
   * Hashes type name, a space, the decimal length in ASCII, a NUL byte, then the content. For a
   * 5-byte blob the header is "blob 5" followed by NUL. Uses a fresh digest, not the shared one.
   */
  public ObjectId hashRange(int type, byte[] data, int offset, int length)
  {
    SHA1 md = SHA1.newInstance();
    md.update(Constants.encodedTypeString(type));
    md.update((byte)' ');
    md.update(Constants.encodeASCII(length));
    md.update((byte)0);
    md.update(data, offset, length);
    return md.toObjectId();
  }
  
  public ObjectId hashBytes(int type, byte[] data)
  {
    return hashRange(type, data, 0, data.length);
  }
  
  public ObjectId hashObject(ObjectVisitor2 visitor)
  {
    return visitor.hashWith(this);
  }
  
  public final ObjectId insertObject(ObjectVisitor2 visitor)
    throws IOException
  {
    return visitor.insertWith(this);
  }
  
  /**
   * Computes the id of exactly length bytes read from the stream, with the same header as
   * hashRange. The stream is consumed but insert is never called.
   */
  public ObjectId insertStream(int type, long length, InputStream in)
    throws IOException
  {
    SHA1 md = SHA1.newInstance();
    md.update(Constants.encodedTypeString(type));
    md.update((byte)' ');
    md.update(Constants.encodeASCII(length));
    md.update((byte)0);
    byte[] buf = getBuffer();
    int n;
    for (; length > 0L; length -= n)
    {
      // Reads at most one buffer per pass, so length 20000 takes at least three reads of up to
      // 8192 bytes. The int cast cannot overflow because the bound never exceeds the buffer size.
      n = in.read(buf, 0, (int)Math.min(length, buf.length));
      // A stream that ends before length bytes fails instead of yielding an id.
      if (n < 0) {
        throw new EOFException(SettingsHolder.getInstance().endOfStreamMessage);
      }
      md.update(buf, 0, n);
    }
    return md.toObjectId();
  }
  
  /**
   * Hashing works through the inherited methods. Storing or reading throws, and flush and close do
   * nothing.
   */
  public static class UnsupportedInserter
    extends ObjectStoreWriter
  {
    @Override
    public ObjectStoreReader newReader()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public PackParser newPackParser(InputStream inputStream)
      throws IOException
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public ObjectId insert(int type, long length, InputStream in)
      throws IOException
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public void flush()
      throws IOException
    {}
    
    @Override
    public void close() {}
  }
  
  /**
   * Calls delegate() anew for every forwarded operation. newDigest stays local, and the final
   * insertCommit and insertTag reach the delegate through the forwarded insertRaw.
   */
  public static abstract class ForwardingInserter
    extends ObjectStoreWriter
  {
    public abstract ObjectStoreWriter delegate();
    
    @Override
    public byte[] getBuffer()
    {
      return delegate().getBuffer();
    }
    
    @Override
    public ObjectId insert(int type, long length, InputStream in)
      throws IOException
    {
      return delegate().insert(type, length, in);
    }
    
    @Override
    public ObjectId insertBytes(int type, byte[] data, int offset, int length)
      throws IOException
    {
      return delegate().insertBytes(type, data, offset, length);
    }
    
    @Override
    public ObjectId insertRaw(int type, byte[] data)
      throws IOException
    {
      return delegate().insertRaw(type, data);
    }
    
    @Override
    public ObjectStoreReader newReader()
    {
      final ObjectStoreReader reader = delegate().newReader();
      // The returned reader forwards to the delegate's reader, but code asking it for its writer
      // gets this wrapper rather than the delegate.
      return new ObjectStoreReader.Wrapper()
      {
        @Override
        public ObjectStoreReader delegate()
        {
          return reader;
        }
        
        @Override
        public ObjectStoreWriter getWriter()
        {
          return ForwardingInserter.this;
        }
      };
    }
    
    @Override
    public PackParser newPackParser(InputStream in)
      throws IOException
    {
      return delegate().newPackParser(in);
    }
    
    @Override
    public ObjectId hashRange(int type, byte[] data, int offset, int length)
    {
      return delegate().hashRange(type, data, offset, length);
    }
    
    @Override
    public ObjectId hashBytes(int type, byte[] in)
    {
      return delegate().hashBytes(type, in);
    }
    
    @Override
    public ObjectId hashObject(ObjectVisitor2 visitor)
    {
      return delegate().hashObject(visitor);
    }
    
    @Override
    public ObjectId insertStream(int type, long length, InputStream in)
      throws IOException
    {
      return delegate().insertStream(type, length, in);
    }
    
    @Override
    public void flush()
      throws IOException
    {
      delegate().flush();
    }
    
    @Override
    public void close()
    {
      delegate().close();
    }
  }
}
