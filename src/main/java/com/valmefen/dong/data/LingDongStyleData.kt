package com.valmefen.dong.data

/** One style of a module: the module type and product series it is for. */
class LingDongStyleData(val moduleType: String? = null, val prdSeries: String? = null)
