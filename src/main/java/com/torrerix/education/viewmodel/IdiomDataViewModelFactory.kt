/*
 * Lets ViewModelProvider construct IdiomDataViewModel with the supplied dao. Any other requested
 * class makes create throw IllegalArgumentException.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.IdiomPoemDao
import unnamed.StringCipher

class IdiomDataViewModelFactory(private val dao: IdiomPoemDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(IdiomDataViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return IdiomDataViewModel(dao) as T
        }
        throw IllegalArgumentException(StringCipher.encrypt(""))
    }
}
