package com.torrerix.traffic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The step record's pages: one fragment a page (the day and the month). */
class StepCountAdapter(activity: FragmentActivity, private val fragments: MutableList<Fragment>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
