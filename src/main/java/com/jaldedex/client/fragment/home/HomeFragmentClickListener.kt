/*
 * Handles taps on the home screen's two featured cards. Mode 0 logs a view-article analytics event
 * and then opens the featured article. Any other mode opens the request navigation graph for the
 * featured request.
 */
package com.jaldedex.client.fragment.home

import android.view.View
import com.github.fennoza.android.util.n
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jaldedex.client.NavGraphRequestArgs
import com.jaldedex.client.R
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks

class HomeFragmentClickListener(val fragment: HomeFragment, val mode: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    with(fragment) {
      when(mode) {
        // If the live value is null, nothing is logged and no navigation happens.
        0 -> mainViewModel.featuredArticle.value?.let {
          Firebase.analytics.logEvent(FirebaseFragmentLifecycleCallbacks.Event.ViewArticle.string) {
            param(FirebaseAnalytics.Param.ITEM_ID, it.id.toString())
            param(FirebaseAnalytics.Param.ITEM_NAME, it._title)
          }
          n(R.id.action_home_fragment_to_article_fragment, ArticleFragmentArgs(it.id, it, true).toBundle())
        }
        else -> mainViewModel.featuredRequest.value?.let { n(R.id.nav_graph_request, NavGraphRequestArgs(it.id).toBundle()) }
      }
    }
  }
}
