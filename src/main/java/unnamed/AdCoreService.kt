package unnamed

import android.content.Context
import org.json.JSONObject

/** The ad core's service, named by its configuration ([AppConfig2.fragmentClass]): it hears the stat events. */
interface AdCoreService {
    fun handleEvent(context: Context, event: String, properties: JSONObject)
}
