/*
 * A plans screen with a luxe section and a kicks section in one scroll view, kept in step with a
 * TabLayout owned by the activity. onCreateView sets up the shared toolbar, clears the
 * startWithTag preference and inflates the layout. onViewCreated then attaches ScrollTabSelector,
 * which picks a tab from the scroll position. handleOnTabSelected scrolls to the chosen section,
 * but only when the last scroll is at least 100 ms old.
 */
package com.jaldedex.client.fragment.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.google.android.material.tabs.TabLayout
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.ToolbarViewModel

class LegitTagPlansFragment : BaseFragment() {

    val toolbarViewModel by viewModels<ToolbarViewModel>()

    private val halfHeightOffsetProvider by lazy {
        object {
            fun getOffset(v: View) =
                -(v.context.resources.displayMetrics.heightPixels / 2) + v.height
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        toolbarViewModel.apply {
            imageStart.value = getDrawable(R.drawable.ic_arrow_back)
            handleStartOnClick.value = View.OnClickListener { findNavController().navigateUp() }
            title.value = s(R.string.title_legittag_plans)
        }
        // The preferences file is named after the package, and apply() writes the removal in the
        // background without waiting for it.
        with(requireContext()
            .getSharedPreferences(requireContext().packageName, Context.MODE_PRIVATE).edit()) {
            remove("startWithTag")
            apply()
        }
        return inflateBindingLayout(R.layout.fragment_legit_tag_plans, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<NestedScrollView>(R.id.scroll_view)
            .setOnScrollChangeListener(ScrollTabSelector())
    }

    /**
     * Both this stamp and the later reads are truncated to Int the same way, so the difference of
     * two recent stamps is still right. For example, two stamps 100 ms apart give 100.
     */
    private var lastTabSwitchMillis = System.currentTimeMillis().toInt()

    val handleOnTabSelected = object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A scroll updates lastTabSwitchMillis just before it selects a tab in code. That
            // selection arrives here within 100 ms and is ignored, so it doesn't jump the view
            // back to the top of that section.
            if (System.currentTimeMillis().toInt() - lastTabSwitchMillis >= 100) {
                val tabPosition = tab?.position

                if (tabPosition == 0)
                    requireView().findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, 0)

                else if (tabPosition == 1)
                    // Tab 1 scrolls to where the luxe section ends, which is the start of the next
                    // section.
                    requireView().findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, requireView().findViewById<View>(R.id.layout_luxe).bottom)

                else if (tabPosition == 2)
                    // Tab 2 asks for twice the viewport height, which puts the view at or near the
                    // end of the content.
                    requireView().findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(
                        0,
                        requireView().findViewById<NestedScrollView>(R.id.scroll_view).height * 2)
            }
        }
    }

    val handleLuxeHowToOnClick = View.OnClickListener {
        // Both how-to actions pass the same URL string resource to their destinations.
        findNavController().navigate(LegitTagPlansFragmentDirections.actionLegitTagCheckoutFragmentToHowToUseLuxeFragment(s(R.string.how_to_legit_url)))
    }

    /**
     * The six start, buy and join buttons share one listener class. The integer passed with the
     * fragment is all that tells them apart.
     */
    val handleLuxeStartOnClick: View.OnClickListener = LegitTagPlansClickListener(this, 3)

    val handleLuxeBuyOnClick: View.OnClickListener = LegitTagPlansClickListener(this, 4)

    val handleLuxeJoinOnClick: View.OnClickListener = LegitTagPlansClickListener(this, 5)

    val handleKicksHowToOnClick = View.OnClickListener {
        findNavController().navigate(LegitTagPlansFragmentDirections.actionLegitTagCheckoutFragmentToHowToUseKicksFragment(s(R.string.how_to_legit_url)))
    }

    val handleKicksStartOnClick: View.OnClickListener = LegitTagPlansClickListener(this, 6)

    val handleKicksBuyOnClick: View.OnClickListener = LegitTagPlansClickListener(this, 7)

    val handleKicksJoinOnClick: View.OnClickListener = LegitTagPlansClickListener(this, 8)

    // Keeps the selected tab in step with the section currently scrolled into view
    inner class ScrollTabSelector : View.OnScrollChangeListener {
        override fun onScrollChange(
            v: View,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // The stamp must be set before selectTab runs so that the tab handler sees a gap under
            // 100 ms.
            lastTabSwitchMillis = System.currentTimeMillis().toInt()
            // With the luxe bottom at 1200 and a view height of 800, a scrollY of 1000 selects tab
            // 0, 1500 selects tab 1, and 1700 selects tab 2.
            if (scrollY < requireView().findViewById<View>(R.id.layout_luxe).bottom)
                requireActivity().findViewById<TabLayout>(R.id.tabLayout).selectTab(requireActivity().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0))

            else if (scrollY < v.height*2)
                requireActivity().findViewById<TabLayout>(R.id.tabLayout).selectTab(requireActivity().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1))

            else
                requireActivity().findViewById<TabLayout>(R.id.tabLayout).selectTab(requireActivity().findViewById<TabLayout>(R.id.tabLayout).getTabAt(2))        }
    }
}
