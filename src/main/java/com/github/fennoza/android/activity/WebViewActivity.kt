/*
 * Shows a URL, a PDF or an image in a WebView. It picks the mode from the launching intent's type
 * and takes the address from the intent's data. onCreate does all the setup once: a client that
 * shows a toast when a page starts and finishes, a chrome client that copies page console output
 * to Logcat, then one of three loading paths. The url and PDF paths also reveal a button that
 * closes this screen and hands the same address to another app. currentToast is shared by the page
 * callbacks and onDestroy, so each new status toast replaces the one before it.
 */
package com.github.fennoza.android.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.github.fennoza.android.R
import com.github.fennoza.android.util.s

import org.json.JSONObject

class WebViewActivity : DebugAppCompatActivity() {

    /**
     * Last toast shown by the page callbacks. Each new toast cancels it before showing, and
     * onDestroy cancels it so it does not stay on screen after this activity is gone.
     */
    var currentToast: Toast? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val type = intent!!.type
        // The intent must carry a data URI: if it is missing, !! throws before the WebView is
        // configured.
        val uri = intent!!.data!!.toString()
        // Remote inspection of page contents is switched on only when the app is built debuggable.
        if (
            applicationInfo.flags
                and ApplicationInfo.FLAG_DEBUGGABLE
                != 0
        ) {
            WebView
                .setWebContentsDebuggingEnabled(true)
        }
        val webView = findViewById<WebView>(R.id.web_view)
        // Scripts must run for the image page built below. Pages loaded from file URLs may not
        // read other file URLs or content from any other origin.
        webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                super.onPageFinished(view, url)
                // Cancelling first keeps the loading and loaded toasts from queuing behind each
                // other, so on a fast load only the latest one stays visible.
                currentToast?.cancel()
                val toast = Toast
                    .makeText(
                        this@WebViewActivity,
                        webView.s(R.string.web_view_loaded),
                        Toast.LENGTH_SHORT
                    )
                toast.show()
                currentToast = toast
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                currentToast?.cancel()
                val toast = Toast
                    .makeText(
                        this@WebViewActivity,
                        webView.s(R.string.web_view_loading),
                        Toast.LENGTH_SHORT
                    )
                toast.show()
                currentToast = toast
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Returning the default result lets every request load from the network as usual.
                return super
                    .shouldInterceptRequest(
                        view,
                        request
                    )
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(
                consoleMessage: ConsoleMessage?
            ): Boolean {
                if (consoleMessage != null) {
                    Log.e(
                        "WebViewActivity",
                        "console.${consoleMessage.messageLevel().toString().lowercase()}:" +
                                "${consoleMessage.lineNumber()}: " +
                                "${consoleMessage.message()}"
                    )
                }
                // The default result is passed back, so the WebView's own console handling is left
                // unchanged.
                return super.onConsoleMessage(consoleMessage)
            }
        }
        when (type) {
            "url" -> {
                webView.loadUrl(uri)
                val button1 = findViewById<View>(R.id.button_1)
                button1.visibility =
                    View.VISIBLE
                // The button finishes this activity and asks the system for another app that can
                // view the same URI. finish only schedules teardown, so startActivity still runs
                // from this instance.
                button1.setOnClickListener {
                    this@WebViewActivity.finish()
                    this@WebViewActivity.startActivity(
                        Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(uri)
                        }
                    )
                }
            }
            "application/pdf" -> {
                webView.loadUrl(
                    "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(uri)}"
                )
                val button1 = findViewById<View>(R.id.button_1)
                button1.visibility =
                    View.VISIBLE
                button1.setOnClickListener {
                    this@WebViewActivity.finish()
                    this@WebViewActivity.startActivity(
                        Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(uri)
                        }
                    )
                }
            }
            "image/*" -> {
                // Image mode enables pinch zoom with the built-in controls and lays the page out
                // on a wide viewport in overview mode, so a large image can be zoomed and panned.
                webView
                    .settings
                    .apply {
                        setSupportZoom(true)
                        builtInZoomControls = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                    }
                // The initial scale is given in percent, here 1 percent.
                webView.setInitialScale(1)
                // The image starts absolutely positioned 60px from the top. Once it loads, each
                // axis on which it is smaller than the screen size times devicePixelRatio gets
                // both edges set to 0, which with margin auto centres it on that axis. For
                // example, with screen.height 800 and a ratio of 2 the limit is 1600, so a
                // 1200px-tall image is centred vertically. JSONObject.quote turns the URI into a
                // double-quoted, escaped JavaScript string literal.
                webView.loadDataWithBaseURL(
                    null,
                    """
                    <!DOCTYPE html>
                    <html>
                      <head>
                        <meta charset="utf-8">
                      </head>
                      <body>
                        <div>
                          <img style="top: 60px; position: absolute; margin: auto;">
                        </div>
                      </body>
                      <script type="text/javascript" charset="utf-8">
                        window.onload = function () {
                          var div = document.querySelector('div');
                          var img = document.querySelector('img');
                          function onLoad() {
                            if (img.height < (window.screen.height * window.devicePixelRatio)) {
                              img.style.top = 0;
                              img.style.bottom = 0;
                            };
                            if (img.width < (window.screen.width * window.devicePixelRatio)) {
                              img.style.left = 0;
                              img.style.right = 0;
                            };
                          };
                          img.addEventListener('load', onLoad, false);
                          img.src = ${JSONObject.quote(uri)};
                        };
                      </script>
                    </html>
                    """
                        .trimIndent(),
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            else -> throw NotImplementedError()
        }
    }

    override fun onDestroy() {
        // Cancels a toast still on screen so it does not outlive this activity.
        super.onDestroy()
        currentToast?.cancel()
    }
}
