/*
 * Maps each TorreRixAdState ordinal to a branch number from 1 to 7, so code can switch on the
 * state by index.
 */
package unnamed

import com.ju.lang.ad.constants.TorreRixAdState

/**
 * TorreRixAdState 各取值对应的分支序号
 */
class AdStateOrdinalMap {

    companion object {
        @JvmField
        val stateMap: IntArray = IntArray(TorreRixAdState.values().size)

        /**
         * Any state not assigned here keeps the array default 0, which lies outside branches 1 to
         * 7.
         */
        init {
            stateMap[TorreRixAdState.AD_LOADED.ordinal] = 1
            stateMap[TorreRixAdState.AD_LOAD_FAIL.ordinal] = 2
            stateMap[TorreRixAdState.AD_SHOWED.ordinal] = 3
            stateMap[TorreRixAdState.AD_SHOW_FAIL.ordinal] = 4
            stateMap[TorreRixAdState.AD_CLOSED.ordinal] = 5
            stateMap[TorreRixAdState.SKIPPED_VIDEO.ordinal] = 6
            stateMap[TorreRixAdState.VIDEO_FINISH.ordinal] = 7
        }
    }

}
