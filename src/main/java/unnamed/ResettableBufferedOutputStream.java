/*
 * A buffered stream that, once closed, can be pointed at a new target by reset, reusing its
 * buffer. close sets the closed flag before flushing, so reset still works after a failed flush or
 * close; the first failure is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ResettableBufferedOutputStream extends BufferedOutputStream
{
	private boolean closed;
	public ResettableBufferedOutputStream(OutputStream outputStream)
	{
		super(outputStream);
	}
	// Reuses this closed buffer for a new target stream.
	public void reset(OutputStream out)
	{
		Assertions.checkState(closed);
		this.out = out;
		// Drops bytes buffered for the old target so they never reach the new one.
		this.count = 0;
		closed = false;
	}
	// Flushes and closes the target, rethrowing the first failure.
	@Override
	public void close() throws IOException
	{
		closed = true;
		Throwable throwable = null;
		try
		{
			flush();
		}
		catch (Throwable exception)
		{
			throwable = exception;
		}
		try
		{
			out.close();
		}
		catch (Throwable exception)
		{
			if (throwable == null)
			{
				throwable = exception;
			}
		}
		if (throwable != null)
		{
			Util.sneakyThrow(throwable);
		}
	}
	public ResettableBufferedOutputStream(OutputStream outputStream, int size)
	{
		super(outputStream, size);
	}
}
