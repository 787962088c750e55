/*
 * Shows an idiom mistake notebook screen whose one list switches between saved notebooks and idiom
 * mistakes, depending on whether searchKeyword matches the value from StringCipher.encrypt("").
 * setDataJson must store parkourData before onStart, because initWidgetViews does nothing while it
 * is null. The time filter and search label taps update state, and refreshList reloads data into
 * the view model. Three LiveData observers then choose the adapter rows and the empty image.
 * Mistake rows come from and are deleted through one SQLite connection opened in init. Deletions
 * trigger a reload through an EventBus event handled by onMessageEvent, and onDestroy unregisters
 * and closes the database.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity
import com.torrerix.education.activity.IdiomErrorNoteActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.adapter.IdiomErrorNoteAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.data.MistakesData
import com.torrerix.education.database.SkillIdiom.SkillIdiomDao
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.databinding.EducationViewIdiomErrorNoteBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.KvStore
import unnamed.StringCipher

/**
 * The JSON hooks setDataJson and setViewJson, together with the lifecycle hooks onStart, onDestroy
 * and reloadData, come from JsonBaseView.
 */
class IdiomErrorNoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent and attached in init, so the layout's root becomes this view's
     * only child.
     */
    private val binding =
        EducationViewIdiomErrorNoteBinding.inflate(LayoutInflater.from(context))

    private val viewModel by lazy {
        ErrorNoteBooksViewModel()
    }
    private val noteBookAdapter by lazy {
        ErrorNotebooksAdapter()
    }
    private val idiomErrorAdapter by lazy {
        IdiomErrorNoteAdapter()
    }
    /**
     * Open state of the notebook picker panel and the date filter panel; refreshList resets both
     * to collapsed.
     */
    private var noteBookExpanded: Boolean = false
    private var filterExpanded: Boolean = false
    private var parkourData: KnowledgeParkourViewData? = null
    /**
     * Label of the last tapped time filter, shown in dateText by onTimeFilterChanged.
     */
    private var timeFilterText = StringCipher.encrypt("")
    /**
     * Chooses the list mode: equal to the StringCipher.encrypt("") value means notebooks, anything
     * else means mistakes filtered by this text.
     */
    private var searchKeyword = StringCipher.encrypt("")
    /**
     * Snapshots from the last load; onNoteBookItemRemove and deleteMistake use them to range-check
     * a tapped position.
     */
    private var noteBooks: MutableList<ErrorNoteBooksData> = mutableListOf()
    private var mistakes: MutableList<MistakesData> = mutableListOf()
    private var kvStore: MMKV
    /**
     * One helper and one writable connection, opened here and shared by loadMistakes and
     * deleteMistake until onDestroy closes them.
     */
    private val idiomDatabase: SkillIdiomDataBase
    private val writableDb: SQLiteDatabase

    init {
        addView(binding.root)
        kvStore = KvStore.getInstance(context)
        idiomDatabase = SkillIdiomDataBase(context)
        writableDb = idiomDatabase.writableDatabase
    }

    /**
     * Both adapters share noteBooksList, and refreshList swaps between them. Each gets a delete
     * child click on R.id.tvDelete and a row click that opens a detail screen.
     */
    private fun bindAdapterListeners() {
        binding.noteBooksList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        noteBookAdapter.addChildClickViewIds(R.id.tvDelete)
        noteBookAdapter.setOnItemChildClickListener { adapter, view, position ->
            onNoteBookItemRemove(adapter, view, position)
        }
        noteBookAdapter.setOnItemClickListener { adapter, view, position ->
            openNoteBookDetail(adapter, view, position)
        }
        idiomErrorAdapter.addChildClickViewIds(R.id.tvDelete)
        idiomErrorAdapter.setOnItemChildClickListener { adapter, view, position ->
            deleteMistake(adapter, view, position)
        }
        idiomErrorAdapter.setOnItemClickListener { adapter, view, position ->
            openIdiomErrorDetail(adapter, view, position)
        }
    }

    /**
     * Runs only after setDataJson has set parkourData, and wires all listeners and observers in
     * one pass before the first refreshList.
     */
    private fun initWidgetViews() {
        parkourData?.let { pk ->
            binding.apply {
                GlideUtils.loadImage(pk.emptyImgUrl, emptyImage)
                // Color.parseColor throws IllegalArgumentException for an unparseable string, so
                // themeColor must look like "#RRGGBB" or "#AARRGGBB". For example, "#FF8800" gives
                // opaque orange.
                selectDateContainer.setStrokeColor(Color.parseColor(pk.themeColor))
                selectWayContainer.setStrokeColor(Color.parseColor(pk.themeColor))
                addText.setTextColor(Color.parseColor(pk.themeColor))
                addText.setOnClickListener {
                    onAddNoteClick(pk, it)
                }
                // These observers are where rows actually reach the adapters; refreshList only
                // hands the loaded lists to the view model.
                viewModel.filterTimeLiveData.observe(this@IdiomErrorNoteView) {
                    onTimeFilterChanged(this, it)
                }
                viewModel.notesLiveData.observe(this@IdiomErrorNoteView) {
                    onNoteBooksChanged(this, it)
                }
                viewModel.mistakesData.observe(this@IdiomErrorNoteView) {
                    onIdiomErrorsChanged(this, it)
                }
            }
            binding.back.setOnClickListener {
                onBackClick(it)
            }
            binding.dateContainer.setOnClickListener {
                toggleFilterPanel(binding,it)
            }
            binding.recordWayContainer.setOnClickListener {
                toggleNoteBookPanel(binding,it)
            }
            binding.allText.setOnClickListener {
                onFilterAllClick(binding,it)
            }
            binding.todayText.setOnClickListener {
                onFilterTodayClick(binding,it)
            }
            binding.threeAgoText.setOnClickListener {
                onFilter3DaysClick(binding,it)
            }
            binding.weekAgoText.setOnClickListener {
                onFilterWeekClick(binding,it)
            }
            binding.monthAgoText.setOnClickListener {
                onFilterMonthClick(binding,it)
            }
            binding.nativeText.setOnClickListener {
                onSearchPhraseClick(binding,it)
            }
            binding.tongshen.setOnClickListener {
                onSearchBoxClick(binding,it)
            }
            binding.xiucai.setOnClickListener {
                onSearchInputClick(binding,it)
            }
            binding.juren.setOnClickListener {
                onSearchTermClick(binding,it)
            }
            binding.jinshi.setOnClickListener {
                onSearchFieldClick(binding,it)
            }
            binding.zhuangyuan.setOnClickListener {
                onSearchWordClick(binding,it)
            }
            bindAdapterListeners()
            refreshList()
        }
    }

    /**
     * Central reload: it mirrors the keyword into wayText, collapses both panels, then either
     * reads notebooks for keyForMonth() or queries mistakes. It passes the result to the view
     * model, whose observers fill the matching adapter.
     */
    private fun refreshList() {
        binding.wayText.text = searchKeyword
        noteBookExpanded = false
        filterExpanded = false
        binding.selectWayContainer.visibility = View.GONE
        binding.selectDateContainer.visibility = View.GONE
        if (searchKeyword == StringCipher.encrypt("")) {
            binding.noteBooksList.adapter = noteBookAdapter
            loadNoteBooks()
            viewModel.setNotes(noteBooks)
        } else {
            binding.noteBooksList.adapter = idiomErrorAdapter
            loadMistakes()
            viewModel.updateMistakes(mistakes)
        }
    }

    /**
     * Each filter handler stores the tapped label before setFilterTime, so timeFilterText is
     * already current whenever onTimeFilterChanged copies it into dateText.
     */
    @SensorsDataInstrumented
    private fun onFilterAllClick(binding:EducationViewIdiomErrorNoteBinding,view:View) {
        timeFilterText = binding.allText.text.toString()
        viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.All)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onFilterTodayClick(binding:EducationViewIdiomErrorNoteBinding,view:View) {
        timeFilterText = binding.todayText.text.toString()
        viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Today)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onFilter3DaysClick(binding:EducationViewIdiomErrorNoteBinding,view:View) {
        timeFilterText = binding.threeAgoText.text.toString()
        viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Day3)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onFilterWeekClick(binding:EducationViewIdiomErrorNoteBinding,view:View) {
        timeFilterText = binding.weekAgoText.text.toString()
        viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Week)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onFilterMonthClick(binding:EducationViewIdiomErrorNoteBinding,view:View) {
        timeFilterText = binding.monthAgoText.text.toString()
        viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Mouth)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Each search handler takes the tapped label's own text as the keyword. A label that is not
     * equal to the StringCipher.encrypt("") value switches the list to mistakes.
     */
    @SensorsDataInstrumented
    private fun onSearchPhraseClick(binding:EducationViewIdiomErrorNoteBinding,view:View) {
        searchKeyword = binding.nativeText.text.toString()
        refreshList()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSearchBoxClick(binding:EducationViewIdiomErrorNoteBinding,view:View) {
        searchKeyword = binding.tongshen.text.toString()
        refreshList()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSearchInputClick(binding:EducationViewIdiomErrorNoteBinding,view:View) {
        searchKeyword = binding.xiucai.text.toString()
        refreshList()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSearchTermClick(binding:EducationViewIdiomErrorNoteBinding,view:View) {
        searchKeyword = binding.juren.text.toString()
        refreshList()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSearchFieldClick(binding:EducationViewIdiomErrorNoteBinding,view:View) {
        searchKeyword = binding.jinshi.text.toString()
        refreshList()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSearchWordClick(binding:EducationViewIdiomErrorNoteBinding,view:View) {
        searchKeyword = binding.zhuangyuan.text.toString()
        refreshList()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Ignores updates while in mistake mode, so a late notebook emission cannot overwrite the
     * mistake rows.
     */
    private fun onNoteBooksChanged(binding:EducationViewIdiomErrorNoteBinding,list: MutableList<ErrorNoteBooksData>) {
        if (searchKeyword == StringCipher.encrypt("")) {
            binding.emptyImage.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            noteBookAdapter.setList(list)
        }
    }

    /**
     * Mirror of onNoteBooksChanged: it applies only in mistake mode, and an empty list shows
     * emptyImage instead of rows.
     */
    private fun onIdiomErrorsChanged(binding:EducationViewIdiomErrorNoteBinding,list: MutableList<MistakesData>) {
        if (searchKeyword != StringCipher.encrypt("")) {
            binding.emptyImage.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            idiomErrorAdapter.setList(list)
        }
    }

    /**
     * The chosen enum value is not read here. Only the stored label is displayed, and then the
     * list is reloaded.
     */
    private fun onTimeFilterChanged(binding:EducationViewIdiomErrorNoteBinding,mill: ErrorNoteBooksViewModel.FilterTimeMill) {
        binding.dateText.text = timeFilterText
        refreshList()
    }

    /**
     * Registers for events before wiring the views, so a deletion event posted later reaches
     * onMessageEvent.
     */
    override fun onStart() {
        EventBus.getDefault().register(this)
        initWidgetViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event:BaseEventData?)
    {
        // Reloads only for events whose name equals the StringCipher.encrypt("") value. The same
        // kind of name is what deleteMistake posts.
        if (event?.event == StringCipher.encrypt("")) {
            refreshList()
        }
    }

    /**
     * Must run before onStart. Until it does, initWidgetViews skips all setup and the detail
     * intents carry a null parkourData.
     */
    override fun setDataJson(dataJson: String) {
        parkourData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Forwards the theme data to the add screen so that screen can use the same configuration.
     */
    @SensorsDataInstrumented
    private fun onAddNoteClick(pk:KnowledgeParkourViewData, view:View) {
        val intent = Intent(context, ErrorNoteBooksAddActivity::class.java).apply {
            putExtra(StringCipher.encrypt(""), pk)
        }
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onBackClick(v:View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Reads the stored JSON for the current month key. A blank string yields a fresh empty list
     * instead of calling Gson.
     */
    private fun loadNoteBooks() {
        val json = viewModel.loadNotes(context, viewModel.keyForMonth())
        noteBooks = if (json.isNotEmpty()) {
            // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ErrorNoteBooksData items and not untyped maps.
            val type = object : TypeToken<MutableList<ErrorNoteBooksData>>() {}.type
            Gson().fromJson(json, type)
        } else mutableListOf()
    }


    /**
     * Removes occurrences of the StringCipher.encrypt("") value from the keyword and trims it,
     * then queries mistakes with what remains.
     */
    private fun loadMistakes() {
        val key = searchKeyword.replace(StringCipher.encrypt(""), "").trim()
        mistakes = SkillIdiomDao.selectMisTakes(writableDb,key)
    }

    /**
     * Both toggles flip their flag and show the panel only when it becomes true, so two taps
     * return to hidden.
     */
    @SensorsDataInstrumented
    private fun toggleNoteBookPanel(binding:EducationViewIdiomErrorNoteBinding,view:View) {
        noteBookExpanded = !noteBookExpanded
        binding.selectWayContainer.visibility = if (noteBookExpanded) View.VISIBLE else View.GONE
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun toggleFilterPanel(binding:EducationViewIdiomErrorNoteBinding,view:View) {
        filterExpanded = !filterExpanded
        binding.selectDateContainer.visibility = if (filterExpanded) View.VISIBLE else View.GONE
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Acts only in notebook mode and only for a position inside the last loaded list. The store is
     * changed through the view model, then refreshList reloads and redraws.
     */
    private fun onNoteBookItemRemove(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // For example, with 3 loaded notebooks a tap at position 3 is ignored, while position 2
        // deletes the last one.
        if (searchKeyword == StringCipher.encrypt("") && position < noteBooks.size) {
            viewModel.deleteNote(context, viewModel.keyForMonth(), position)
            refreshList()
        }
    }

    /**
     * Deletes rows matching the tapped mistake's question. The list is not redrawn here; it
     * refreshes when onMessageEvent receives the posted event.
     */
    private fun deleteMistake(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (searchKeyword != StringCipher.encrypt("") && position < mistakes.size) {
            val item = mistakes[position]
            // SQLiteDatabase.delete binds the question as a whereArgs value for the where clause's
            // placeholder instead of splicing it into the SQL.
            writableDb.delete(StringCipher.encrypt(""), StringCipher.encrypt(""), arrayOf(item.question))
            EventBus.getDefault().post(BaseEventData(StringCipher.encrypt("")))
        }
    }

    /**
     * Only notebooks recorded as NATIVE_LOAD open a detail screen; taps on other record ways do
     * nothing.
     */
    private fun openNoteBookDetail(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ){
        // The cast throws ClassCastException if this adapter ever holds another item type.
        val book = adapter.getItem(position) as ErrorNoteBooksData
        when (book.recordWay) {
            ErrorNoteBooksEnum.NATIVE_LOAD -> {
                val intent = Intent(context, ErrorNoteBooksDetailActivity::class.java).apply {
                    putExtra(StringCipher.encrypt(""), parkourData)
                    putExtra(StringCipher.encrypt(""), book)
                }
                context.startActivity(intent)
            }
            else -> {}
        }
    }

    /**
     * Opens the mistake screen with both the theme data and the tapped MistakesData as extras.
     */
    private fun openIdiomErrorDetail(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val error = adapter.getItem(position) as MistakesData
        val intent = Intent(context, IdiomErrorNoteActivity::class.java).apply {
            putExtra(StringCipher.encrypt(""), parkourData)
            putExtra(StringCipher.encrypt(""), error)
        }
        context.startActivity(intent)
    }

    override fun onDataRefresh() {
    }

    /**
     * Refreshes only the mistakes snapshot; nothing is pushed to the view model, so the rows on
     * screen stay as they are until the next refreshList.
     */
    override fun reloadData() {
        loadMistakes()
    }

    /**
     * Unregisters first so that no event can reach refreshList after the database is closed. Both
     * the connection and its helper are closed, so a later load through them would fail.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        writableDb.close()
        idiomDatabase.close() }

    override fun setDataListJson(dataListJson: String) {
    }
}
