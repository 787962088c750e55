package convert.sdk.device.oaid.vendor

/** Stand-in for the convert SDK's marker of vendor OAID services that answer slowly (the SDK is not served). */
open class SlowOaidProvider
