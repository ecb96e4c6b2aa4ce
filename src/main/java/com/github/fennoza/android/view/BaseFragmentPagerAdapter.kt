/*
 * Serves a fixed list of already built fragments to a view pager, pairing each position with the
 * title at the same index in a parallel list.
 */
package com.github.fennoza.android.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.github.fennoza.android.fragment.BaseFragment

class BaseFragmentPagerAdapter(
    fm: FragmentManager,
    private val titles: List<String>,
    private val fragments: List<BaseFragment>
) : FragmentPagerAdapter(fm) {
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        // The count comes from the titles alone, so the fragment list needs at least as many
        // entries or getItem throws for the missing index.
        return titles.size
    }
}
