/*
 * Shows one subject's notes in a single-column list, with an edit toggle and an add button.
 * initData first wires the screen from the launching intent, then subscribes to the view model.
 * The DAO, view model and adapter are each created lazily on first use. Notes flow from the view
 * model's LiveData into the adapter, and edit mode both restyles the edit button and switches
 * dragging on or off.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.WrongNotesListAdapter
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationActivityWrongNotesListBinding
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.view.WrongNotesView
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory
import unnamed.StringCipher

class WrongNotesListActivity : BaseActivity<EducationActivityWrongNotesListBinding>() {

    private lateinit var viewData: WrongNotesViewData
    private lateinit var subjectEntity: WrongNotesSubjectEntity

    /**
     * Resolved the first time the view model is read, because the factory lambda below reads dao.
     */
    private val daoLazy = lazy {
        WrongNotesDatabase.getDatabase(this).getWrongNotesDao()
    }

    /**
     * The view model lives in this activity's ViewModelStore, and the factory is used only if the
     * store holds no WrongNotesViewModel yet.
     */
    private val viewModelLazy = ViewModelLazy(WrongNotesViewModel::class,
        { viewModelStore }, { WrongNotesViewModelFactory(dao) })

    private val viewModel get() = viewModelLazy.value

    private fun initScreen() {
        // Both extras must be present with these types, or the non-null casts throw. Both are also
        // needed before adapter is first read.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as WrongNotesViewData
        subjectEntity = intent.getSerializableExtra(StringCipher.decrypt("")) as WrongNotesSubjectEntity
        binding.back.setOnClickListener {
            finish()
        }
        binding.edit.setOnClickListener {
            viewModel.toggleEditMode()
        }
        // Loading starts before any observer is attached; LiveData still delivers the latest value
        // once the observer becomes active.
        viewModel.loadNotes(subjectEntity.id)
        binding.noteList.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // This is the first read of adapter, so viewData and subjectEntity are already assigned
        // for its lazy constructor.
        binding.noteList.adapter = adapter
        binding.add.setOnClickListener {
            WrongNotesView.launchAddNote(this, viewData, subjectEntity, WrongNotesViewModel.ActionMode.Add, null)
        }
    }

    private val dao get() = daoLazy.value
    /**
     * Starts with no notes; rows arrive through updateNotes once notesWithSubjects emits.
     */
    private val adapterLazy = lazy {
        WrongNotesListAdapter(viewData, emptyList(), viewModel, subjectEntity)
    }
    private val adapter get() = adapterLazy.value

    private fun observeViewModel() {
        viewModel.notesWithSubjects.observe(this) { list ->
            updateNoteList(list)
        }
        // Off uses colours parsed from decrypted strings; on uses white text over
        // viewData.themeColor, which Color.parseColor must accept.
        viewModel.editMode.observe(this) { checked ->
            if (!checked) {
                binding.edit.text = StringCipher.decrypt("")
                binding.edit.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                binding.edit.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            } else {
                binding.edit.text = StringCipher.decrypt("")
                binding.edit.setTextColor(Color.WHITE)
                binding.edit.setBackgroundColor(Color.parseColor(viewData.themeColor))
            }
            // Dragging rows is allowed only while edit mode is on.
            adapter.setDragEnabled(checked)
        }
    }

    override fun initData() {
        initScreen()
        observeViewModel()
    }

    override fun createViewBinding(): EducationActivityWrongNotesListBinding {
        return EducationActivityWrongNotesListBinding.inflate(LayoutInflater.from(this))
    }

    private fun updateNoteList(list: List<WrongNoteWithPicturesAndSubject>) {
        // The adapter is given only the note part of each entry.
        adapter.updateNotes(list.map { it.note })
        // The empty placeholder shows for an empty list and hides otherwise.
        binding.emptyContainer.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

}
