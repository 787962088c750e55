/*
 * Backs a ViewPager2 with a fixed, prebuilt list of fragments; the page count and each position
 * come straight from that list.
 */
package com.obraren.game.commongamenew.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(fragment: FragmentManager, lifecycle: Lifecycle, fragmentList: List<Fragment>) : FragmentStateAdapter(fragment, lifecycle) {
    private val fragments: List<Fragment> = fragmentList

    override fun getItemCount(): Int{
        return fragments.count()
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than creating a new one, and a position outside the
        // list throws.
        return fragments[position]
    }
}
