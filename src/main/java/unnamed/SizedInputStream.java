/*
 * InputStream types that also report a total length and an integer kind code. WrappedStream
 * forwards every stream call to an inner stream and returns the length and kind it was given,
 * without checking them against that stream. ByteArrayStream serves reads from an in-memory array,
 * takes its length from the array, and can be built from an ObjectLoader's type and cached bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jgit.lib.ObjectLoader;

/*
An InputStream that also reports the total length of its data and a kind code.
 */
public abstract class SizedInputStream extends InputStream {
    //long length, the length of the data.
    public abstract long getLength();
    //int kind, a kind code given by whoever created the stream.
    public abstract int getKind();

    /**
     * Each InputStream method, marking included, is delegated unchanged, so end-of-stream, mark
     * support and exceptions all come from the inner stream.
     */
    public static class WrappedStream extends SizedInputStream{
        private final int kind;
        private final long length;
        private final InputStream stream;

        public WrappedStream(int kind,long length,InputStream stream){
            this.kind=kind;
            this.length=length;
            this.stream=stream;
        }
        @Override
        public long getLength(){
            return length;
        }
        @Override
        public int available()throws IOException{
            return stream.available();
        }
        @Override
        public void close()throws IOException{
            stream.close();
        }
        @Override
        public void mark(int readlimit){
            stream.mark(readlimit);
        }
        @Override
        public boolean markSupported(){
            return stream.markSupported();
        }
        @Override
        public int read()throws IOException{
            return stream.read();
        }
        @Override
        public void reset()throws IOException{
            stream.reset();
        }
        @Override
        public long skip(long n)throws IOException{
            return stream.skip(n);
        }
        @Override
        public int getKind(){
            return kind;
        }
        @Override
        public int read(byte[] buf,int off,int c)throws IOException{
            return stream.read(buf,off,c);
        }
    }
    //Like a ByteArrayInputStream, reading from an in-memory byte array,
    //and it can be built from a ByteSource.
    public static class ByteArrayStream extends SizedInputStream{
        /**
         * pos is the next byte to read, from 0 to data.length; markPos is where reset returns, and
         * stays 0 until mark is called.
         */
        private int markPos,pos;
        private final int kind;
        private final byte[] data;
        public ByteArrayStream(ObjectLoader src){
            this(src.getType(),src.getCachedBytes());
        }
        @Override
        public long getLength(){
            return data.length;
        }
        @Override
        public int available(){
            return data.length-pos;
        }
        @Override
        public void mark(int readlimit){
            markPos=pos;
        }
        @Override
        public int read(){
            int p=pos;
            if(p==data.length)
                return -1;
            pos=p+1;
            // Masking gives a value from 0 to 255, so a 0xFF byte is not confused with the -1 end
            // marker.
            return data[p]&0xff;
        }
        @Override
        public void reset(){
            pos=markPos;
        }
        @Override
        public long skip(long n){
            // Clamps the request to what remains and never goes below zero: with 10 bytes and pos
            // at 7, skip(5) moves 3.
            int k=(int)Math.min(available(),Math.max(0,n));
            pos+=k;
            return k;
        }
        @Override
        public int getKind(){
            return kind;
        }
        @Override
        public int read(byte[] buf,int off,int c){
            // At end of data this returns -1 even when c is 0; otherwise it copies at most the
            // remaining bytes, e.g. 4 left and c of 10 copies 4.
            if(pos==data.length)
                return -1;
            c=Math.min(available(),c);
            System.arraycopy(data,pos,buf,off,c);
            pos+=c;
            return c;
        }
        @Override
        public boolean markSupported(){
            return true;
        }

        public ByteArrayStream(int kind,byte[] data){
            this.kind=kind;
            this.data=data;
        }
    }
}
