/*
 * Runnable that, when run, writes the key built from its StatusPacket, together with the path,
 * limit and options taken from SyncParams, to that packet's sink.
 */
package unnamed;

public final class FetchTask implements Runnable {
    public final StatusPacket syncWorker;
    public final SyncParams params;

    public final void run() {
        StatusPacket worker = this.syncWorker;
        worker.sink.write(StatusPacket.buildKey(worker), this.params.getPath(), this.params.getLimit(), this.params.getOptions());
    }

    public FetchTask(StatusPacket worker, SyncParams syncParams) {
        this.syncWorker = worker;
        this.params = syncParams;
    }
}
