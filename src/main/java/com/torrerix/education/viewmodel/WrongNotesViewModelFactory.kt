/*
 * Creates WrongNotesViewModel with the supplied DAO for ViewModelProvider and throws
 * IllegalArgumentException for any other requested class.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrerix.education.db.notes.WrongNotesDao
import unnamed.StringCipher

class WrongNotesViewModelFactory(
    private val notesDao: WrongNotesDao
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WrongNotesViewModel::class.java)) {
            // This unchecked cast holds because assignability was checked above.
            return WrongNotesViewModel(notesDao) as T
        }
        throw IllegalArgumentException(StringCipher.encrypt(""))
    }
}
