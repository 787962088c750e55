/*
 * Maps route strings to Android screens: launchPage starts activities from a URL and
 * createFragment builds fragments, each picking a branch by comparing the URL's leading text and
 * host against decoded constants. Fragment class names come either from resolveClassName, which
 * walks a chain of lookup tables, or from fixed decoded names, and are instantiated by reflection.
 * Settings live in the object's mutable fields, filled in by applyBuilder from a ConfigBuilder,
 * which then pushes the debug flag to GameNetSdk. Exceptions during launch or creation are printed
 * and swallowed rather than thrown.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.const_.PageType
import com.torrerix.component.data.JsonAdapterBean
import com.torrerix.component.fragment.MineFragment
import com.relax.game.utils.net.GameNetSdk

object UrlRouter {
    /**
     * Returns the singleton itself, so UrlRouter.instance and UrlRouter are the same object.
     */
    val instance: UrlRouter get() = this

    /**
     * These five fields are overwritten together by applyBuilder; until then they hold the
     * defaults shown here.
     */
    var packagePrefix = ""
    var debugMode = true
    var logEnabled = true
    var baseUrl = ""
    var appName = ""

    // The flag selects one of two encoded values
    fun getBaseUrlLabel() = StringDecoder.decode(if (logEnabled) "" else "")

    /**
     * Reads debugMode at call time, so it has to run after applyBuilder has stored the new values,
     * which is the order applyBuilder uses.
     */
    private fun applyNetConfig() {
        GameNetSdk.configApi(
            GameNetSdk.Builder()
            .setDebug(debugMode)
            .setEnabled(true)
        )
    }

    /**
     * Tries the lookups in a fixed order (tab, host, link, page, empty) and returns the first
     * non-blank result, so a key found in two tables resolves by the earlier one; if none match,
     * the name is appended to a decoded default prefix.
     */
    private fun resolveClassName(name: String): String {
        var result = matchTabKey(name)
        if (result.isNotBlank()) return result
        result = matchHostKey(name)
        if (result.isNotBlank()) return result
        result = matchLinkKey(name)
        if (result.isNotBlank()) return result
        result = matchPageKey(name)
        if (result.isNotBlank()) return result
        result = matchEmptyKey(name)
        if (result.isNotBlank()) return result
        return StringDecoder.decode("") + name
    }

    /**
     * Each match function strips a decoded prefix from the name, compares the rest with its own
     * key set, and returns a shared decoded prefix plus a per-key suffix, or a blank string that
     * tells resolveClassName to move on.
     */
    private fun matchTabKey(name: String): String {
        val prefix = StringDecoder.decode("")
        return when (name.removePrefix(StringDecoder.decode(""))) {
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            else -> ""
        }
    }

    private fun matchPageKey(name: String): String {
        val prefix = StringDecoder.decode("")
        return when (name.removePrefix(StringDecoder.decode(""))) {
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            else -> ""
        }
    }

    private fun matchHostKey(name: String): String {
        val prefix = StringDecoder.decode("")
        return when (name.removePrefix(StringDecoder.decode(""))) {
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            else -> ""
        }
    }

    /**
     * Unlike the other lookups this returns one whole decoded string without a shared prefix, and
     * only for a single key.
     */
    private fun matchEmptyKey(name: String) = if (name.removePrefix(StringDecoder.decode("")) == StringDecoder.decode("")) StringDecoder.decode("") else ""

    private fun matchLinkKey(name: String): String {
        val prefix = StringDecoder.decode("")
        return when (name.removePrefix(StringDecoder.decode(""))) {
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            StringDecoder.decode("") -> prefix + StringDecoder.decode("")
            else -> ""
        }
    }

    /**
     * Does nothing when the URL matches neither leading prefix, or when its host fails the prefix
     * check.
     */
    fun launchPage(context: Context, url: String, adapterBean: JsonAdapterBean? = null) {
        if (url.startsWith(StringDecoder.decode(""))) {
            // In the first branch the whole URL is handed to ComponentTabActivity as an extra,
            // without parsing.
            val intent = Intent(context, ComponentTabActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), url)
            context.startActivity(intent)
            return
        } else if (url.startsWith(StringDecoder.decode(""))) {
            val uri = Uri.parse(url)
            val host = uri.host ?: ""
            // id is null when the query parameter is absent and is passed on as-is.
            val id = uri.getQueryParameter(StringDecoder.decode(""))
            if (host.startsWith(StringDecoder.decode(""))) {
                try {
                    val intent = Intent().apply {
                        // The target activity class name is a decoded prefix plus the host, so the
                        // host has to name an activity the app declares or startActivity throws.
                        setComponent(
                            ComponentName(
                                context,
                                StringDecoder.decode("") + host
                            )
                        )
                        if (host.contains(ComponentTabActivity::class.java.simpleName)) {
                            // Removes two decoded substrings from the web URL parameter; a missing
                            // parameter gives a null extra.
                            val webUrl = uri.getQueryParameter(StringDecoder.decode(""))?.replace(StringDecoder.decode(""), "")
                                ?.replace(StringDecoder.decode(""), "")
                            // toBooleanStrictOrNull accepts only exactly "true" or "false", so any
                            // other value, or no parameter, leaves this extra unset.
                            uri.getQueryParameter(StringDecoder.decode(""))?.toBooleanStrictOrNull()?.let { needTitle ->
                                putExtra(StringDecoder.decode(""), needTitle)
                            }
                            putExtra(StringDecoder.decode(""), webUrl)
                        } else {
                            putExtra(StringDecoder.decode(""), id)
                        }
                        // adapterBean is attached for both kinds of target, and only when it is
                        // not null.
                        if (adapterBean != null) putExtra(StringDecoder.decode(""), adapterBean)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Always returns a fragment: every branch that cannot resolve or instantiate a class falls
     * through to the empty Fragment at the end.
     */
    fun createFragment(url: String): Fragment {
        if (url.startsWith(StringDecoder.decode(""))) {
            val uri = Uri.parse(url)
            val host = uri.host ?: ""
            val id = uri.getQueryParameter(StringDecoder.decode(""))
            if (host.startsWith(StringDecoder.decode(""))) {
                try {
                    val className = resolveClassName(host)
                    // Reflection calls a no-argument constructor on the resolved class; a missing
                    // class or constructor throws into the catch below.
                    return ReflectUtils.reflect(className).newInstance().get<Fragment>()
                        .apply {
                            val bundle = Bundle()
                            // The id, possibly null, is stored under a decoded key as the new
                            // fragment's arguments.
                            bundle.putString(StringDecoder.decode(""), id)
                            arguments = bundle
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Hosts that fail the prefix check are matched against PageType values; a host
                // matching none of them ends at the empty Fragment.
                when (host) {
                    PageType.MINE.type -> return MineFragment()
                    PageType.TRAVEL.type -> {
                        try {
                            val className = StringDecoder.decode("")
                            return ReflectUtils.reflect(className).newInstance().get<Fragment>().apply {
                                val bundle = Bundle()
                                bundle.putString(StringDecoder.decode(""), id)
                                arguments = bundle
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    PageType.REAL_PAGE.type -> {
                        try {
                            val className = StringDecoder.decode("")
                            return ReflectUtils.reflect(className).newInstance().get<Fragment>().apply {
                                val bundle = Bundle()
                                // Passes the query parameter with two decoded substrings removed,
                                // or null if the parameter is absent.
                                bundle.putString(StringDecoder.decode(""), uri.getQueryParameter(StringDecoder.decode(""))?.replace(StringDecoder.decode(""), "")?.replace(StringDecoder.decode(""), ""))
                                arguments = bundle
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else if (url.startsWith(StringDecoder.decode(""))) {
            try {
                val className = StringDecoder.decode("")
                return ReflectUtils.reflect(className).newInstance().get<Fragment>()
                    .apply {
                        val bundle = Bundle()
                        // The full unparsed URL becomes the fragment's argument.
                        bundle.putString(StringDecoder.decode(""), url)
                        arguments = bundle
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Fallback is a blank Fragment with no arguments.
        return Fragment()
    }

    /**
     * Holds the same five settings as the router with the same defaults; each with-method sets one
     * and returns the builder so calls can be chained.
     */
    class ConfigBuilder {
        var packagePrefix = ""
        var debugMode = true
        var logEnabled = true
        var baseUrl = ""
        var appName = ""

        fun withDebugMode(enabled: Boolean) = apply { debugMode = enabled }
        fun withLogEnabled(enabled: Boolean) = apply { logEnabled = enabled }
        fun withAppName(name: String) = apply { appName = name }
        fun withBaseUrl(url: String) = apply { baseUrl = url }
        fun withPackagePrefix(prifix: String) = apply { packagePrefix = prifix }
    }

    /**
     * Copies all five settings from the builder, overwriting earlier values even with defaults the
     * builder never changed, then reconfigures GameNetSdk.
     */
    fun applyBuilder(paramsBuilder: ConfigBuilder) {
        this.baseUrl = paramsBuilder.baseUrl
        this.appName = paramsBuilder.appName
        this.logEnabled = paramsBuilder.logEnabled
        this.debugMode = paramsBuilder.debugMode
        this.packagePrefix = paramsBuilder.packagePrefix
        applyNetConfig()
    }

}
