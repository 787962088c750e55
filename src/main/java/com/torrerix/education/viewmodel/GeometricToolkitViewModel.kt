/*
 * Holds the UI state of a shape tool as LiveData: the selected ShapeType, which starts at CIRCLE,
 * and the input, hint, result and label strings, each starting empty. Each private MutableLiveData
 * is exposed read-only. Each setter assigns its value directly, so setters must be called on the
 * main thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torrerix.education.view.GeometricShapeView.ShapeType

class GeometricToolkitViewModel : ViewModel() {
    /**
     * Backs shapeType; the input string is kept in mutableInputText2.
     */
    private val mutableInputText = MutableLiveData<ShapeType>(ShapeType.CIRCLE)
    val shapeType: LiveData<ShapeType> = mutableInputText

    private val mutableInputText2 = MutableLiveData<String>("")
    val inputText: LiveData<String> = mutableInputText2

    private val mutableHintText = MutableLiveData<String>("")
    val hintText: LiveData<String> = mutableHintText

    private val mutableResultText = MutableLiveData<String>("")
    val resultText: LiveData<String> = mutableResultText

    private val mutableLabelText = MutableLiveData<String>("")
    val labelText: LiveData<String> = mutableLabelText

    fun setInputText(text: String) {
        mutableInputText2.value = text
    }

    fun setShapeType(type: ShapeType) {
        mutableInputText.value = type
    }

    fun setHintText(hint: String) {
        mutableHintText.value = hint
    }

    fun setResultText(result: String) {
        mutableResultText.value = result
    }

    fun setLabelText(label: String) {
        mutableLabelText.value = label
    }
}
