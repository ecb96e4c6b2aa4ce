package com.jaldedex.client.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.ToolbarViewModel

/**
 * The app's web page screen: the library's web view with the app's toolbar. A destination's url
 * argument is loaded as it stands; ArticleFragment sets the content itself (css + HTML).
 */
open class WebViewFragment : com.github.fennoza.android.fragment.WebViewFragment() {

    override val layout: Int = R.layout.fragment_web_view

    private val argsLazy = lazy(WebViewFragmentLazy(this, 0))
    // Null when the fragment has no web view arguments (a subclass with its own).
    val webViewArgs: WebViewFragmentArgs? get() = argsLazy.value as WebViewFragmentArgs?

    private val cssLazy = lazy(WebViewFragmentLazy(this, 1))
    val css: String get() = cssLazy.value as String

    val toolbarViewModel: ToolbarViewModel by viewModels()

    var title: String? = null
    var titleEmpty: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webViewArgs?.also {
            if (contentLiveData.value == null) contentLiveData.value = Pair(it.url, null)
        }
    }
}
