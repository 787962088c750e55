/*
 * Lets ViewModelProvider build ZhuangYuanAnswersViewModel with the given DAO and rejects requests
 * for any other class.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import unnamed.AnswerDao
import unnamed.StringCipher

class ZhuangYuanAnswersViewModelFactory(private val answerDao: AnswerDao): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(ZhuangYuanAnswersViewModel::class.java)) {
            throw IllegalArgumentException(StringCipher.encrypt(""))
        }
        // The cast holds because the check above confirmed that T can accept this view model.
        @Suppress("UNCHECKED_CAST")
        return ZhuangYuanAnswersViewModel(answerDao) as T
    }
}
