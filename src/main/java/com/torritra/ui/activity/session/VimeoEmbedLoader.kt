/*
 * Turns the session screen's footer into an autoplaying Vimeo player. When run, it clears the
 * activity's loading flag and hides linearLayout13. It then attaches a progress client and a video
 * chrome client to the footer WebView and sets its playback, JavaScript, cache and zoom options.
 * Last, it loads an HTML page that wraps the given url in an iframe. The run method must execute
 * on the main thread, because it touches views and a WebView.
 */
package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import app.webview.VideoChromeClient
import com.torritra.ui.activity.WelcomeVideoActivity.ProgressWebViewClient

class VimeoEmbedLoader(
    private val activity: SessionDetailActivity,
    private val url: String
) : Runnable {

    /**
     * Silences the lint warning raised by enabling JavaScript further down.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun run() {
        activity.isLoading = false
        // GONE also removes the layout's space, not just its drawing.
        activity.binding.footerSection.linearLayout13.visibility = View.GONE
        val webViewClient =
            ProgressWebViewClient(
                activity.binding.footerSection.progressBar3,
                activity.binding.footerSection.webView2
            )
        // SRC_IN keeps the spinner's shape but paints it fully white, so it stays visible against
        // the black WebView background.
        activity.binding.footerSection.progressBar3.indeterminateDrawable.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.SRC_IN
        )
        activity.binding.footerSection.webView2.webViewClient = webViewClient
        // Lets playback start without a tap, which the autoplay=1 parameter on the iframe src
        // depends on.
        activity.binding.footerSection.webView2.settings.mediaPlaybackRequiresUserGesture = false
        activity.binding.footerSection.webView2.setBackgroundColor(activity.resources.getColor(android.R.color.black))
        activity.binding.footerSection.webView2.webChromeClient = VideoChromeClient(activity)
        // Needed for the player script the page loads.
        activity.binding.footerSection.webView2.settings.javaScriptEnabled = true
        // Every load goes to the network and ignores cached copies.
        activity.binding.footerSection.webView2.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Zoom is disabled here and in the page's user-scalable=no viewport.
        activity.binding.footerSection.webView2.settings.builtInZoomControls = false
        activity.binding.footerSection.webView2.settings.setSupportZoom(false)
        activity.binding.footerSection.webView2.settings.loadWithOverviewMode = true
        // Together with overview mode, the page is laid out at its viewport width and scaled to
        // fit the view.
        activity.binding.footerSection.webView2.settings.useWideViewPort = true

        // The URL is escaped so it cannot break out of the iframe's src attribute
        val final_view =
            "<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/><meta charset=\"utf-8\"/><meta name=\"viewport\"" +
                    "content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/><style>body { margin: 0; " +
                    "width:100%%; height:100%%; background-color:#000; }html { width:100%%; height:100%%; background-color:#000; }" +
                    ".container iframe, .container object, .container embed { position: absolute;" +
                    "top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style></head><body><script " +
                    "src=\"https://player.vimeo.com/api/player.js\"></script><style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow:" +
                    " hidden;max-width: 100%;}.embed-container iframe, .embed-container object, .embed-container embed {position: absolute;" +
                    "top: 0;left: 0;width: 100%;height: 100%;}</style><div class=\"embed-container\">" +
                    "<iframe title=\"vimeo\" width=\"100%\" height=\"100%\" src=\"" +
                    TextUtils.htmlEncode(url) + "?autoplay=1" +
                    "\"frameBorder=\"0\" " +
                    "allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" " +
                    "msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\"></iframe>" +
                    "</iframe></div></body></html>"
        // The 56.25% bottom padding (9 ÷ 16) keeps the player at 16:9, so a 400px-wide view gives
        // a 225px-high frame. The https base URL gives the inline page a Vimeo origin instead of a
        // blank one, and the null leaves no history URL.
        activity.binding.footerSection.webView2.loadDataWithBaseURL(
            "https://www.vimeo.com",
            final_view,
            "text/html",
            "utf-8",
            null
        )
    }
}
