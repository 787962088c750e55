/*
 * Holds three nullable image URLs for start, stop and fresh buttons on top of BaseJsonViewData.
 * Its toString joins them, each after a StringCipher.encrypt prefix.
 */
package com.torrerix.component.data

import unnamed.StringCipher

data class WinScoreTimerViewData(var startBtnImgUrl: String? = "",
                                 var stopBtnImgUrl: String? = "",
                                 var freshBtnImgUrl: String? = "") : BaseJsonViewData() {
    override fun toString(): String {
        // A null URL is written as the text null by the string template, and the closing
        // parenthesis is appended after the last URL.
        return "${StringCipher.encrypt("")}$startBtnImgUrl" +
               "${StringCipher.encrypt("")}$stopBtnImgUrl" +
               "${StringCipher.encrypt("")}$freshBtnImgUrl" +
               ")"
    }
}
