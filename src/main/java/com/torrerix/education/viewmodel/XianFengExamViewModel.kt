/*
 * Holds a selected position that starts at 0, exposed read-only as LiveData so only setPosition
 * can change it.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class XianFengExamViewModel : BaseViewModel() {
    private val mutablePosition = MutableLiveData(0)
    val positionLiveData: LiveData<Int> = mutablePosition

    fun setPosition(position: Int) {
        mutablePosition.value = position
    }
}
