/*
 * Builds tab fragments by reflection from a table that maps tab keys to class names, filled once
 * in a single shared instance. createTab picks the key, swapping it when ConfigSwitch is enabled
 * for one particular tab. It then looks up the class name, loads the class and creates it through
 * its no-argument constructor. Fragments that are TabComponent also receive the callback and a
 * JSON object of tab settings.
 */
package com.obraren.game.commongamenew.helper

import android.util.Log

import androidx.fragment.app.Fragment

import unnamed.ConfigSwitch
import unnamed.FragmentCallback
import unnamed.StringCipher
import unnamed.TabComponent

class TabFactory {

    companion object {
        /**
         * Synchronized lazy initialisation gives every caller the same instance, and so the same
         * table.
         */
        val instance: TabFactory by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TabFactory()
        }
    }

    private val tabClasses: HashMap<String, String> = HashMap()
    init {
        tabClasses[StringCipher.encrypt("")] = StringCipher.encrypt("")
        tabClasses[StringCipher.encrypt("")] = StringCipher.encrypt("")
        tabClasses[StringCipher.encrypt("")] = StringCipher.encrypt("")
        tabClasses[StringCipher.encrypt("")] = StringCipher.encrypt("")
    }

    private fun createTabFragment(clazz: Class<Fragment>?, fragmentCallback: FragmentCallback, nick: String, avatar: String, postEvent: Boolean, name: String) : Fragment? {
        // Needs a public no-argument constructor, since getConstructor throws if the class has
        // none.
        val constructor = clazz?.getConstructor()
        val fragment = constructor?.newInstance()
        if (fragment is TabComponent) {
            fragment.onSetCallback(fragmentCallback)
            // The callback is set before onSendData is called. The JSON starts from data the
            // callback supplies, then postEvent, the tab name, nick and avatar are added.
            val json = fragmentCallback.obtainData(StringCipher.encrypt(""))
                    .put(StringCipher.encrypt(""), postEvent)
                    .put(StringCipher.encrypt(""), name)
                    .put(StringCipher.encrypt(""), nick)
                    .put(StringCipher.encrypt(""), avatar)
            fragment.onSendData(json)
        }
        return fragment
    }

    private fun loadFragmentClass(path: String) : Class<Fragment>? {
        return try {
            // Only ClassNotFoundException is caught and turned into null, so other reflection
            // failures still propagate.
            Class.forName(path) as Class<Fragment>?
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            Log.e(StringCipher.encrypt(""), path)
            null
        }
    }

    fun createTab(fragmentCallback: FragmentCallback, nick: String, avatar: String, postEvent: Boolean, tab: String) : Fragment? {
        val tabStr = if(tab == StringCipher.encrypt("") && ConfigSwitch.isEnabled()) StringCipher.encrypt("") else tab
        val className = tabClasses[tabStr]
        className?.run {
            val clazz = loadFragmentClass(this)
            clazz?.run {
                // The tab key the caller passed, not the swapped one, is sent on as the name.
                return createTabFragment(this, fragmentCallback, nick, avatar, postEvent, tab)
            }
        }
        return null
    }
}
