/*
 * Holds a mutable LiveData list of main items, which has no value until something sets it.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData

import com.torrerix.education.data.ZhengDaMainItemData

class ZhengDaMainViewModel : BaseViewModel() {

    val mainItems = MutableLiveData<List<ZhengDaMainItemData>>()

}
