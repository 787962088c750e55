/*
 * Creates ExamViewModel for ViewModelProvider, passing it the factory's ExamDao and Context. Any
 * other requested class makes create throw IllegalArgumentException.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrerix.education.db.exam.ExamDao
import unnamed.StringCipher

class ExamViewModelFactory(
    private val dao: ExamDao,
    val context: Context
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also matches requests for any supertype of ExamViewModel.
        if (modelClass.isAssignableFrom(ExamViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExamViewModel(dao, context) as T
        }
        throw IllegalArgumentException(StringCipher.decodeBase64(""))
    }
}
