/*
 * Shows a list of idiom entries stored in MMKV as JSON, filtered by three toggle tags and a search
 * keyword, and opens the add, edit and delete flows. setDataJson must run before registerAndInit,
 * because initWidget builds the adapter from viewData and loadSavedData then binds it. Deleting
 * goes from an item's delete icon through IdiomDeleteDialog back to onConfirm and into the view
 * model. The view model's result string is written back to MMKV and reloaded by refreshList, which
 * a matching bus event also calls after clearing every filter.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomAccAddActivity
import com.torrerix.education.adapter.IdiomAccAdapter
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationViewIdiomAccBinding
import com.torrerix.education.dialog.IdiomDeleteDialog
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus as EventBusHelper
import unnamed.MmkvHolder
import unnamed.StringDecoder
import unnamed.setOnDebouncedClickListener

class IdiomAccView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs), IdiomDeleteDialog.DeleteCallback {

    /**
     * Each flag tracks one tag toggle (like, raw, use), and while it is true, that toggle's tag
     * string is held in tags.
     */
    private var checkedFirst: Boolean = false
    private var checkedSecond: Boolean = false
    private var checkedThird: Boolean = false
    private lateinit var mmkv: MMKV
    /**
     * Parsed in setDataJson and used for the theme colours; it is also passed to the add activity,
     * the edit activity and the delete dialog.
     */
    private var viewData: IdiomAccViewData? = null
    private lateinit var adapter: IdiomAccAdapter
    private val binding = EducationViewIdiomAccBinding.inflate(LayoutInflater.from(context))
    /**
     * The full, unfiltered list, replaced on every load; applyFilter derives the shown subset from
     * it, and edit and delete use indexes into it.
     */
    private var dataList: MutableList<IdiomAccData> = mutableListOf()
    private val viewModel by lazy { IdiomAccViewModel() }

    // 筛选
    private val tags: MutableList<String> = mutableListOf()

    init {
        // The binding is inflated without a parent, so its root must be attached here for anything
        // to show.
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    override fun registerAndInit() {
        // Registering before initWidget lets reset events arrive as soon as the widgets exist.
        EventBusHelper.getDefault().register(this)
        initWidget()
    }

    override fun unregisterBus() {
        EventBusHelper.getDefault().unregister(this)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Only stored here; the widgets read it later in initWidget.
        viewData = Gson().fromJson(dataJson, IdiomAccViewData::class.java)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // A null event makes the comparison false, so nothing is reset.
        if (event?.event == StringDecoder.decode("")) {
            // 重置
            tags.clear()
            checkedFirst = false
            checkedSecond = false
            checkedThird = false
            binding.likeText.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.likeView.visibility = View.GONE
            binding.rawText.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.rawView.visibility = View.GONE
            binding.useText.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.useView.visibility = View.GONE
            // Tags are now empty, so refreshList hands the adapter the whole stored list, whatever
            // the search field holds.
            refreshList()
        }
    }

    override fun onClear() {
    }

    override fun onReset() {
    }

    private fun initWidget() {
        // mmkv must be set before loadSavedData and the delete observer use it.
        mmkv = MmkvHolder.getMmkv(context)
        viewData?.also {
            binding.addButton.setBgColor(Color.parseColor(it.themeColor))
            binding.searchText.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.likeView.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.useView.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.rawView.setBackgroundColor(Color.parseColor(it.themeColor))
            // The adapter is created only when viewData is present.
            adapter = IdiomAccAdapter(it)
        }
        binding.searchEdit.setHint(StringDecoder.decode(""))
        binding.searchEdit.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.searchEdit.setTextSize(14f)
        // Add mode passes false in the extra, where the edit path in loadSavedData passes true
        // along with the item and its index.
        binding.addButton.setOnDebouncedClickListener {
            val intent = Intent(context, IdiomAccAddActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), false)
            context.startActivity(intent)
        }

        // 标签筛选：切换选中状态后重新筛选列表
        binding.likeText.setOnClickListener {
            // Each toggle flips its flag, adds or removes its tag, and refilters with the current
            // search text, so the tags and the keyword always combine.
            checkedFirst = !checkedFirst
            if (checkedFirst) {
                tags.add(StringDecoder.decode(""))
                binding.likeText.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.likeView.visibility = View.VISIBLE
            } else {
                tags.remove(StringDecoder.decode(""))
                binding.likeText.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.likeView.visibility = View.GONE
            }
            applyFilter(binding.searchEdit.editText.text.toString())
        }
        binding.rawText.setOnClickListener {
            checkedSecond = !checkedSecond
            if (checkedSecond) {
                tags.add(StringDecoder.decode(""))
                binding.rawText.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.rawView.visibility = View.VISIBLE
            } else {
                tags.remove(StringDecoder.decode(""))
                binding.rawText.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.rawView.visibility = View.GONE
            }
            applyFilter(binding.searchEdit.editText.text.toString())
        }
        binding.useText.setOnClickListener {
            checkedThird = !checkedThird
            if (checkedThird) {
                tags.add(StringDecoder.decode(""))
                binding.useText.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.useView.visibility = View.VISIBLE
            } else {
                tags.remove(StringDecoder.decode(""))
                binding.useText.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.useView.visibility = View.GONE
            }
            applyFilter(binding.searchEdit.editText.text.toString())
        }

        // 搜索
        binding.searchText.setOnClickListener {
            applyFilter(binding.searchEdit.editText.text.toString())
        }
        // The listener returns true only for an Enter key event, which consumes it; filtering
        // itself runs only from the search button or a tag tap.
        binding.searchEdit.editText.setOnEditorActionListener { v, actionId, event ->
            isEnterKey(v, actionId, event)
        }
        // Each delete result is a string that is stored in MMKV and then parsed back into dataList
        // by refreshList.
        viewModel.deleteIdiomResult
            .observe(this, Observer { result ->
                // 更新列表
                mmkv.putString(StringDecoder.decode(""), result)
                ToastUtils.showShort(StringDecoder.decode(""))
                refreshList()
            })
        // 第一次进入时填充数据
        loadSavedData()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun loadSavedData() {
        // A missing key yields the default, so dataList stays empty and the empty state shows.
        val string = mmkv.getString(StringDecoder.decode(""), "")
        if (string != "") {
            dataList = Gson().fromJson(string, object : TypeToken<MutableList<IdiomAccData>>() {}.type)
        }
        if (dataList.size <= 0) {
            binding.emptyImage.visibility = View.VISIBLE
            binding.emptyText.visibility = View.VISIBLE
            binding.idiomRv.visibility = View.GONE
        } else {
            adapter.setList(dataList)
            binding.emptyImage.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
            binding.idiomRv.visibility = View.VISIBLE
        }
        // The layout manager and adapter are set even for an empty list, so later loads only need
        // setList.
        binding.idiomRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.idiomRv.adapter = adapter
        // Only registered child ids reach the item child click listener.
        adapter.addChildClickViewIds(R.id.idiomAccRoot, R.id.ivDelete)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.idiomAccRoot -> {
                    // position indexes the filtered adapter list, so indexOf maps the item back to
                    // the first equal element in dataList; with two items shown, position 1 could
                    // be index 4 of the full list.
                    val data = adapter.getItem(position) as IdiomAccData
                    val intent = Intent(context, IdiomAccAddActivity::class.java)
                    intent.putExtra(StringDecoder.decode(""), true)
                    intent.putExtra(StringDecoder.decode(""), data)
                    intent.putExtra(StringDecoder.decode(""), dataList.indexOf(data))
                    intent.putExtra(StringDecoder.decode(""), viewData)
                    context.startActivity(intent)
                }
                R.id.ivDelete -> {
                    val data = adapter.getItem(position) as IdiomAccData
                    this@IdiomAccView.viewData?.also {
                        val dialog = IdiomDeleteDialog(context, dataList.indexOf(data), data.idiom, it, this@IdiomAccView)
                        dialog.show()
                    }
                }
            }
        }
    }

    /**
     * position is the index in dataList that was given to the dialog in loadSavedData.
     */
    override fun onConfirm(position: Int) {
        // 当前点击中需要删除的成语
        viewModel.deleteIdiom(position, dataList)
    }

    /**
     * v and actionId are ignored; a null event gives false, so the action is not consumed.
     */
    private fun isEnterKey(v: TextView, actionId: Int, event: KeyEvent?) = event?.keyCode == KeyEvent.KEYCODE_ENTER

    /**
     * 筛选数据
     */
    private fun applyFilter(searchKey: String? = null) {
        // 过滤掉与当前筛选条件不匹配的数据
        if (tags.isEmpty() && searchKey.isNullOrBlank()) {
            // With no tag and no keyword, the full list is shown as it is.
            adapter.setNewInstance(dataList)
        } else {
            adapter.setNewInstance(dataList.filter {
                // An item must carry every selected tag and contain the keyword
                // case-insensitively: with tags [A] and key "ma", useType [A, B] with idiom
                // "Ma..." passes, and useType [B] fails. Empty tags match every item, and since
                // callers pass the field text, an empty field matches every idiom.
                it.useType.containsAll(tags) && (searchKey == null || it.idiom.contains(searchKey, true))
            }.toMutableList())
        }
    }

    private fun refreshList() {
        val string = mmkv.getString(StringDecoder.decode(""), "")
        // Unlike loadSavedData, the string is parsed with no check for the default value.
        dataList = Gson().fromJson(string, object : TypeToken<MutableList<IdiomAccData>>() {}.type)
        // When the list is empty, the adapter keeps its previous items, and only the recycler is
        // hidden.
        if (dataList.size <= 0) {
            binding.emptyImage.visibility = View.VISIBLE
            binding.emptyText.visibility = View.VISIBLE
            binding.idiomRv.visibility = View.GONE
        } else {
            // setList shows the full list, which drops any active tag or search filter until the
            // next applyFilter.
            adapter.setList(dataList)
            binding.emptyImage.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
            binding.idiomRv.visibility = View.VISIBLE
        }
    }
}
