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
  private final SHA1 digest = SHA1.newInstance();
  private byte[] buffer;
  
  @Override
  public abstract void close();
  
  public abstract void flush()
    throws IOException;
  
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
  
  public abstract PackParser newPackParser(InputStream paramInputStream)
    throws IOException;
  
  public abstract ObjectId insert(int paramInt, long paramLong, InputStream paramInputStream)
    throws IOException;
  
  public final ObjectId insertBlob(CommitBuilder paramBlob)
    throws IOException
  {
    return insertRaw(1, paramBlob.toByteArray());
  }
  
  public final ObjectId insertTree(TagBuilder paramTree)
    throws IOException
  {
    return insertRaw(4, paramTree.toByteArray());
  }
  
  public ObjectId insertRaw(int paramInt, byte[] paramArrayOfByte)
    throws IOException
  {
    return insertBytes(paramInt, paramArrayOfByte, 0, paramArrayOfByte.length);
  }
  
  public ObjectId insertBytes(int paramInt1, byte[] paramArrayOfByte, int paramInt2, int paramInt3)
    throws IOException
  {
    return insert(paramInt1, paramInt3, new ByteArrayInputStream(paramArrayOfByte, paramInt2, paramInt3));
  }
  
  public ObjectId hashRange(int paramInt1, byte[] paramArrayOfByte, int paramInt2, int paramInt3)
  {
    SHA1 localSHA1 = SHA1.newInstance();
    localSHA1.update(Constants.encodedTypeString(paramInt1));
    localSHA1.update((byte)32);
    localSHA1.update(Constants.encodeASCII(paramInt3));
    localSHA1.update((byte)0);
    localSHA1.update(paramArrayOfByte, paramInt2, paramInt3);
    return localSHA1.toObjectId();
  }
  
  public ObjectId hashBytes(int paramInt, byte[] paramArrayOfByte)
  {
    return hashRange(paramInt, paramArrayOfByte, 0, paramArrayOfByte.length);
  }
  
  public ObjectId hashObject(ObjectVisitor2 paramObjectVisitor2)
  {
    return paramObjectVisitor2.hashWith(this);
  }
  
  public final ObjectId insertObject(ObjectVisitor2 paramObjectVisitor2)
    throws IOException
  {
    return paramObjectVisitor2.insertWith(this);
  }
  
  public ObjectId insertStream(int paramInt, long paramLong, InputStream paramInputStream)
    throws IOException
  {
    SHA1 localSHA1 = SHA1.newInstance();
    localSHA1.update(Constants.encodedTypeString(paramInt));
    localSHA1.update((byte)32);
    localSHA1.update(Constants.encodeASCII(paramLong));
    localSHA1.update((byte)0);
    byte[] arrayOfByte = getBuffer();
    int i;
    for (; paramLong > 0L; paramLong -= i)
    {
      i = paramInputStream.read(arrayOfByte, 0, (int)Math.min(paramLong, arrayOfByte.length));
      if (i < 0) {
        throw new EOFException(SettingsHolder.getInstance().endOfStreamMessage);
      }
      localSHA1.update(arrayOfByte, 0, i);
    }
    return localSHA1.toObjectId();
  }
  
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
