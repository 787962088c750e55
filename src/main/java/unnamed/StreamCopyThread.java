/*
 * Copies bytes from an input stream to an output stream on its own thread until the input ends, an
 * I/O error occurs or a stop is requested, then closes both streams. stopCopy first lets the copy
 * end on its own. Only then does it set a volatile flag and interrupt the thread. The copy loop
 * notices the stop when a read ends with InterruptedIOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;

public class StreamCopyThread extends Thread
{
    private static final int BUFFER_SIZE = 1024;

    private final InputStream input;
    private final OutputStream output;
    private final Object lock;

    private volatile boolean stopRequested;

    public StreamCopyThread(final InputStream input, final OutputStream output)
    {
        // The thread is named after the thread that creates it, plus a suffix.
        super(Thread.currentThread().getName() + "-StreamCopy");
        this.input = input;
        this.output = output;
        lock = new Object();
    }

    /**
     * Joins for 250 ms at a time. Each time the thread is still alive it sets stopRequested and
     * interrupts again, looping until the thread ends, so a read that ignores interrupts keeps
     * this call waiting.
     */
    public void stopCopy() throws InterruptedException
    {
        final long atom = 250;
        while (true)
        {
            join(atom);
            if (isAlive())
            {
                stopRequested = true;
                interrupt();
            }
            else
                break;
        }
    }

    @Override
    public void run()
    {
        try
        {
            try
            {
                final byte[] buffer = new byte[BUFFER_SIZE];
                boolean onceNote = false;
                int read;
                Mainloop: while (true)
                {
                    // After an interrupted read, output is flushed before the stop flag is
                    // checked, so bytes already written are pushed out before the loop leaves.
                    if (onceNote)
                    {
                        onceNote = false;
                        synchronized (lock)
                        {
                            // The interrupt status is cleared for the flush and restored
                            // afterwards. A pending interrupt then does not disturb the flush but
                            // still reaches the next read.
                            final boolean interrupted = Thread.interrupted();
                            output.flush();
                            if (interrupted)
                                interrupt();
                        }
                    }
                    if (stopRequested)
                        break;
                    try
                    {
                        read = input.read(buffer);
                    }
                    catch (InterruptedIOException ex)
                    {
                        onceNote = true;
                        continue; // ensure write-flushed and check
                                  // stopRequested.
                    }
                    // A negative count means end of input; a zero count writes nothing and the
                    // loop continues.
                    if (read < 0)
                        break Mainloop;
                    synchronized (lock)
                    {
                        // The interrupt status is cleared and restored around the write in the
                        // same way as around the flush.
                        final boolean interrupted = Thread.interrupted();
                        output.write(buffer, 0, read);
                        if (interrupted)
                            interrupt();
                    }
                }
            }
            catch (IOException ex)
            {
            }
        }
        finally
        {
            // Runs on every exit, including an IOException from the loop, which is swallowed. A
            // failure closing input does not stop output from being closed.
            try
            {
                input.close();
            }
            catch (IOException ex)
            {
            }
            try
            {
                output.close();
            }
            catch (IOException ex)
            {
            }
        }
    }
}
