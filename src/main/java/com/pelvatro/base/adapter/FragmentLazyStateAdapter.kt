/*
 * Backs a ViewPager2 with a fixed list of ready-made fragments; createFragment hands back the
 * list's own instance for each position rather than building a new one.
 */
package com.pelvatro.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentLazyStateAdapter(fragmentActivity: FragmentActivity,
                               private val fragmentList: List<Fragment>) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
