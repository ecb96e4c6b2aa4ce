/*
 * Maps an integer index to an object the activity needs: a view found in the activity's layout, or
 * a newly built EasyImage picker for indices 1 and 2. Each instance is bound to one activity and
 * one index, and every invoke() repeats the lookup or build, so nothing is cached here.
 */
package com.github.fennoza.android.activity

import android.widget.FrameLayout

import androidx.drawerlayout.widget.DrawerLayout

import com.github.fennoza.android.R
import com.github.fennoza.android.util.s
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.EasyImage

// Supplies the activity's views and image pickers, selected by index.
internal class BaseActivityViewProvider(
    private val activity: BaseActivity, private val ordinal: Int
) : () -> Any {

    /**
     * Any index outside 0 to 6, including negatives, falls through to the drawer layout lookup.
     */
    override fun invoke() = when (ordinal) {
        // The !! lookups throw NullPointerException when the view with that id is not in the
        // current layout, for example if called before the content view is set.
        0 -> activity.findViewById<FrameLayout>(R.id.frame_layout)!!
        1 -> EasyImage.Builder(activity.baseContext)
            .setChooserTitle(activity.s(R.string.complete_action_using))
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .build()
        // Same as index 1, except that the picker lets several images be chosen.
        2 -> EasyImage.Builder(activity.baseContext)
            .setChooserTitle(activity.s(R.string.complete_action_using))
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .allowMultiple(true)
            .build()
        3 -> activity.findViewById<AppBarLayout>(R.id.app_bar_layout)!!
        4 -> activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!
        5 -> activity.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)!!
        // Index 6 has no !!, so a missing platform content frame yields null instead of throwing.
        6 -> activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
        else -> activity.findViewById<DrawerLayout>(R.id.drawer_layout)!!
    }
}
