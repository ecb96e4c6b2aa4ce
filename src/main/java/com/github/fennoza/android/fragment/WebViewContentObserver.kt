/*
 * Loads each observed (url, MimeType) pair into the fragment's WebView, with the loading path
 * chosen by the MIME type. A PDF goes through an external viewer page, and an image goes inside a
 * generated centering HTML page. HTML markup is wrapped into a page body, and a null type loads
 * the url directly. Any other MIME type throws UnsupportedOperationException.
 */
package com.github.fennoza.android.fragment

import androidx.lifecycle.Observer
import com.github.fennoza.android.retrofit.enums.MimeType

class WebViewContentObserver(val fragment: WebViewFragment) : Observer<Pair<String, MimeType?>> {

    override fun onChanged(value: Pair<String, MimeType?>) {
        val (url, mimeType) = value
        when (mimeType) {
            // The url is appended to the viewer's query string, so the viewer page fetches the
            // document itself.
            MimeType.Application.PDF -> {
                fragment.webView.loadUrl(
                    "https://drive.google.com/viewerng/viewer?embedded=true&url=${url}"
                )
            }
            is MimeType.Image -> {
                fragment.webView.apply {
                    settings.apply {
                        setSupportZoom(true)
                        builtInZoomControls = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                    }
                    // Zoom and wide-viewport settings with an initial scale of 1 let the user zoom
                    // the image, and they stay set on this WebView for later loads.
                    setInitialScale(1)
                    // The script pins a pair of edges to 0 only when the image is smaller than the
                    // screen in device pixels, so margin auto centers it. For example, a screen
                    // height of 800 at ratio 2 gives 1600: a 1200-pixel-tall image is centered
                    // vertically, and a taller one stays at top 60px.
                    loadData(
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
                  img.src = "$url";
                };
              </script>
            </html>
            """.trimIndent(),
                        "text/html",
                        "UTF-8"
                    )
                }
            }
            MimeType.Text.HTML -> {
                fragment.webView
                // Here the first element is markup, not an address: it is placed inside the body,
                // with null passed as both the base URL and the history URL.
                fragment.webView.loadDataWithBaseURL(
                    null,
                    """
          <!DOCTYPE html>
          <html>
            <head>
              <meta charset="utf-8">
            </head>
            <body>
              $url
            </body>
          </html>
        """.trimIndent(),
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )
            }
            null -> {
                fragment.webView
                    .loadUrl(
                        url
                    )
            }
            else -> throw UnsupportedOperationException()
        }
    }
}
