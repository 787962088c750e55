/*
 * When run, removes its callback from the owner's callbacks under the key DataPacket.keyOf gives
 * for that owner.
 */
package unnamed;

public final class RemoveCallbackTask implements Runnable {
	public RemoveCallbackTask(DataPacket dataPacket, Callback callback) {
		this.owner = dataPacket;
		this.task = callback;
	}

	@Override
	public final void run() {
		DataPacket dataPacket = owner;
		dataPacket.callbacks.remove(DataPacket.keyOf(dataPacket), task);
	}
	public final DataPacket owner;
	public final Callback task;
}
