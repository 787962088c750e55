/*
 * Hands the goods list JSONArray, null included, unchanged to the caller's handler.
 */
package unnamed

import org.json.JSONArray

class GoodsListSuccess(

    private val callback: (JSONArray?) -> Unit

) : ResultCallback8<JSONArray> {

    override fun onSuccess(t: JSONArray?) {

        callback(t)
    }
}
