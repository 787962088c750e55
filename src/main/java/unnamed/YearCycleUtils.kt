/*
 * Picks one of twelve names for a year, repeating every twelve years.
 */
package unnamed

/** 根据年份（12年一轮）获取对应名称 */
fun getYearCycleName(year: Int): String {
    val names = arrayOf(
        encrypt(""), encrypt(""), encrypt(""), encrypt(""), encrypt(""), encrypt(""),
        encrypt(""), encrypt(""), encrypt(""), encrypt(""), encrypt(""), encrypt(""))
    // Year 2000 gives 1996 % 12 = 4; a negative remainder, as for year 3, gets the fallback.
    return names.getOrElse((year - 4) % 12) { encrypt("") }
}
