package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.TodoDao
import unnamed.StringCipher

class ExtraTodoViewModelFactory(
    private val dao: TodoDao,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also matches requests for any supertype of ExtraTodoViewModel.
        if (modelClass.isAssignableFrom(ExtraTodoViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExtraTodoViewModel(dao) as T
        }
        throw IllegalArgumentException(StringCipher.decodeBase64(""))
    }
}
