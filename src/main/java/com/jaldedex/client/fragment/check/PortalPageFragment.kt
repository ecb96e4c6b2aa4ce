/*
 * Builds the portal tab pager's pages: one for checks awaiting the authenticator and one for
 * completed checks, both shown by ChecksFragment with a different status argument. The companion
 * lazily keeps one object per sealed subclass, and PortalPageAdapter maps each pager position to
 * that object and asks it for a fresh fragment.
 */
package com.jaldedex.client.fragment.check

import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.annotation.MenuRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.github.fennoza.android.util.b
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.enums.RequestStatus

sealed class PortalPageFragment {
    
    @get:IdRes
    abstract val id: Int

    @Keep
    data class PendingChecksFragment(val position: Int) : PortalPageFragment() {
        override val id = R.id.homeViewPagerFragment

        /**
         * Returns a new fragment on each call, as FragmentStateAdapter expects; only the status in
         * the bundle differs from the completed page.
         */
        override fun newInstance() = ChecksFragment().apply {
            arguments = PortalViewPagerFragmentArgs(RequestStatus.AUTHENTICATOR_PENDING).toBundle()
        }
    }

    @Keep
    data class CheckedChecksFragment(val position: Int) : PortalPageFragment() {
        override val id = R.id.categoriesFragment

        override fun newInstance() = ChecksFragment().apply {
            arguments = PortalViewPagerFragmentArgs(RequestStatus.COMPLETED).toBundle()
        }
    }

    abstract fun newInstance(): Fragment

    companion object {

        @MenuRes
        val menu = R.menu.menu_portal_tab

        // One instance per page, each built with its position
        private val sealedSubclassInstances: List<PortalPageFragment> by lazy {
            PortalPageFragment::class.sealedSubclasses.mapIndexed { index, subclass -> subclass.b(index) as PortalPageFragment }
        }

        /**
         * Counts the same list that sealedSubclassInstances indexes, so every position below count
         * is in range.
         */
        private val count: Int by lazy {
            PortalPageFragment::class.sealedSubclasses.size
        }
    }

    class PortalPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

        /**
         * Position 0 maps to the first entry of sealedSubclasses and position 1 to the second.
         */
        override fun createFragment(position: Int) = sealedSubclassInstances[position].newInstance()

        override fun getItemCount() = count
    }
}
