/*
 * Chooses a DeviceActivator variant by ROM kind as reported by RomDetector. start builds one and
 * passes a matching provider to onDeviceAdded. run builds a separate instance through createTask
 * and calls onDeviceDisconnected, so it shares nothing with start's instance.
 */
package unnamed

object ProbeRunner {
    private fun createTask(): DeviceActivator<out ActiveChannelProvider> {
       return if (RomDetector.isRomKind3()) {
            RomDeviceActivator()
        } else if (RomDetector.isRomKind5()) {
           DeviceActivator()
        } else {
           DeviceActivator()
        }
    }

    fun start() {
        if (RomDetector.isRomKind3()) {
            RomDeviceActivator().onDeviceAdded(RomActiveProvider())
        } else if (RomDetector.isRomKind5()) {
            DeviceActivator<ActiveJniPermissions>().onDeviceAdded(ActiveJniPermissions())
        } else {
            DeviceActivator<YuGuActiveProvider>().onDeviceAdded(YuGuActiveProvider())
        }
    }

    fun run() {
        createTask().onDeviceDisconnected()
    }
}
