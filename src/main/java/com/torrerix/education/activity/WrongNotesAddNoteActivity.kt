/*
 * Lets the user create a note, edit one, or preview it read-only; a note has a title, a subject, a
 * difficulty, a description and picked pictures. initData runs initScreen first, which reads the
 * intent extras (view data, optional subject, note id, action mode index), wires the three lists
 * and the click listeners, and may ask the view model to load the note. observeViewModel then
 * fills the form from the loaded note and restyles every widget whenever the view model's action
 * mode changes. The save, edit and back actions only switch that mode or call addNote and
 * updateNote, and the mode observer applies the visible result.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.RadioBoxAdapter
import com.torrerix.education.adapter.WrongNotesSelectPicturesAdapter
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationActivityWrongNotesAddNoteBinding
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory
import unnamed.PermissionHelper
import unnamed.StringCipher

class WrongNotesAddNoteActivity: BaseActivity<EducationActivityWrongNotesAddNoteBinding>() {
    /**
     * Lazy, so the database is opened only when first read; that first read comes from the view
     * model factory, once the activity is attached and can serve as a context.
     */
    private val daoLazy = lazy { //初始化数据库
        WrongNotesDatabase.getDatabase(this).getWrongNotesDao()
    }
    private val dao by daoLazy
    //获取Viewmodel
    private val viewModelLazy = viewModels<WrongNotesViewModel> {
        // The factory receives the dao, so the first access to viewModel also opens the database.
        WrongNotesViewModelFactory(dao)
    }

    private val viewModel by viewModelLazy
    /**
     * Set in initScreen; the lazy adapters read it on creation, so they must not be touched before
     * initScreen assigns it.
     */
    private lateinit var viewData: WrongNotesViewData //ViewData，提供主题色等页面配置
    private var subjectEntity: WrongNotesSubjectEntity? = null //当前的Subject,在编辑笔记时可能用到
    /**
     * Its items are filled later from the subjectsWithCount observer.
     */
    private val subjectAdapterLazy = lazy {
        RadioBoxAdapter(viewData)
    }
    private val subjectAdapter by subjectAdapterLazy
    private val difficultyAdapterLazy = lazy {
        // Labels follow Difficulty.values() order, so item index i maps back to
        // Difficulty.values()[i] in the selection callback; the note observer passes the same
        // labels to setSelectedText.
        RadioBoxAdapter(viewData, Difficulty.values().map {
            when(it) {
                Difficulty.Easy -> StringCipher.decrypt("")
                Difficulty.Medium -> StringCipher.decrypt("")
                Difficulty.Hard -> StringCipher.decrypt("")
            }
        })
    }
    private val difficultyAdapter by difficultyAdapterLazy
    /**
     * Stays null until the user picks a difficulty or a note is loaded; save refuses to run while
     * it is null.
     */
    private var difficulty: Difficulty? = null
    /**
     * -1 marks a new note; any other value comes from the intent and names the note to load.
     */
    private var noteId: Long? = null
    private val pictureAdapterLazy = lazy {
        // Takes the action mode current at first access, which happens in initScreen, or Add when
        // the LiveData holds no value yet.
        WrongNotesSelectPicturesAdapter(viewModel = viewModel, actionMode = viewModel.actionModeLiveData.value
                ?: WrongNotesViewModel.ActionMode.Add)
    }
    private val pictureAdapter by pictureAdapterLazy
    /**
     * Registered as a field initializer so the launcher exists before the activity starts.
     * OpenDocument gives null when the user cancels, and the persistable grant keeps the stored
     * uri string readable after the activity is gone.
     */
    private val pickDocumentLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
        if (it == null) return@registerForActivityResult
        contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        pictureAdapter.addPicture(WrongNotesPictureEntity(uri = it.toString()))
    }
    /**
     * The picker is launched only from the callback handed to PermissionHelper, not directly.
     */
    private fun requestPickPhoto() {
        val message = StringCipher.decrypt("")
        PermissionHelper.requestPermission(this, StringCipher.decrypt(""), message) {
            pickDocumentLauncher.launch(arrayOf(StringCipher.decrypt("")))
        }
    }
    private fun initScreen() {
        //获取viewData，如果获取不到就崩溃
        this.viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as WrongNotesViewData
        // Optional; when present, the subject picker is hidden and this subject is used on save.
        this.subjectEntity = intent.getSerializableExtra(StringCipher.decrypt("")) as WrongNotesSubjectEntity?
        this.noteId = intent.getLongExtra(StringCipher.decrypt(""), -1L)
        //操作类型
        viewModel.setActionMode(WrongNotesViewModel.ActionMode.values()[intent.getIntExtra(StringCipher.decrypt(""), 0)])
        //不是新增时加载对应的笔记
        if (noteId != -1L)
            // The loaded note arrives through noteLiveData, which observeViewModel observes only
            // under this same check; for example an id of 5 loads note 5.
            viewModel.loadNote(noteId ?: 0L)
        //顶栏按钮设置
        val color = viewData.themeColor.toColorInt()
        // toColorInt throws IllegalArgumentException if themeColor is not a parsable color string.
        binding.save.setBackgroundColor(color)
        binding.edit.setBackgroundColor(color)
        binding.edit.setTextColor(Color.WHITE)
        //点击返回键退出界面或回到预览
        binding.back.setOnClickListener {
            // Shares exitOrPreview with onBackPressed, so both back paths behave the same.
            exitOrPreview()
        }
        //有subject就不用选了
        if (subjectEntity != null) {
            binding.subjectText.visibility = View.GONE
            binding.subjectList.visibility = View.GONE
        } else {
            binding.subjectText.visibility = View.VISIBLE
            binding.subjectList.visibility = View.VISIBLE
        }
        //图片列表相关设置
        binding.pictureList.adapter = pictureAdapter
        // Wrapping rows let the picture tiles flow onto new lines instead of scrolling sideways;
        // the subject and difficulty lists use the same setup.
        binding.pictureList.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }
        // Tapping the adapter's add item starts the permission and picker flow.
        pictureAdapter.setAddCallback{
            requestPickPhoto()
        }
        //选择科目相关设置
        binding.subjectList.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }
        binding.subjectList.adapter = subjectAdapter
        binding.difficultyList.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }
        binding.difficultyList.adapter = difficultyAdapter
        // i is a position in the difficulty adapter, whose items follow Difficulty.values() order.
        difficultyAdapter.setOnItemSelected { _, i ->
            this.difficulty = Difficulty.values()[i]
        }
        //保存按钮设置
        binding.save.setOnClickListener {
            // Checks run in order title, subject, difficulty; the first failure shows a toast and
            // stops, so nothing is saved.
            val title = binding.titleEditText.text?.toString()
            val difficulty = this.difficulty
            // Leaves out null entries, such as the one the note observer seeds the list with.
            val pictures = pictureAdapter.getNonNullPictures()
            val content = binding.descriptionEditText.text?.toString()
            if (title.isNullOrBlank()) {
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (subjectEntity == null) {
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (difficulty == null) {
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Add saves and closes the screen; Edit saves and returns to Preview; any other mode
            // does nothing.
            when(viewModel.actionModeLiveData.value) {
                WrongNotesViewModel.ActionMode.Add -> {
                    viewModel.addNote(WrongNotesEntity(title = title, subjectId = subjectEntity?.id ?: 0L, difficulty = difficulty, content = content), pictures) {
                        Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
                WrongNotesViewModel.ActionMode.Edit -> {
                    // Positional arguments: the note id comes first, so the update targets the
                    // note loaded from the intent id.
                    viewModel.updateNote(WrongNotesEntity(noteId ?: 0L, title, subjectEntity?.id ?: 0L, difficulty, content), pictures) {
                        Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                        viewModel.setActionMode(WrongNotesViewModel.ActionMode.Preview)
                    }
                }
                else -> Unit
            }
        }

        //编辑按钮设置
        binding.edit.setOnClickListener {
            // Toggles Preview to Edit and Edit to Preview; from Add it goes to Preview.
            viewModel.setActionMode(if(viewModel.actionModeLiveData.value == WrongNotesViewModel.ActionMode.Preview)
                WrongNotesViewModel.ActionMode.Edit else WrongNotesViewModel.ActionMode.Preview)
        }
    }

    /**
     * Leaving Edit returns to Preview without saving; from Add or Preview the screen closes.
     */
    private fun exitOrPreview() {
        if (viewModel.actionModeLiveData.value == WrongNotesViewModel.ActionMode.Edit)
            viewModel.setActionMode(WrongNotesViewModel.ActionMode.Preview)
        else
            finish()
    }

    /**
     * Colors only the last '*' red, e.g. "Title*" gets a span over index 5 to 6; a string without
     * '*' stays plain.
     */
    private fun String.colorizeStar(): SpannableStringBuilder {
        return SpannableStringBuilder(this).apply {
            val index = this@colorizeStar.lastIndexOf('*')
            if(index != -1)
                setSpan(ForegroundColorSpan(Color.RED), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * super is not called, so the default finish is replaced by exitOrPreview.
     */
    override fun onBackPressed() {
        exitOrPreview()
    }
    private fun observeViewModel() {
        //获取当前科目
        viewModel.subjectsWithCount.observe(this) { subjects ->
            if (subjects != null) {
                // The callback is registered again on each emission, so itemIndex always indexes
                // the latest subjects list.
                subjectAdapter.setItems(subjects.map { it.subject.name })
                subjectAdapter.setOnItemSelected { _, itemIndex ->
                    this.subjectEntity = subjects[itemIndex].subject
                }
            }
        }
        //如果不是新增，就需要加载当前的笔记实体
        if (noteId != -1L) {
            // Each emission rebuilds the picture list: one null seed, then the note's pictures
            // appended in order.
            viewModel.noteLiveData.observe(this) { note ->
                //笔记内图片
                pictureAdapter.setPictures(listOf(null))
                note.pictures.forEach { pictureAdapter.addPicture(it) }
                //设置操作类型
                viewModel.setActionMode(viewModel.actionModeLiveData.value ?: WrongNotesViewModel.ActionMode.Add)

                binding.titleEditText.setText(note.note.title)
                //笔记当前的科目
                subjectEntity = subjectEntity ?: note.subject
                subjectAdapter.setSelectedText(subjectEntity?.name)
                // Selection matches by text, so these labels must be the same strings the
                // difficulty adapter was built with.
                difficultyAdapter.setSelectedText(when(note.note.difficulty) {
                    Difficulty.Easy -> StringCipher.decrypt("")
                    Difficulty.Medium -> StringCipher.decrypt("")
                    Difficulty.Hard -> StringCipher.decrypt("")
                })
                binding.descriptionEditText.setText(note.note.content)
                // Lets save pass the difficulty check without the user picking it again.
                difficulty = note.note.difficulty
            }

        }
        //修改操作类型导致的UI变化
        viewModel.actionModeLiveData.observe(this) { mode ->
            pictureAdapter.setActionMode(mode)
            // Add and Edit make every field editable and show all sections; Preview locks the
            // fields and shows the edit button instead of save.
            when(mode) {
                WrongNotesViewModel.ActionMode.Add -> {
                    binding.titleText.text = StringCipher.decrypt("").colorizeStar()
                    binding.subjectText.text = StringCipher.decrypt("").colorizeStar()
                    binding.difficultyText.text = StringCipher.decrypt("").colorizeStar()
                    binding.topTitle.text = StringCipher.decrypt("")
                    binding.edit.visibility = View.GONE
                    binding.save.visibility = View.VISIBLE
                    subjectAdapter.setSelectable(true)
                    difficultyAdapter.setSelectable(true)
                    pictureAdapter.setEditMode(true)
                    binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT
                    binding.descriptionEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    binding.descriptionEditText.isEnabled = true
                    binding.pictureText.visibility = View.VISIBLE
                    binding.pictureList.visibility = View.VISIBLE
                    binding.descriptionText.visibility = View.VISIBLE
                    binding.descriptionEditText.visibility = View.VISIBLE
                }
                WrongNotesViewModel.ActionMode.Edit -> {
                    binding.titleText.text = StringCipher.decrypt("").colorizeStar()
                    binding.subjectText.text = StringCipher.decrypt("").colorizeStar()
                    binding.difficultyText.text = StringCipher.decrypt("").colorizeStar()
                    binding.topTitle.text = StringCipher.decrypt("")
                    binding.edit.visibility = View.GONE
                    binding.save.visibility = View.VISIBLE
                    subjectAdapter.setSelectable(true)
                    difficultyAdapter.setSelectable(true)
                    pictureAdapter.setEditMode(true)
                    binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT
                    binding.descriptionEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    binding.descriptionEditText.isEnabled = true
                    binding.pictureText.visibility = View.VISIBLE
                    binding.pictureList.visibility = View.VISIBLE
                    binding.descriptionText.visibility = View.VISIBLE
                    binding.descriptionEditText.visibility = View.VISIBLE
                }
                WrongNotesViewModel.ActionMode.Preview -> {
                    binding.titleText.text = StringCipher.decrypt("").colorizeStar()
                    binding.subjectText.text = StringCipher.decrypt("").colorizeStar()
                    binding.difficultyText.text = StringCipher.decrypt("").colorizeStar()
                    binding.topTitle.text = StringCipher.decrypt("")
                    binding.edit.visibility = View.VISIBLE
                    binding.save.visibility = View.GONE
                    subjectAdapter.setSelectable(false)
                    difficultyAdapter.setSelectable(false)
                    pictureAdapter.setEditMode(false)
                    // TYPE_NULL stops keyboard input on the title, while the description is
                    // disabled outright.
                    binding.titleEditText.inputType = InputType.TYPE_NULL
                    binding.descriptionEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    binding.descriptionEditText.isEnabled = false
                    // The pictures section is hidden when no note is loaded or it has no pictures.
                    if (viewModel.noteLiveData.value?.pictures.isNullOrEmpty()) {
                        binding.pictureText.visibility = View.GONE
                        binding.pictureList.visibility = View.GONE
                    } else {
                        binding.pictureText.visibility = View.VISIBLE
                        binding.pictureList.visibility = View.VISIBLE
                    }
                    // Likewise, the description is hidden when the loaded note's content is
                    // missing or blank.
                    if (viewModel.noteLiveData.value?.note?.content.isNullOrBlank()) {
                        binding.descriptionText.visibility = View.GONE
                        binding.descriptionEditText.visibility = View.GONE
                    } else {
                        binding.descriptionText.visibility = View.VISIBLE
                        binding.descriptionEditText.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
    /**
     * initScreen must run first: it sets viewData and noteId, which observeViewModel and the
     * adapters read.
     */
    override fun initData() {
        initScreen()
        observeViewModel()
    }

    /**
     * Inflated without a parent; the base class is expected to set it as the content view.
     */
    override fun createViewBinding(): EducationActivityWrongNotesAddNoteBinding {
        return EducationActivityWrongNotesAddNoteBinding.inflate(LayoutInflater.from(this))
    }
}
