package com.valmefen.dong.data

/** The LingDong module's config as the server sends it: the widget styles, the named parameters, and the user's age in days. */
class LingDongData(val data: Data? = null) {
    class Data(
        val moduleStyleConfigList: List<LingDongStyleData>? = null,
        val paramConfigMap: HashMap<String, LingDongParamConfigData>? = null,
        val userNewDays: Int = 0
    )
}
