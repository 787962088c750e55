/*
 * Shows a grid of note subjects, built from JSON data handed in by the host, and sends taps to
 * dialogs and to the note-editing screen. setDataJson must supply the view data before setupView
 * inflates the layout, wires the list, drag helper and dialogs, and starts observing
 * WrongNotesViewModel. The view model's subject list feeds the adapter with an add tile prepended.
 * Its edit-mode flag switches dragging and the manage label, and its default-subject list seeds
 * the store once, guarded by an MMKV flag. The companion object starts WrongNotesAddNoteActivity
 * with the view data, subject, action mode and note id as extras.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.WrongNotesAddNoteActivity
import com.torrerix.education.adapter.DragSortCallback
import com.torrerix.education.adapter.WrongNotesSubjectAdapter
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationViewWrongNotesBinding
import com.torrerix.education.db.notes.WrongNotesDao
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.dialog.WrongNotesAddIconDialog
import com.torrerix.education.dialog.WrongNotesAddSubjectDialog
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory
import com.tencent.mmkv.MMKV

import unnamed.KvStore
import unnamed.StringCipher

class WrongNotesView : JsonBaseView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    private val binding by lazy { EducationViewWrongNotesBinding.inflate(LayoutInflater.from(context)) }
    private val dao: WrongNotesDao by lazy { WrongNotesDatabase.getDatabase(context).getWrongNotesDao() }
    /**
     * Set only by setDataJson. Reading it earlier, including through the lazy dialogs and adapter
     * below, throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: WrongNotesViewData
    /**
     * Both dialogs capture viewData on first access, so a later setDataJson call does not reach
     * them.
     */
    private val addSubjectDialog by lazy { WrongNotesAddSubjectDialog(context, viewData) }
    private val selectIconDialog by lazy { WrongNotesAddIconDialog(context, viewData) }
    /**
     * Built lazily on first use in initNoteViews, so it shares this view's viewData, subject
     * dialog and view model instances.
     */
    private val subjectAdapter by lazy {
        WrongNotesSubjectAdapter(viewData, addSubjectDialog, viewModel)
    }
    /**
     * After a drag, the callback hands the reordered items to updateOrder so the view model
     * receives the new order.
     */
    private val dragSortCallback by lazy {
        DragSortCallback(subjectAdapter) { items ->
            viewModel.updateOrder(items)
        }
    }
    /**
     * Scoped to the hosting activity, so other requests for this type in the same activity share
     * this instance and its LiveData. The factory gives it the DAO.
     */
    private val viewModel: WrongNotesViewModel by fragmentActivity().viewModels { WrongNotesViewModelFactory(dao) }
    private val jsonViewModel: JsonViewModel by fragmentActivity().viewModels()
    /**
     * Holds the one-time seeding flags read by seedDefaultSubjects and setDataListJson.
     */
    private val shared: MMKV by lazy { KvStore.getMmkv(context) }

    private fun initNoteViews() {
        // Set theme color for add note button
        binding.addNote.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.addNoteContainer.setBackgroundColor(Color.parseColor(viewData.addNoteContainerColor))

        // Load add note book icon
        GlideUtils.loadImage(context, binding.addNoteIcon, viewData.addNoteBookIconUrl)

        // Setup RecyclerView with staggered grid layout
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        // Three columns stacked vertically. Cells of differing height go into the shortest column.
        binding.subjectList.layoutManager = layoutManager
        binding.subjectList.adapter = subjectAdapter

        // Enable drag-and-drop
        val touchHelper = ItemTouchHelper(dragSortCallback)
        touchHelper.attachToRecyclerView(binding.subjectList)

        // Add note button
        binding.addNote.setOnClickListener {
            // Taps are ignored while subjects are being managed, so editing subjects and adding a
            // note never overlap.
            if (viewModel.editMode.value == true) return@setOnClickListener
            val subjects = viewModel.subjectsWithCount.value
            // With a null or empty subject list, only a toast is shown and the editor is not
            // opened.
            if (subjects.isNullOrEmpty()) {
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // subject is null here, so the add-note screen receives no preselected subject.
            launchAddNote(context, viewData, subject = null, actionModel = WrongNotesViewModel.ActionMode.Add)
        }

        binding.manageSubject.setOnClickListener {
            viewModel.toggleEditMode()
        }

        // Dialog for adding new subject
        addSubjectDialog.setAddIconListener {
            selectIconDialog.show()
        }
        // The dialog returns the chosen icon and name. The new entity relies on default values for
        // its other fields, such as position.
        addSubjectDialog.setSubjectCallback { icon: WrongNoteSubjectIconType, name: String ->
            viewModel.addSubject(WrongNotesSubjectEntity(name = name, icon = icon))
        }
        // Picking an icon feeds it back to the subject dialog rather than creating anything.
        selectIconDialog.setIconCallback { icon: WrongNoteSubjectIconType ->
            addSubjectDialog.showIcon(icon)
        }
    }

    private fun observeViewModel() {
        viewModel.subjectsWithCount.observe(fragmentActivity()) { withCount ->
            subjectAdapter.setCurrentList(withCount.toMutableList().apply {
                add(
                    0, SubjectWithNoteCount(
                        WrongNotesSubjectEntity(
                            name = StringCipher.decode(""),
                            icon = WrongNoteSubjectIconType.IconAdd,
                            position = -1
                        ),
                        noteCount = -1
                    )
                )
            })
        }
        // One flag drives both the drag callback and the adapter, so drag handles and actual
        // dragging switch on and off together.
        viewModel.editMode.observe(fragmentActivity()) { isEditMode ->
            dragSortCallback.allowDrag = isEditMode
            subjectAdapter.setDragEnabled(isEditMode)
            if (isEditMode) {
                binding.manageSubject.text = StringCipher.decode("")
            } else {
                binding.manageSubject.text = StringCipher.decode("")
            }
        }
        // LiveData replays its latest value to a new observer, so defaults set by setDataListJson
        // before this call are still seeded.
        viewModel.defaultSubjects.observe(this) { subjects ->
            seedDefaultSubjects(subjects)
        }
    }

    /**
     * An empty list leaves the flag untouched, so a later non-empty list can still seed. The flag
     * is cleared before inserting, so seeding happens at most once while that stored flag stays
     * false.
     */
    private fun seedDefaultSubjects(defaultSubjects: List<WrongNotesDefaultData>) {
        if (defaultSubjects.isNotEmpty()) {
            if (shared.getBoolean(StringCipher.decode(""), true)) {
                shared.putBoolean(StringCipher.decode(""), false)
                // Entries are added in reverse order: the last default is added first and the
                // first default last.
                defaultSubjects.map {
                    WrongNotesSubjectEntity(
                        name = it.name,
                        icon = it.icon
                    )
                }.reversed().forEach { defaultSubject ->
                    viewModel.addSubject(defaultSubject)
                }
            }
        }
    }

    /**
     * The root is attached first, then the adapter and listeners are wired, then observers start.
     * Observers may immediately deliver stored values into the now-ready adapter.
     */
    override fun setupView() {
        addView(binding.root)
        initNoteViews()
        observeViewModel()
    }

    /**
     * Gson throws JsonSyntaxException on malformed input, which leaves the previous viewData in
     * place.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, WrongNotesViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Any exception while parsing, including an exception from a null Gson result reaching
     * toMutableList, falls back to the nine built-in subjects below.
     */
    override fun setDataListJson(dataListJson: String) {
        try {
            val itemType = object : TypeToken<List<WrongNotesDefaultData>>() {}.type
            val data: List<WrongNotesDefaultData> = Gson().fromJson(dataListJson, itemType)
            // Assigning value requires the main thread. The observer registered in
            // observeViewModel then seeds from it.
            viewModel.defaultSubjects.value = data.toMutableList()
        } catch (_: Exception) {
            // This is the same once-only guard as in seedDefaultSubjects. The flag is cleared
            // before the built-in Icon1 to Icon9 subjects are added, last one first.
            if (shared.getBoolean(StringCipher.decode(""), true)) {
                shared.putBoolean(StringCipher.decode(""), false)
                listOf(
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon1),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon2),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon3),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon4),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon5),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon6),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon7),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon8),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon9)
                ).reversed().forEach {
                    viewModel.addSubject(it)
                }
            }
        }
    }

    override fun onRefresh() {

    }

    override fun onReset() {

    }

    override fun onRelease() {

    }

    companion object WrongNotesNavigator {
        /**
         * noteId defaults to null. The add path in this view passes no id.
         */
        fun launchAddNote(
            context: Context,
            viewData: WrongNotesViewData?,
            subject: WrongNotesSubjectEntity?,
            actionModel: WrongNotesViewModel.ActionMode = WrongNotesViewModel.ActionMode.Add,
            noteId: Long? = null
        ) {
            val intent = Intent(context, WrongNotesAddNoteActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            intent.putExtra(StringCipher.decode(""), subject)
            // The mode travels as its ordinal, so the receiving activity must map it back by
            // ordinal. Reordering the ActionMode entries would change what a sent value means.
            intent.putExtra(StringCipher.decode(""), actionModel.ordinal)
            intent.putExtra(StringCipher.decode(""), noteId)
            context.startActivity(intent)
        }
    }

}
