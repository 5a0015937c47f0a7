/*
 * Serves a ViewPager a prebuilt fragment list and optional titles through
 * FragmentStatePagerAdapter, which may remove off-screen pages and keep only their saved state;
 * only the current page is resumed.
 */
package com.pelvatro.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

open class FragmentLazyStatePageAdapter(fragmentManager: FragmentManager,
                                   private val fragmentList: List<Fragment>,
                                   private val titleList: List<String>? = null) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    override fun getPageTitle(position: Int): String? = titleList?.get(position)
}
