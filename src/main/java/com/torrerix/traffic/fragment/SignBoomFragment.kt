/*
 * Shows five tabs, each loading a JSON list of SmallData from a file into a three-column grid.
 * initData runs initTabs before setupRecyclerView. initTabs wires the tab clicks and then clicks
 * the first tab, so dataList is already filled when setupRecyclerView attaches the shared adapter
 * and hands it the same list. dataList is the state both paths share: tab clicks replace its
 * contents, and item clicks serialize all of it for SignBoomSecondActivity. Tapping the cons
 * container opens SignBoomLastActivity instead.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.SignBoomLastActivity
import com.torrerix.traffic.activity.SignBoomSecondActivity
import com.torrerix.traffic.adapter.SignBoomAdapter
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomMainLayoutBinding
import unnamed.StringCipher
import com.chad.library.adapter.base.listener.OnItemClickListener

class SignBoomFragment : BaseFragment<TrafficSignBoomMainLayoutBinding>() {

    val backgroundUrl: String = StringCipher.decode("")
    val secondBackgroundUrl: String = StringCipher.decode("")

    /**
     * Order matters, because index 0 is the default selection and the when branches below match
     * tabs by their position in this list.
     */
    val tabIds = listOf(
        R.id.roundTextView1,
        R.id.roundTextView2,
        R.id.roundTextView3,
        R.id.roundTextView4,
        R.id.roundTextView5
    )
    var dataList: MutableList<SmallData> = mutableListOf()
    /**
     * Starts at the first tab so the highlight loop has a selection to compare against, and each
     * tab click overwrites it.
     */
    var selectedId = tabIds[0]
    var lastId = tabIds[0]

    /**
     * Kept as a field so initTabs can fill it through the first tab click before setupRecyclerView
     * attaches it to the RecyclerView.
     */
    val adapter = SignBoomAdapter()

    override fun inflateBinding(): TrafficSignBoomMainLayoutBinding {
        return TrafficSignBoomMainLayoutBinding.inflate(LayoutInflater.from(requireContext()))
    }


    override fun initData() {
        initTabs()
        setupRecyclerView()
    }

    fun initTabs() {
        with(getBinding()) {
            GlideUtils.loadBackground(requireContext(), cons, backgroundUrl)
            GlideUtils.loadBackground(requireContext(), background, secondBackgroundUrl)
            // Each listener captures its own id, which is how one shared handler tells the five
            // tabs apart.
            tabIds.forEach { id ->
                val textView = view?.findViewById<RoundTextView>(id)
                textView?.setOnClickListener {
                    // Set first because both the when below and the highlight loop read
                    // selectedId, not id.
                    selectedId = id

                    // Each tab reloads the grid from its own data file
                    when (selectedId) {
                        tabIds[0] -> {
                            // Clearing before addAll stops one tab's items from piling onto the
                            // previous tab's, since dataList is the single list the grid and the
                            // item click both read.
                            dataList.clear()
                            val jsonString = FileReadUtils.readFile(requireContext(), StringCipher.decode(""))
                            // The anonymous TypeToken subclass keeps the generic List<SmallData>
                            // type at runtime, so Gson builds SmallData elements rather than
                            // generic maps.
                            val type = object : TypeToken<List<SmallData>>() {}.type
                            val data: List<SmallData> = Gson().fromJson(jsonString, type)
                            dataList.addAll(data)
                            adapter.setList(dataList)
                            // Redraws the whole grid, since every cell may differ after a tab
                            // switch.
                            adapter.notifyDataSetChanged()
                        }

                        tabIds[1] -> {
                            dataList.clear()
                            val jsonString = FileReadUtils.readFile(requireContext(), StringCipher.decode(""))
                            val type = object : TypeToken<List<SmallData>>() {}.type
                            val data: List<SmallData> = Gson().fromJson(jsonString, type)
                            dataList.addAll(data)
                            adapter.setList(dataList)
                            adapter.notifyDataSetChanged()
                        }

                        tabIds[2] -> {
                            dataList.clear()
                            val jsonString = FileReadUtils.readFile(requireContext(), StringCipher.decode(""))
                            val type = object : TypeToken<List<SmallData>>() {}.type
                            val data: List<SmallData> = Gson().fromJson(jsonString, type)
                            dataList.addAll(data)
                            adapter.setList(dataList)
                            adapter.notifyDataSetChanged()
                        }

                        tabIds[3] -> {
                            dataList.clear()
                            val jsonString = FileReadUtils.readFile(requireContext(), StringCipher.decode(""))
                            val type = object : TypeToken<List<SmallData>>() {}.type
                            val data: List<SmallData> = Gson().fromJson(jsonString, type)
                            dataList.addAll(data)
                            adapter.setList(dataList)
                            adapter.notifyDataSetChanged()
                        }

                        tabIds[4] -> {
                            dataList.clear()
                            val jsonString = FileReadUtils.readFile(requireContext(), StringCipher.decode(""))
                            val type = object : TypeToken<List<SmallData>>() {}.type
                            val data: List<SmallData> = Gson().fromJson(jsonString, type)
                            dataList.addAll(data)
                            adapter.setList(dataList)
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // Highlight the selected tab and restore the others
                    tabIds.forEach { otherId ->
                        val otherTextView = view?.findViewById<RoundTextView>(otherId)
                        // Every tab, the clicked one included, is repainted on each click, so only
                        // the clicked tab ends up white. For example, clicking the third tab
                        // whitens it and returns the other four to the shared unselected colors.
                        otherTextView?.let {
                            if (otherId == selectedId) {
                                it.setBackgroundColor(Color.WHITE)
                                it.setTextColor(Color.parseColor(StringCipher.decode("")))
                            } else {
                                it.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                                it.setTextColor(Color.parseColor(StringCipher.decode("")))
                            }
                        }
                    }
                }
            }

            // performClick runs the listener synchronously, loading and highlighting the first tab
            // on first display. It must come after the forEach, or no listener would be attached
            // yet.
            roundTextView1.performClick()

            // cons is also the view that received backgroundUrl above.
            cons.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        SignBoomLastActivity::class.java
                    )
                )
            }
        }
    }

    fun setupRecyclerView() {
        with(getBinding()) {
            recyclerView.apply {
                layoutManager = GridLayoutManager(requireContext(), 3)
                // With the offsets applied to every side of each cell, neighbouring cells end up
                // 20 px apart horizontally and 32 px apart vertically.
                addItemDecoration(SpaceItemDecoration(10, 16))
                adapter = this@SignBoomFragment.adapter
            }

            // Hands over the same list the tab clicks refill, so later tab switches keep feeding
            // this adapter.
            adapter.setList(dataList)
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    val intent = Intent(requireContext(), SignBoomSecondActivity::class.java)
                    // The position indexes into dataList, because that is the list the adapter
                    // shows, so the receiver can pick the item out of the JSON sent alongside.
                    intent.putExtra(StringCipher.decode(""), position)
                    // Serialized at click time, so the JSON holds whichever tab's items are loaded
                    // at that moment.
                    val jsonString = Gson().toJson(dataList)
                    intent.putExtra(StringCipher.decode(""), jsonString)
                    startActivity(intent)
                }
            })
        }
    }


    /**
     * Adds fixed pixel margins around every grid cell, with the same values for all positions.
     */
    class SpaceItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Gaps between cells add up from both sides. With (10, 16), two adjacent cells are 10
            // + 10 = 20 px apart, while the outer columns keep only 10 px against the RecyclerView
            // edge.
            outRect.left = horizontalSpace
            outRect.right = horizontalSpace
            outRect.top = verticalSpace
            outRect.bottom = verticalSpace
        }
    }
}
