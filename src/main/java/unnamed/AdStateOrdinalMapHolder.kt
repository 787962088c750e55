/*
 * Holds three lookup tables indexed by TorreRixAdState ordinal. Each table is sized to the full
 * enum and maps the states it covers to branch numbers starting at 1, and states it does not cover
 * read 0. The two video tables assign identical numbers, while loadResultMap only separates loaded
 * from load failure.
 */
package unnamed

import com.ju.lang.ad.constants.TorreRixAdState

/**
 * TorreRixAdState 各取值对应的分支序号
 */
class AdStateOrdinalMapHolder {

    companion object {
        @JvmField
        val firstVideoStateMap: IntArray = IntArray(TorreRixAdState.values().size)

        @JvmField
        val loadResultMap: IntArray

        @JvmField
        val secondVideoStateMap: IntArray

        init {
            firstVideoStateMap[TorreRixAdState.AD_LOADED.ordinal] = 1
            firstVideoStateMap[TorreRixAdState.VIDEO_FINISH.ordinal] = 2
            firstVideoStateMap[TorreRixAdState.SKIPPED_VIDEO.ordinal] = 3
            firstVideoStateMap[TorreRixAdState.AD_CLOSED.ordinal] = 4
            // Arrays declared without an initializer are created here, before their entries are
            // written. firstVideoStateMap is already allocated by its declaration.
            loadResultMap = IntArray(TorreRixAdState.values().size)
            loadResultMap[TorreRixAdState.AD_LOADED.ordinal] = 1
            loadResultMap[TorreRixAdState.AD_LOAD_FAIL.ordinal] = 2
            secondVideoStateMap = IntArray(TorreRixAdState.values().size)
            secondVideoStateMap[TorreRixAdState.AD_LOADED.ordinal] = 1
            secondVideoStateMap[TorreRixAdState.VIDEO_FINISH.ordinal] = 2
            secondVideoStateMap[TorreRixAdState.SKIPPED_VIDEO.ordinal] = 3
            secondVideoStateMap[TorreRixAdState.AD_CLOSED.ordinal] = 4
        }
    }

}
