/*
 * Lists a column's poems in a two-column grid, opens the detail screen for a tapped poem, and
 * marks that poem learned when a matching event comes back. The list arrives as JSON in an intent
 * extra and is parsed before initScreen builds the adapter. A tap stores its position in
 * selectedIndex, which the EventBus subscriber later uses to set isLearn, refresh the adapter and
 * save the whole list to KvStore under a key built from columnKey. Registration in onViewInflate
 * pairs with unregistration in onDestroy.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.PoemsListAdapter
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationActivityPoemsListBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus
import unnamed.KvStore
import unnamed.StringCipher

class PoemsListActivity: BaseActivity<EducationActivityPoemsListBinding>() {
    private lateinit var adapter: PoemsListAdapter
    private var studyColumn: StudyColumnViewData? = null
    private var poems: MutableList<PoemsDataItem> = mutableListOf()
    /**
     * -1 means no tile has been tapped yet, so an event arriving before any tap changes nothing.
     */
    private var selectedIndex = -1
    private var columnKey: String = ""

    override fun createBinding(): EducationActivityPoemsListBinding {
        return EducationActivityPoemsListBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // Only one event name is handled; null events and other BaseEventData posts are ignored.
        if (event?.event == StringCipher.base64Decode("")) {
            if (selectedIndex != -1) {
                // Example: tapping the tile at position 3 set selectedIndex to 3, so poems[3] is
                // marked learned and the full list, not just that item, is written back under
                // columnKey plus a fixed suffix.
                poems[selectedIndex].isLearn = true
                adapter.setList(poems)
                KvStore.getInstance(this)
                    .putString(columnKey + StringCipher.base64Decode(""), Gson().toJson(poems))
            }
        }
    }

    override fun onViewInflate() {
        // Registered first so events posted while this screen sits on the back stack, such as from
        // PoemDetailActivity, still reach onMessageEvent.
        EventBus.getDefault().register(this)
        studyColumn = intent.getSerializableExtra(StringCipher.base64Decode("")) as StudyColumnViewData
        columnKey = intent.getStringExtra(StringCipher.base64Decode("")) ?: ""
        val poemsJson = intent.getStringExtra(StringCipher.base64Decode("")) ?: ""
        // Without poems JSON the list stays empty and the grid shows no tiles.
        if (poemsJson.isNotEmpty()) {
            poems = Gson().fromJson(poemsJson, object : TypeToken<List<PoemsDataItem>>() {}.type)
        }
        initScreen()
    }

    private fun initScreen() {
        val bind = getBinding()
        // Set the background and other view properties
        studyColumn?.let { column ->
            if (column.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(column.bgImgUrl, bind.root)
            } else {
                bind.root.setBackgroundColor(Color.parseColor(column.themeColor))
            }
            // Three known column keys choose the title text; any other key leaves the title as the
            // layout set it.
            when (columnKey) {
                StringCipher.base64Decode("") -> bind.titleText.text = StringCipher.base64Decode("")
                StringCipher.base64Decode("") -> bind.titleText.text = StringCipher.base64Decode("")
                StringCipher.base64Decode("") -> bind.titleText.text = StringCipher.base64Decode("")
            }
            bind.backIcon.setOnClickListener { finish() }
            adapter = PoemsListAdapter(column.poemImg)
            bind.poemsList.layoutManager = GridLayoutManager(this, 2)
            bind.poemsList.adapter = adapter
            // Only taps on the ivBg child view open a poem, and the handler casts each tapped item
            // to PoemsDataItem.
            adapter.addChildClickViewIds(R.id.ivBg)
            adapter.setOnItemChildClickListener { baseAdapter, _, position ->
                val poem = baseAdapter.getItem(position) as PoemsDataItem
                selectedIndex = position
                startActivity(Intent(this, PoemDetailActivity::class.java).apply {
                    putExtra(StringCipher.base64Decode(""), poem)
                    putExtra(StringCipher.base64Decode(""), column.themeColor)
                    putExtra(StringCipher.base64Decode(""), column.bgImgUrl)
                    putExtra(StringCipher.base64Decode(""), StringCipher.base64Decode(""))
                    putExtra(StringCipher.base64Decode(""), column.analysisBgImgUrl)
                })
            }
            adapter.setList(poems)
        }
    }
}
