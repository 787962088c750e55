/*
 * Contract for a provider that takes a Context and Intents and yields active id strings.
 */
package unnamed

import android.content.Context
import android.content.Intent

interface ActiveChannelProvider {

    fun attachContext(context: Context)

    fun handleIntent(intent: Intent)

    fun getActiveIds(): List<String>
}
