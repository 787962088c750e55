package convert.sdk.device.oaid.api

import java.util.concurrent.Callable

/** Stand-in for the convert SDK's query of the vendor service (the SDK is not served): with no service there is no answer. */
class OaidQueryTask(private val api: OaidApi) : Callable<OaidApi.OaidInfo?> {
    override fun call(): OaidApi.OaidInfo? = api.oaidInfo
}
