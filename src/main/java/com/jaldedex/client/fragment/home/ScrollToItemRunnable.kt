/*
 * Scrolls the outer NestedScrollView until the RecyclerView row at the given position is in view;
 * load-more posts it with the pre-fetch item count, so it lands on the first new row.
 */
package com.jaldedex.client.fragment.home

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.github.fennoza.android.util.getItemView
import com.github.fennoza.android.util.smoothScrollTo
import com.jaldedex.client.R

class ScrollToItemRunnable(private val view: View, private val position: Int) : Runnable {
    override fun run() {
        view
            .findViewById<RecyclerView>(R.id.recyclerView)
            .getItemView(position)
            .also { itemView ->
                view
                    .findViewById<NestedScrollView>(R.id.scrollView)
                    .smoothScrollTo(itemView)
            }
    }
}
