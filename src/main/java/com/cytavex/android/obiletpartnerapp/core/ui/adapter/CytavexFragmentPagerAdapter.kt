/*
 * A ViewPager2 adapter that serves fragments already built and held in a list. Icon and title
 * lists run in parallel and are looked up by the same page index.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CytavexFragmentPagerAdapter<TFragment : Fragment>(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private var items = emptyList<TFragment>()
    private var iconResIdList = emptyList<Int>()
    private var titles = emptyList<String>()

    override fun getItemCount() : Int {
        return items.size
    }

    override fun createFragment(position : Int) : TFragment {
        // Returns the stored instance rather than a new one, so position must be below items.size.
        return items[position]
    }

    fun setItems(items: List<TFragment>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setIconResIdList(iconResIdList: List<Int>) {
        // Unlike setItems, this calls no notify method, so pages already shown are not refreshed.
        this.iconResIdList = iconResIdList
    }

    fun getIconResId(position: Int) : Int {
        // Out of range returns 0. Titles below return null in the same case.
        return iconResIdList.getOrNull(position) ?: 0
    }

    fun setTitles(titles: List<String>) {
        this.titles = titles
    }

    fun getPageTitle(position: Int) : CharSequence? {
        return titles.getOrNull(position)
    }
}
