/*
 * Holds screen state for reviewing accounting answers: a position that starts at 0, an answer
 * list, a result list and a selected item. Each value lives in a private MutableLiveData and is
 * exposed as read-only LiveData, so only the setters below can change it.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.AccountingDataList

internal class AccountingAnswerViewModel: BaseViewModel(){

    private val mPosition = MutableLiveData<Int>(0)

    val position: LiveData<Int> = mPosition

    private val mAnswerList = MutableLiveData<List<AccountingDataList>>()

    val answerList: LiveData<List<AccountingDataList>> = mAnswerList

    private val mResultList = MutableLiveData<List<AccountingDataList>>()

    val resultList: LiveData<List<AccountingDataList>> = mResultList

    private val mSelectedItem = MutableLiveData<AccountingDataList>()

    val selectedItem: LiveData<AccountingDataList> = mSelectedItem

    /**
     * Each setter replaces the whole value with setValue, which must run on the main thread and
     * notifies active observers right away.
     */
    fun setAnswerList(list: List<AccountingDataList>) = mAnswerList.setValue(list)

    fun setPosition(position: Int) = mPosition.setValue(position)

    fun setSelectedItem(dataList: AccountingDataList) = mSelectedItem.setValue(dataList)

    fun setResultList(list: List<AccountingDataList>) = mResultList.setValue(list)
}
