/*
 * Shows a list of saved error-notebook entries that the user can filter by time and by record
 * category, open, add to or delete. setDataJson must run before onAttach, because bindWidgetViews
 * returns early while the parsed view data is null. onAttach registers with EventBus and wires the
 * widgets. A matching bus event, a category button or a time-filter change (through
 * filterTimeLiveData) each end in refreshNotes. refreshNotes picks a storage key from categoryKey,
 * parses the JSON stored under it, shows it in the adapter and hands the list to the view model.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity
import com.torrerix.education.activity.KnowledgeParkourAnswerActivity
import com.torrerix.education.activity.WordPearActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewErrorNotebooksBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.KvStore
import org.greenrobot.eventbus.EventBus
import unnamed.StringCipher

/**
 * Builds its layout once at construction; widget wiring waits for onAttach.
 */
class ErrorNoteBooksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent and attached in init, so the root's own layout params from the XML
     * are not applied.
     */
    private val binding = EducationViewErrorNotebooksBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds the time filter and notes live data and the storage access; it is created on first
     * use.
     */
    private val viewModel by lazy {
        ErrorNoteBooksViewModel()
    }

    private val noteBookAdapter by lazy {
        ErrorNotebooksAdapter()
    }
    /**
     * Filled only by setDataJson and passed as an extra to every activity this view starts; while
     * it is null nothing is wired.
     */
    private var parkourViewData: KnowledgeParkourViewData? = null
    /**
     * Open state of the date panel; refreshNotes resets both flags so the next header tap always
     * opens.
     */
    private var panelOneVisible = false
    private var panelTwoVisible = false

    /**
     * Replaced by the text of the tapped time button before the filter is set, so the filter
     * observer displays the new label.
     */
    private var timeFilterLabel = StringCipher.encrypt("")
    /**
     * Holds the text of the last tapped category button; a value matching no branch gives an empty
     * key or an empty list.
     */
    private var categoryKey = StringCipher.encrypt("")
    /**
     * Swapped for a freshly parsed list on each refresh rather than edited in place.
     */
    private var noteBooks = mutableListOf<ErrorNoteBooksData>()
    private val mmkv: MMKV = KvStore.getMmkv(context)

    init {
        addView(binding.root)
    }


    /**
     * Registering before wiring lets refresh events arrive as soon as the view is attached.
     */
    override fun onAttach() {
        EventBus.getDefault().register(this)
        bindWidgetViews()
    }

    /**
     * Mirrors onAttach so the bus no longer holds this view after it leaves the window.
     */
    override fun onDetach() {
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * Only stores the data; the widgets read it later in bindWidgetViews.
     */
    override fun setDataJson(dataJson: String) {
        parkourViewData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }


    /**
     * Delivered on the main thread because refreshNotes changes views; null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        event?.let {
            if (event.event.equals(StringCipher.encrypt(""))) {
                refreshNotes()
            }
        }
    }


    private fun initRecyclerView() {
        binding.noteBooksList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.noteBooksList.adapter = noteBookAdapter
        // Only taps on the delete control reach the child click listener below.
        noteBookAdapter.addChildClickViewIds(R.id.tvDelete)
        noteBookAdapter.setOnItemChildClickListener { adapter, view, position ->
            val key = when (categoryKey) {
                StringCipher.encrypt("") -> viewModel.keyForWeek()
                StringCipher.encrypt("") -> viewModel.keyForMonth()
                StringCipher.encrypt("") -> viewModel.keyForToday()
                else -> ""
            }
            viewModel.deleteNote(context, key, position)//position 直接作为 key 下所保存列表的索引
            // Reloads at once so the shown rows and their positions match what is stored again.
            refreshNotes()
        }

        // Opens a screen chosen by how the entry was recorded. Game entries pass their list
        // position and level; native entries pass the whole item.
        noteBookAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ErrorNoteBooksData
            when(item.recordWay){
                ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD -> {
                    val intent = Intent(context, KnowledgeParkourAnswerActivity::class.java)
                    intent.putExtra(StringCipher.encrypt(""), parkourViewData)
                    intent.putExtra(StringCipher.encrypt(""), 1)
                    intent.putExtra(StringCipher.encrypt(""), position)
                    intent.putExtra(StringCipher.encrypt(""), item.gameLevel)
                    context.startActivity(intent)
                }
                ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD -> {
                    val intent = Intent(context, WordPearActivity::class.java)
                    intent.putExtra(StringCipher.encrypt(""), parkourViewData)
                    intent.putExtra(StringCipher.encrypt(""), 1)
                    intent.putExtra(StringCipher.encrypt(""), position)
                    intent.putExtra(StringCipher.encrypt(""), item.gameLevel)
                    context.startActivity(intent)
                }

                ErrorNoteBooksEnum.NATIVE_LOAD -> {
                    val intent = Intent(context, ErrorNoteBooksDetailActivity::class.java)
                    intent.putExtra(StringCipher.encrypt(""), parkourViewData)
                    intent.putExtra(StringCipher.encrypt(""), item)
                    context.startActivity(intent)
                }

                else -> {}
            }


        }
        // Starts with the current list, which is empty until the refresh at the end of
        // bindWidgetViews fills it.
        noteBookAdapter.setList(noteBooks)
    }


    private fun bindWidgetViews() {
        // Without view data there are no colours, image or listeners, so the view stays unwired.
        val data = parkourViewData ?: return
        binding.apply {

            GlideUtils.loadImage(data.emptyImgUrl, emptyImage)
            // Color.parseColor throws IllegalArgumentException when themeColor is not a valid
            // colour string.
            selectDateContainer.setStrokeColor(Color.parseColor(data.themeColor))
            selectWayContainer.setStrokeColor(Color.parseColor(data.themeColor))
            binding.addButton.setTextColor(Color.parseColor(data.themeColor))
            addButton.setOnClickListener {
                val intent = Intent(context, ErrorNoteBooksAddActivity::class.java)
                intent.putExtra(StringCipher.encrypt(""), data)
                context.startActivity(intent)
            }




            // Runs after each setFilterTime call, so it shows the label set by the tapped button
            // and then reloads the list.
            viewModel.filterTimeLiveData.observe(this@ErrorNoteBooksView) {
                binding.dateText.text = this@ErrorNoteBooksView.timeFilterLabel
                refreshNotes()
            }
            // Fed by setNotes in refreshNotes; toggles the empty image again and refills the
            // adapter.
            viewModel.notesLiveData.observe(this@ErrorNoteBooksView) {
                if (it.isEmpty()) {
                    emptyImage.visibility = VISIBLE
                } else {
                    emptyImage.visibility = GONE
                }
                noteBookAdapter.setList(it)
            }

            back.setOnClickListener {
                activity.finish()
            }
            // Each tap flips the panel; choosing any option closes it through refreshNotes.
            dateContainer.setOnClickListener {
                panelOneVisible = !panelOneVisible
                selectDateContainer.visibility = if (panelOneVisible) VISIBLE else GONE
            }
            recordWayContainer.setOnClickListener {
                panelTwoVisible = !panelTwoVisible
                selectWayContainer.visibility = if (panelTwoVisible) VISIBLE else GONE
            }
            // The label is assigned before the filter changes because the observer reads it right
            // away.
            allButton.setOnClickListener {
                this@ErrorNoteBooksView.timeFilterLabel = allButton.text.toString()
                viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.All)
            }
            todayButton.setOnClickListener {
                this@ErrorNoteBooksView.timeFilterLabel = todayButton.text.toString()
                viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Today)
            }
            threeAgoButton.setOnClickListener {
                this@ErrorNoteBooksView.timeFilterLabel = threeAgoButton.text.toString()
                viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Day3)
            }
            weekAgoButton.setOnClickListener {
                this@ErrorNoteBooksView.timeFilterLabel = weekAgoButton.text.toString()
                viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Week)
            }
            monthAgoButton.setOnClickListener {
                this@ErrorNoteBooksView.timeFilterLabel = monthAgoButton.text.toString()
                viewModel.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Mouth)
            }
            // The button text itself becomes the category key that refreshNotes and the delete
            // handler match against.
            runButton.setOnClickListener {
                categoryKey = runButton.text.toString()
                refreshNotes()
            }
            idiomButton.setOnClickListener {
                categoryKey = idiomButton.text.toString()
                refreshNotes()
            }
            nativeButton.setOnClickListener {
                categoryKey = nativeButton.text.toString()
                refreshNotes()
            }

            // The adapter must be in place before the first load fills it.
            initRecyclerView()
            refreshNotes()

        }
    }

    /**
     * Closes both option panels, then reloads the list for the current category.
     */
    private fun refreshNotes() {
        binding.apply {
            wayText.text = categoryKey
            panelTwoVisible = false
            panelOneVisible = false
            selectWayContainer.visibility = GONE
            selectDateContainer.visibility = GONE
        }
        // An unmatched category skips storage and gives an empty string.
        val string = when (categoryKey) {
            StringCipher.encrypt("") -> viewModel.loadNotes(context, viewModel.keyForToday())
            StringCipher.encrypt("") -> viewModel.loadNotes(context, viewModel.keyForMonth())
            StringCipher.encrypt("") -> viewModel.loadNotes(context, viewModel.keyForWeek())
            else -> ""
        }
        // Empty input is handled here because Gson returns null for empty JSON, which cannot be
        // stored in this non-null list.
        noteBooks = if (string.isEmpty()) mutableListOf() else Gson().fromJson(string, object : TypeToken<MutableList<ErrorNoteBooksData>>() {}.type)

        if (noteBooks.isEmpty()) {
            binding.emptyImage.visibility = VISIBLE
        } else {
            binding.emptyImage.visibility = GONE
        }

        // The adapter is filled directly and again through the notesLiveData observer that
        // setNotes triggers.
        noteBookAdapter.setList(noteBooks)
        viewModel.setNotes(noteBooks)
    }


}
