/*
 * Finds the option whose text matches the current audio's resName. It loads the payouts icon into
 * that option's background and the tip icon into its paired view.
 */
package com.torrerix.page_step.activity

import com.torrerix.component.util.GlideUtils

fun AudioActivity.updateStopTips(){
    val newOptionPairs = optionPairs
    newOptionPairs.forEach {
        if((it.first).text == audioList[currentIndex].resName){
            GlideUtils.loadBackground(payoutsIconUrl,
                when(it.first){
                    binding.item1 ->{ binding.itemBg1 }
                    binding.item2 ->{ binding.itemBg2 }
                    binding.item3 ->{ binding.itemBg3 }
                    else ->{ binding.itemBg4 }
                }
            )
            GlideUtils.loadBackground(tipIconUrl, it.second)
        }
    }
}
