/*
 * Defines what a tab supplies: a name, selected and unselected icon ids, a callback setter, JSON
 * input and reload, with analysisDataEvent reading one string field.
 */
package unnamed

import org.json.JSONObject

interface TabComponent {
    fun getTabName(): String

    fun getTabSelectIcon(): Int

    fun getTabUnSelectIcon(): Int

    fun onSetCallback(callback: FragmentCallback)

    fun onSendData(data: JSONObject)

    fun analysisDataEvent(data: JSONObject): String {
        return data.getString(StringDecoder.encrypt("")) ?: ""
    }

    fun reload()
}
