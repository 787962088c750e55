/*
 * Shows four exam pages in a ViewPager2 that are switched only by tapping four text tabs, and
 * builds every page from one exam data object parsed from JSON. The host must call setDataJson
 * before bindView. setDataJson parses the JSON with Gson into examData, and bindView wires the tab
 * clicks and creates the page fragments only when examData is present. A page-change callback then
 * recolours all four tabs each time the selected page changes, and the remaining JsonBaseView
 * hooks do nothing here.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficViewCoolDriverBinding
import com.torrerix.traffic.fragment.DriverOTFFragment
import com.torrerix.traffic.fragment.DriverTwoFragment
import unnamed.StringCipher

class CoolDriverView(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent; the init block adds its root as this view's child so the layout
     * becomes visible.
     */
    private val binding = TrafficViewCoolDriverBinding.inflate(
        LayoutInflater.from(context)
    )

    /**
     * Stays null until setDataJson runs; while it is null, initCoolViews returns early and no tabs
     * or pages are set up.
     */
    private var examData: DriverTypeExamViewData? = null

    /**
     * Holds the pages in tab order, so indexes 0 to 3 match oneText to fourText; the adapter
     * serves fragments[position] directly and uses the list size as the page count.
     */
    private val fragments = mutableListOf<Fragment>()

    constructor(context: Context) : this(context, null)

    override fun setDataJson(dataJson: String) {
        // A later call replaces examData, but pages already created keep the object reference they
        // were given.
        examData = Gson().fromJson(dataJson, DriverTypeExamViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Builds tabs and pages from the data set earlier; if called before setDataJson, the view
     * stays empty.
     */
    override fun bindView() {
        initCoolViews()
    }

    override fun onViewResume() {
    }

    override fun onViewPause() {
    }

    override fun onViewDestroy() {
    }


    /**
     * Runs after the binding property is initialised, because initialisers and init blocks execute
     * in declaration order.
     */
    init {
        addView(binding.root)
    }

    private fun initCoolViews() {
        binding.apply {
            examData.let {
                // Leaves initCoolViews at once when no data was parsed, which skips the click
                // listeners and initFragments.
                it ?: return
                oneText.setOnClickListener {
                    // The false argument jumps straight to the page without a smooth scroll.
                    pager.setCurrentItem(0, false)
                }
                twoText.setOnClickListener {
                    pager.setCurrentItem(1, false)
                }
                threeText.setOnClickListener {
                    pager.setCurrentItem(2, false)
                }
                fourText.setOnClickListener {
                    pager.setCurrentItem(3, false)
                }
                // The null check above is what lets initFragments use examData!! without throwing.
                initFragments()
            }
        }
    }

    private fun initFragments() {
        binding.apply {
            // Pages 0, 2 and 3 reuse DriverOTFFragment with 1, 2 and 3 as its second argument, and
            // page 1 is DriverTwoFragment.
            fragments.add(DriverOTFFragment(examData!!, 1))
            fragments.add(DriverTwoFragment(examData!!))
            fragments.add(DriverOTFFragment(examData!!, 2))
            fragments.add(DriverOTFFragment(examData!!, 3))
            // With swiping off, the tab click listeners are the only way to change page.
            pager.isUserInputEnabled = false
            // Uses the activity returned by getActivity() as the owner of the page fragments.
            pager.adapter = object : FragmentStateAdapter(getActivity()) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }

            }
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each branch sets the colour of all four tabs, listing the selected tab
                    // first; positions outside 0 to 3 change nothing.
                    when (position) {
                        0 -> {
                            oneText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                            twoText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                            threeText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                            fourText.setTextColor(Color.parseColor(StringCipher.decrypt("")))

                        }
                        1 -> {
                            twoText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                            oneText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                            threeText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                            fourText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                        }
                        2 -> {
                            threeText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                            twoText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                            oneText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                            fourText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                        }
                        3 -> {
                            fourText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                            twoText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                            threeText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                            oneText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                        }
                    }
                }
            })
        }
    }

}
