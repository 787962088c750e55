package unnamed

/** A device that a [DeviceListener] hears of; the listeners read no member of it. */
interface Device
