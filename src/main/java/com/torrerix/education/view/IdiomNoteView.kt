/*
 * Shows a tabbed note list of idioms whose categories and notes are stored as JSON in an MMKV
 * store under encrypted keys. The category tabs sit in a horizontal list and the idioms for the
 * selected tab in a vertical list below. IdiomAccViewModel does the filtering and removals, and
 * its LiveData results feed back into this view, which rewrites the store and calls loadWidgetData
 * to rebuild both lists. setDataJson must run before initView, because all wiring sits inside a
 * viewData null check. EventBus registration in initView is undone by unregisterEvents.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeContent
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomNoteAddActivity
import com.torrerix.education.adapter.IdiomNoteAdapter
import com.torrerix.education.adapter.IdiomTypeAddAdapter
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationViewIdiomNoteBinding
import com.torrerix.education.dialog.AddIdiomTypeDialog
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.KvStore
import unnamed.StringCipher

/**
 * Hosts the inflated layout as its single child, so the binding is usable from construction
 * onward.
 */
class IdiomNoteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Parsed from setDataJson; while it is null, initListeners sets up nothing and neither list is
     * ever filled.
     */
    private var viewData: IdiomNoteViewData? = null
    private val binding = EducationViewIdiomNoteBinding.inflate(LayoutInflater.from(context))
    private val viewModel by lazy { IdiomAccViewModel() }
    private val idiomNoteAdapter by lazy { IdiomNoteAdapter() }
    private lateinit var typeAddAdapter: IdiomTypeAddAdapter
    /**
     * Tab items: one IdiomNoteTypeTitle per category, followed by one IdiomNoteTypeContent.
     * Positions in this list match typeAddAdapter positions.
     */
    private var itemList: MutableList<BaseMultiItemData> = arrayListOf()

    /**
     * Every stored idiom, unfiltered; selectedPositions indexes into this list, not into the
     * adapter's visible rows.
     */
    private var accDataList: MutableList<IdiomAccData> = arrayListOf()

    /**
     * Pending deletions gathered in edit mode; each is cleared after its removal result is handled
     * or when the reload event arrives.
     */
    private var deletePositions: MutableList<Int> = mutableListOf()
    private var selectedPositions: MutableList<Int> = mutableListOf()
    private var deleteTitles: MutableList<String> = mutableListOf()
    /**
     * Title of the selected tab; used for filtering, saved with the selection and passed to
     * IdiomNoteAddActivity.
     */
    private var currentType: String = ""
    private lateinit var kvStore: MMKV

    init {
        addView(binding.root)
    }


    /**
     * kvStore is assigned here, so nothing that reads the store may run before initView.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        kvStore = KvStore.getInstance2(context)
        initListeners()
    }

    @SuppressLint("SuspiciousIndentation")
    private fun loadWidgetData() {
        // Rebuilt from scratch on every call, so the tabs always mirror the stored category map
        // rather than adding to earlier state.
        itemList = arrayListOf()
        val typeList = kvStore.getString(StringCipher.encrypt(""), "")
        val noteList = kvStore.getString(StringCipher.encrypt(""), "")

        if (typeList != "") {
            val gson = Gson()
            val typesType = object : TypeToken<List<IdiomAccData>>() {}.type
            accDataList = gson.fromJson<MutableList<IdiomAccData>>(typeList, typesType)
        }

        if (noteList != "") {
            val gson = Gson()
            val typesType = object : TypeToken<Map<String, Boolean>>() {}.type
            val idiomTypeMap: Map<String, Boolean> = gson.fromJson<Map<String, Boolean>>(noteList, typesType)
            // If more than one entry is true, the last selected one in iteration order becomes
            // currentType. For example, {"A":false,"B":true} yields [Title(A,false),
            // Title(B,true), Content] with currentType "B".
            idiomTypeMap.forEach { (key, value) ->
                itemList.add(IdiomNoteTypeTitle(key, value))
                if (value) {
                    currentType = key
                }
            }
            viewModel.filterByUseType(accDataList, currentType)
            itemList.add(IdiomNoteTypeContent())
        } else {
            // With no stored categories, one default tab is created already selected, which keeps
            // index 0 a title for the tab click handlers.
            itemList.add(IdiomNoteTypeTitle(StringCipher.encrypt(""), true))
            itemList.add(IdiomNoteTypeContent())
        }

        // Writes the rebuilt selection back, so the default tab is persisted the first time as
        // well.
        saveTypeSelection()

        if (accDataList.isNotEmpty()) {
            binding.idiomRecycler.visibility = VISIBLE
            binding.emptyContainer.visibility = GONE
            viewModel.filterByUseType(accDataList, currentType)
        } else {
            binding.idiomRecycler.visibility = INVISIBLE
            binding.emptyContainer.visibility = VISIBLE
        }

        typeAddAdapter.setList(itemList)
    }


    /**
     * 切换type类型 保存到本地
     */
    private fun saveTypeSelection() {
        // Keys are titles, so two tabs with the same title merge into one entry holding the later
        // flag.
        val selectionMap = mutableMapOf<String, Boolean>()
        itemList.forEach {
            if (it is IdiomNoteTypeTitle) {
                selectionMap[it.title] = it.isSelect
            }
        }
        //保存类型列表
        kvStore.putString(StringCipher.encrypt(""), Gson().toJson(selectionMap))
    }

    private fun initListeners() {
        // All listeners, observers and adapters are created only when viewData is present.
        viewData?.let {
            binding.tvEdit.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.addButton.setBgColor(Color.parseColor(it.themeColor))

            // Filtering results from the view model drive the idiom list and the empty
            // placeholder.
            viewModel.filteredIdioms.observe(this) { notes ->
                if (notes.isEmpty()) {
                    binding.emptyContainer.visibility = VISIBLE
                    binding.idiomRecycler.visibility = INVISIBLE
                } else {
                    binding.emptyContainer.visibility = INVISIBLE
                    binding.idiomRecycler.visibility = VISIBLE
                    idiomNoteAdapter.setList(notes)
                }
            }
            // After categories are deleted, the view model returns the remaining idiom JSON, which
            // is stored and reloaded.
            viewModel.deleteAllResult.observe(this) { json ->
                saveIdiomJson(json)
            }

            // Removal results from either list end up here; onDataLoaded tells them apart by
            // element type.
            viewModel.getRemoveResults.observe(this) { list ->
                onDataLoaded(list)
            }


            binding.addButton.setOnClickListener {
                val intent = Intent(context, IdiomNoteAddActivity::class.java).apply {
                    putExtra(StringCipher.encrypt(""), viewData)
                    putExtra(StringCipher.encrypt(""), true)
                    putExtra(StringCipher.encrypt(""), currentType)
                }
                context.startActivity(intent)
            }
            //点击删除图标
            binding.tvEdit.setOnClickListener {
                // Edit mode shows delete masks on both lists; the full notifyDataSetChanged
                // redraws every row with its mask.
                binding.tvDelete.visibility = View.VISIBLE
                binding.tvEdit.visibility = View.INVISIBLE
                idiomNoteAdapter.setEditMode(true)
                typeAddAdapter.setMaskVisible(true)
                idiomNoteAdapter.notifyDataSetChanged()
                typeAddAdapter.notifyDataSetChanged()
            }
            //关闭删除
            binding.tvDelete.setOnClickListener {
                binding.tvDelete.visibility = View.INVISIBLE
                binding.tvEdit.visibility = View.VISIBLE
                idiomNoteAdapter.setEditMode(false)
                typeAddAdapter.setMaskVisible(false)
                idiomNoteAdapter.notifyDataSetChanged()
                typeAddAdapter.notifyDataSetChanged()
                // Leaving edit mode carries out the pending removals, first for idioms and then
                // for category tabs, and each result returns through getRemoveResults.
                viewModel.removeByPositions(accDataList, selectedPositions)
                viewModel.removeByPositions(itemList, deletePositions)
            }



            // Must exist before loadWidgetData, which calls typeAddAdapter.setList.
            typeAddAdapter = IdiomTypeAddAdapter(viewData!!)
            loadWidgetData()
            initRecyclerViews()
        }
    }

    private fun initRecyclerViews() {
        // typeAddAdapter
        binding.typeRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.typeRecycler.adapter = typeAddAdapter

        typeAddAdapter.addChildClickViewIds(R.id.typeContainer, R.id.addTypeRoot, R.id.ivMask)
        typeAddAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.typeContainer -> {
                    // Only one tab is selected at a time: all are cleared before the tapped one is
                    // set.
                    itemList.filterIsInstance<IdiomNoteTypeTitle>()
                        .forEach { it.isSelect = false }

                    val titleItem = itemList[position]

                    if (titleItem is IdiomNoteTypeTitle) {
                        titleItem.isSelect = true
                        currentType = titleItem.title
                        saveTypeSelection()
                    }

                    // Tab 0 shows every idiom unfiltered; any other tab shows only idioms whose
                    // useType contains currentType.
                    if (position == 0) {
                        if (accDataList.isEmpty()) {
                            binding.emptyContainer.visibility = VISIBLE
                            binding.idiomRecycler.visibility = INVISIBLE
                        } else {
                            binding.emptyContainer.visibility = INVISIBLE
                            binding.idiomRecycler.visibility = VISIBLE
                            idiomNoteAdapter.setList(accDataList)
                        }
                    } else {
                        if (accDataList.isEmpty()) {
                            binding.emptyContainer.visibility = VISIBLE
                            binding.idiomRecycler.visibility = INVISIBLE
                        } else {
                            val filteredList = accDataList.filter { it.useType.contains(currentType) }.toMutableList()
                            if (filteredList.isEmpty()) {
                                binding.emptyContainer.visibility = VISIBLE
                                binding.idiomRecycler.visibility = INVISIBLE
                            } else {
                                binding.emptyContainer.visibility = INVISIBLE
                                binding.idiomRecycler.visibility = VISIBLE
                                idiomNoteAdapter.setList(filteredList)
                            }
                        }
                    }

                    typeAddAdapter.setList(itemList)
                }

                R.id.addTypeRoot -> {
                    AddIdiomTypeDialog(context, viewData).show()
                }


                R.id.ivMask -> {
                    // Toggles a tab's delete mark and records both its position and its title; the
                    // titles are what deleteAllDataByType later uses.
                    val typeTitle = itemList[position] as IdiomNoteTypeTitle
                    typeTitle.isSelectDelete = !typeTitle.isSelectDelete
                    if (typeTitle.isSelectDelete) {
                        deletePositions.add(position)
                        deleteTitles.add(typeTitle.title)
                    } else {
                        deletePositions.remove(position)
                        deleteTitles.remove(typeTitle.title)
                    }
                    typeAddAdapter.setList(itemList)
                }
            }
        }
        typeAddAdapter.setList(itemList)


        //idiomNoteAdapter
        binding.idiomRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.idiomRecycler.adapter = idiomNoteAdapter
        idiomNoteAdapter.addChildClickViewIds(R.id.idiom_layout1, R.id.ivMask)
        // Taps in the idiom list either open the editor for that idiom or toggle its delete mark.
        idiomNoteAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.idiom_layout1 -> {
                    val intent = Intent(context, IdiomNoteAddActivity::class.java).apply {
                        putExtra(StringCipher.encrypt(""), viewData)
                        // The boolean extra is true when adding a note from addButton and false
                        // when editing an existing idiom from a row tap.
                        putExtra(StringCipher.encrypt(""), false)
                        putExtra(StringCipher.encrypt(""), currentType)
                        putExtra(StringCipher.encrypt(""), (adapter.getItem(position) as IdiomAccData).idiom)
                    }
                    context.startActivity(intent)
                }

                R.id.ivMask -> {
                    val idiom = (adapter.getItem(position) as IdiomAccData).idiom
                    // The adapter may show a filtered subset, so the tapped idiom is matched by
                    // value to find its index in accDataList. Every entry with the same idiom is
                    // toggled.
                    accDataList.forEachIndexed { index, item ->
                        if (item.idiom == idiom) {
                            item.isSelect = !item.isSelect
                            if (item.isSelect) {
                                selectedPositions.add(index)
                            } else {
                                selectedPositions.remove(index)
                            }
                        }
                    }
                    // Refiltering pushes the changed isSelect flags to the adapter through
                    // filteredIdioms.
                    viewModel.filterByUseType(accDataList, currentType)
                }
            }
        }


        // Initial fill after both adapters are attached, using the data loadWidgetData just read.
        if (accDataList.isEmpty()) {
            binding.emptyContainer.visibility = VISIBLE
            binding.idiomRecycler.visibility = INVISIBLE
        } else {
            binding.emptyContainer.visibility = INVISIBLE
            binding.idiomRecycler.visibility = VISIBLE
            viewModel.filterByUseType(accDataList, currentType)
        }
    }


    /**
     * 保存成语列表json到本地并刷新
     */
    private fun saveIdiomJson(idiomJson: String?) {
        // Replaces the stored idiom list, then reloads so the tabs and the list match the store.
        kvStore.putString(StringCipher.encrypt(""), idiomJson)
        loadWidgetData()
    }


    /**
     * An empty result is ignored. Otherwise the type of the first element decides whether tabs or
     * idioms were removed.
     */
    private fun onDataLoaded(itemList: List<Any?>) {
        if (itemList.isNotEmpty()) {
            if (itemList[0] is BaseMultiItemData) {
                // Idioms belonging to the deleted titles are removed too, and the result arrives
                // later through deleteAllResult.
                viewModel.deleteAllDataByType(accDataList, deleteTitles)
                this.itemList = itemList as MutableList<BaseMultiItemData>


                // Two items or fewer means one title plus the content item, so that title is
                // selected.
                if (itemList.size <= 2) {
                    (this.itemList[0] as IdiomNoteTypeTitle).isSelect = true
                } else {
                    // If the selected tab was deleted, selection falls back to the first tab.
                    val exists = this.itemList.filterIsInstance<IdiomNoteTypeTitle>()
                        .any { it.title == currentType }
                    if (!exists) {
                        (this.itemList[0] as IdiomNoteTypeTitle).isSelect = true
                        currentType = StringCipher.encrypt("")
                    }
                }
                // The selection is saved before loadWidgetData, which rebuilds the tabs from this
                // stored map.
                saveTypeSelection()
                loadWidgetData()
                deleteTitles = mutableListOf()
                deletePositions = mutableListOf()
            } else if (itemList[0] is IdiomAccData) {
                // The remaining idioms are stored, then the list is reloaded and the pending
                // selections are cleared.
                this.accDataList = itemList as MutableList<IdiomAccData>
                kvStore.putString(
                    StringCipher.encrypt(""), Gson().toJson(this.accDataList)
                )

                loadWidgetData()
                selectedPositions = mutableListOf()
            }
        }
    }


    override fun unregisterEvents() {
        EventBus.getDefault().unregister(this)
    }

    override fun onViewShown() {
    }

    override fun onViewHidden() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // Only the matching event name clears the pending deletions and reloads from the store.
        if (event?.event == StringCipher.encrypt("")) {
            selectedPositions = mutableListOf()
            deletePositions = mutableListOf()
            deleteTitles = mutableListOf()
            loadWidgetData()
        }
    }

    /**
     * Only stores the parsed data; the views are wired later in initView.
     */
    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        viewData = gson.fromJson(dataJson, IdiomNoteViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

}
