package unnamed

import android.content.Context
import com.page.travel.bean.LuggageItemBean

/** The luggage lists in the key-value store: the lists' ids and titles (side by side), and each list's pieces under its id. */
object LuggageStore {

    fun getIdList(context: Context): MutableList<Int> =
        TravelDataStore.fromJsonList<Int>(KvStore.getInstance2(context).getString("luggage_id_list", "") ?: "")
            ?.toMutableList() ?: mutableListOf()

    fun saveIdList(context: Context, idList: MutableList<Int>) {
        KvStore.getInstance2(context).putString("luggage_id_list", TravelDataStore.toJsonString(idList))
    }

    fun getTitleList(context: Context): MutableList<String> =
        TravelDataStore.fromJsonList<String>(KvStore.getInstance2(context).getString("luggage_title_list", "") ?: "")
            ?.toMutableList() ?: mutableListOf()

    fun saveTitleList(context: Context, titleList: MutableList<String>) {
        KvStore.getInstance2(context).putString("luggage_title_list", TravelDataStore.toJsonString(titleList))
    }

    fun getLuggageList(context: Context, travelProjectId: String): MutableList<LuggageItemBean> =
        TravelDataStore.fromJsonList<LuggageItemBean>(KvStore.getInstance2(context).getString("luggage_$travelProjectId", "") ?: "")
            ?.toMutableList() ?: mutableListOf()

    /** Saves [luggage] into the list [travelProjectId], in place of the piece of the same name. */
    fun saveLuggage(context: Context, travelProjectId: String, luggage: LuggageItemBean) {
        val list = getLuggageList(context, travelProjectId)
        val index = list.indexOfFirst { it.luggageName == luggage.luggageName }
        if (index == -1) list.add(luggage) else list[index] = luggage
        KvStore.getInstance2(context).putString("luggage_$travelProjectId", TravelDataStore.toJsonString(list))
    }
}
