/*
 * Hands the application context to the file reader, the app context holder and the database
 * provider in one call; the whole type is deprecated in favour of a global application extension
 * property.
 */
package unnamed

import android.content.Context
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils

@Deprecated(
    "该类已弃用，请使用全局扩展属性 application 代替",
    ReplaceWith("com.torrerix.component.providers.application", imports = []),
    DeprecationLevel.WARNING
)
object AppInitializer {
    @Deprecated(
        "该类已弃用，请使用全局扩展属性 application 代替",
        ReplaceWith("com.torrerix.component.providers.application", imports = []),
        DeprecationLevel.WARNING
    )
    /**
     * Each helper gets context.applicationContext, never the passed context itself, so an Activity
     * given here is not what they receive.
     */
    fun initialize(context: Context) {
        FileReadUtils.setContext(context.applicationContext)
        AppContextInitializer.init(context.applicationContext)
        DatabaseProvider.setContext(context.applicationContext)
    }
}
