/*
 * Feeds a ViewPager2 from a list of fragment instances that callers append in page order; the page
 * count is the list size.
 */
package com.cysalor.customviews

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {


    private val fragmentList: MutableList<Fragment> = ArrayList()

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    /**
     * Returns null when that fragment has no view yet or its view was destroyed; a position past
     * the list throws.
     */
    fun getCurrentView(position: Int): View? {
        return fragmentList[position].view
    }


}
