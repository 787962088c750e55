package unnamed

import android.content.Context

/**
 * A base listener for handling events when a device is added, connected or disconnected.
 *
 * @param T The type of the device
 */
interface DeviceListener<T : Device> {
    /**
     * Called when a new device is added.
     *
     * @param device A newly-added device
     */
    fun onDeviceAdded(device: T)

    /**
     * Called when a device successfully connects.
     *
     * @param context Application context
     * @param device The connected device
     */
    fun onDeviceConnected(context: Context, device: T) {}

    /**
     * Called when the device disconnects.
     */
    fun onDeviceDisconnected()
}
