/*
 * Defers a write: call passes the stored byte range to the sink's write and returns null, so the
 * task can be handed to an executor.
 */
package unnamed;


import java.util.concurrent.Callable;

public final class WriteTask implements Callable {
    public final byte[] data;
    public final int length;
    public final int offset;
    public final Action sink;

    /**
     * Stores the array reference as given, so changes made to the array before call runs are what
     * gets written.
     */
    public WriteTask(Action action, byte[] data, int offset, int length) {
        this.sink = action;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object call() {
        this.sink.write(this.data, this.offset, this.length);
        return null;
    }
}
