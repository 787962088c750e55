package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.db.notes.WrongNotesDao
import kotlinx.coroutines.launch

/**
 * The wrong-question book: its subjects (with their note counts, in the order the user sorted them), the notes of one
 * subject, the note opened on the add screen, and whether subjects or notes are being managed (sorted, deleted).
 */
class WrongNotesViewModel(private val notesDao: WrongNotesDao) : ViewModel() {

    /** How the add screen shows its note: a new one, one being edited, or one only read. */
    enum class ActionMode { Add, Edit, Preview }

    val subjectsWithCount: LiveData<List<SubjectWithNoteCount>> = notesDao.observeSubjectsWithNoteCount()

    /** The subjects the page offers when the book is first opened. */
    val defaultSubjects = MutableLiveData<MutableList<WrongNotesDefaultData>>()

    private val editModeData = MutableLiveData(false)
    val editMode: LiveData<Boolean> = editModeData

    private val actionMode = MutableLiveData(ActionMode.Add)
    val actionModeLiveData: LiveData<ActionMode> = actionMode

    private val noteId = MutableLiveData<Long>()
    val noteLiveData: LiveData<WrongNoteWithPicturesAndSubject> = MediatorLiveData<WrongNoteWithPicturesAndSubject>().apply {
        addSource(noteId.switchMap { notesDao.observeNoteWithPicturesAndSubject(it) }) { note ->
            if (note != null) value = note
        }
    }

    private val subjectId = MutableLiveData<Long>()
    val notesWithSubjects: LiveData<List<WrongNoteWithPicturesAndSubject>> =
        subjectId.switchMap { notesDao.observeNotesBySubject(it) }

    /** Subjects can be added while they are not being managed. */
    fun canAddSubject(): LiveData<Boolean> = editMode

    fun toggleEditMode() {
        editModeData.value = editModeData.value != true
    }

    fun setActionMode(mode: ActionMode) {
        actionMode.value = mode
    }

    fun addSubject(subject: WrongNotesSubjectEntity, error: (Throwable) -> Unit = AddSubjectIgnoreError) {
        viewModelScope.launch {
            try {
                notesDao.insertSubjectAtEnd(subject)
            } catch (e: Exception) {
                handleAddSubjectError(e, error)
            }
        }
    }

    fun deleteSubject(subject: WrongNotesSubjectEntity) {
        viewModelScope.launch { notesDao.deleteSubjectAndShiftPositions(subject) }
    }

    /** Keeps the order the subjects were dragged into (each item carries its new position). */
    fun updateOrder(items: List<SubjectWithNoteCount>) {
        viewModelScope.launch { notesDao.updateSubjects(items.map { it.subject }) }
    }

    fun loadNote(id: Long) {
        noteId.value = id
    }

    fun loadNotes(subjectId: Long) {
        this.subjectId.value = subjectId
    }

    fun addNote(note: WrongNotesEntity, pictures: List<WrongNotesPictureEntity>, onSaved: () -> Unit) {
        viewModelScope.launch {
            notesDao.insertNoteWithPictures(note, pictures)
            onSaved()
        }
    }

    fun updateNote(note: WrongNotesEntity, pictures: List<WrongNotesPictureEntity>, onSaved: () -> Unit) {
        viewModelScope.launch {
            notesDao.replacePicturesForNote(note, pictures)
            onSaved()
        }
    }

    fun deleteNote(note: WrongNotesEntity) {
        viewModelScope.launch { notesDao.deleteNote(note) }
    }

    fun deletePicture(picture: WrongNotesPictureEntity) {
        viewModelScope.launch { notesDao.deletePictureById(picture.id) }
    }
}
