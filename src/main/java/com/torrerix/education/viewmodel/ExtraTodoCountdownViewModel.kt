/*
 * Holds three screen values as LiveData: a list of wrong notes, a countdown flag that starts at
 * false, and a nullable type string. Each setter assigns value directly, so setters must run on
 * the main thread. Each getter exposes a read-only view.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.WrongNotesDefaultData

class ExtraTodoCountdownViewModel: BaseViewModel(){

    private val wrongNotesData = MutableLiveData<List<WrongNotesDefaultData>>()
    private val wrongNotesObservable: LiveData<List<WrongNotesDefaultData>> = wrongNotesData

    fun setWrongNotes(data: List<WrongNotesDefaultData>) {
        wrongNotesData.value = data
    }

    fun getWrongNotesObservable(): LiveData<List<WrongNotesDefaultData>> {
        return wrongNotesObservable
    }

    private val countdownStateData = MutableLiveData<Boolean>(false)
    private val countdownState: LiveData<Boolean> = countdownStateData

    fun getCountdownState(): LiveData<Boolean> {
        return countdownState
    }

    fun setCountdownState(state: Boolean) {
        countdownStateData.value = state
    }

    fun getTypeObservable(): LiveData<String?> {
        return typeObservable
    }

    /**
     * This is declared below its getter, but it is initialized before any caller can invoke that
     * method.
     */
    private val typeData = MutableLiveData<String?>()
    private val typeObservable: LiveData<String?> = typeData

    fun setType(type: String?) {
        typeData.value = type
    }
}
