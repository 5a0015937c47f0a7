/*
 * Feeds a ViewPager prebuilt fragments and optional titles. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * lets only the shown page reach RESUMED, and the rest stop at STARTED.
 */
package com.pelvatro.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class FragmentLazyPagerAdapter(fragmentManager: FragmentManager,
                               private val fragmentList: List<Fragment>,
                               private val titleList: List<String>? = null) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    /**
     * Returns null when no title list was given; a position past the list's end throws.
     */
    override fun getPageTitle(position: Int): String? = titleList?.get(position)
}
