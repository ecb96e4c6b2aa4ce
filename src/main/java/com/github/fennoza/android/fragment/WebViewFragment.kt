/*
 * A base fragment that shows web content in a WebView taken from an overridable layout, set up
 * again each time its view is created. Its WebViewClient shows loading and loaded toasts and
 * records the last finished address for the share listener. It also sends user-initiated links
 * that leave the app's own web domain to a browser. onResume and onDestroy use webView, so they
 * rely on onViewCreated having run first.
 */
package com.github.fennoza.android.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.github.fennoza.android.R
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.retrofit.enums.MimeType
import com.github.fennoza.android.util.contains
import java.util.Locale

abstract class WebViewFragment : BaseFragment() {

  /**
   * A subclass may supply its own layout, but the layout must contain a WebView with id web_view,
   * because onViewCreated looks it up by that id.
   */
  open val layout = R.layout.fragment_web_view

  /**
   * Only onPageFinished writes this, so the share intent's text extra is null until a page has
   * finished loading.
   */
  private var url: String? = null

  // Shares the current page address
  private val shareClickListener = View.OnClickListener {
    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
      type = "text/plain"
      putExtra(Intent.EXTRA_TEXT, url)
    }, null))
  }

  open val handleShareOnClick: View.OnClickListener get() = shareClickListener

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Tests the app's own manifest flags. Remote WebView debugging is switched on only for
    // debuggable builds, and the setting applies to every WebView in the process.
    if ((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
      WebView.setWebContentsDebuggingEnabled(true)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflateBindingLayout(layout, container, attachToRoot = false)
  }

  override fun onResume() {
    super.onResume()
    // Timers are process-wide: this restarts those a destroyed web page paused.
    webView.resumeTimers()
  }

  override fun onDestroy() {
    super.onDestroy()

    (view as? ViewGroup)?.removeAllViews()

    // Children are removed first so the WebView is out of the view tree when destroy() runs last.
    // pauseTimers() pauses every WebView in the process, not just this one, until a web page
    // resumes.
    webView.run {
      // clearCache(true) also deletes disk cache files, and loading about:blank unloads the
      // current page before the WebView is destroyed.
      clearHistory()
      clearCache(true)
      loadUrl("about:blank")
      freeMemory()
      pauseTimers()
      destroy()
    }
  }

  private var toast: Toast? = null

  private val webClient = object : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      this@WebViewFragment.url = url

      // Cancelling the previous toast stops loading and loaded messages from queueing up. With no
      // activity attached, toast becomes null and nothing is shown.
      toast?.cancel()

      toast = activity?.run {
        Toast.makeText(this, R.string.web_view_loaded, Toast.LENGTH_SHORT)
          .apply {
            show()
          }
      }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)

      toast?.cancel()

      toast = activity?.run {
        Toast.makeText(this, R.string.web_view_loading, Toast.LENGTH_SHORT)
          .apply {
            show()
          }
      }
    }

    // Returning true cancels the load after passing the address to requestUriBrowser. Only
    // non-redirect requests are diverted, and only when the scheme isn't http/https or the host is
    // outside the own domain. A tapped mailto: link or a link to another site therefore opens
    // outside the app, while redirects always load in the WebView.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      return with(request) {
        if (this == null || (url == null)) {
          super.shouldOverrideUrlLoading(view, request)
        } else {
          val uriString = url.toString()
          val scheme = url.scheme
          val host = url.host?.lowercase(Locale.ROOT)
          val isWebScheme = scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
          // The leading dot in the suffix check means only real subdomains match, not hosts that
          // merely end with the same letters.
          val isOwnHost = host != null && (host == "company.example" || host.endsWith(".company.example"))

          if (!isRedirect && (!isOwnHost || !isWebScheme)) {
            this@WebViewFragment.requestUriBrowser(uriString)
            true
          } else {
            super.shouldOverrideUrlLoading(view, request)
          }
        }
      }
    }
  }

  private val chromeClient = object : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {

      // Each console message is logged at error priority as its lower-cased level, source line and
      // text; the callback then returns the base client's result.
      return consoleMessage?.run {
        Log.e(this@WebViewFragment.tag, "console.${messageLevel().toString().lowercase(Locale.getDefault())}" +
            ":${lineNumber()}: ${message()}")
      }.let {
        super.onConsoleMessage(consoleMessage)
      }
    }
  }

  val contentLiveData = MutableLiveData<Pair<String, MimeType?>>()

  private val loadObserver = WebViewContentObserver(this)

  var isLoadingEnabled = true

  // Set from each new view, so a view recreated from the back stack gets its own WebView set up.
  lateinit var webView: WebView
    private set

  @SuppressLint("SetJavaScriptEnabled")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    webView = view.findViewById(R.id.web_view)
    webView.run {
      webViewClient = webClient
      webChromeClient = chromeClient

      settings.run {
        javaScriptEnabled = true
        allowFileAccessFromFileURLs = false
        allowUniversalAccessFromFileURLs = false
        domStorageEnabled = true
      }

      setBackgroundColor(Color.TRANSPARENT)

      observe(contentLiveData, loadObserver)
    }
  }

}
