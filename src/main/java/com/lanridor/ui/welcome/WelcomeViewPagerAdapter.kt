/*
 * Serves a fixed, pre-built fragment array to a ViewPager; the page count is the array length, and
 * only the current page is moved to the resumed state.
 */
package com.lanridor.ui.welcome

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class WelcomeViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragmentList: Array<Fragment>
) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount() = fragmentList.size
}
