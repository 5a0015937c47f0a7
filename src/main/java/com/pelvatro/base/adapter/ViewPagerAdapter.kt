/*
 * Pager adapter over a prebuilt fragment list whose resume behavior the caller can choose,
 * defaulting to resuming only the current page.
 */
package com.pelvatro.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(fm: FragmentManager,
                       private val fragmentList: List<Fragment>,
                       private val titleList: List<String>? = null,
                       behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) :
    FragmentPagerAdapter(fm, behavior) {

    /**
     * Uses a title only when the list has one for that position; otherwise PagerAdapter's default
     * title, null, is returned.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        if (titleList != null && position < titleList.size) {
            return titleList[position]
        }
        return super.getPageTitle(position)
    }
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}
