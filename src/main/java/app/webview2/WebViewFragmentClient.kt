/*
 * WebViewClient that hides the fragment's progress bar when a page finishes or a resource error
 * arrives, and reveals the bottom container after a load. It sends every navigation through
 * WebViewFragment.handleUrlOverride after recording the target as currentUrl.
 */
package app.webview2

import android.annotation.TargetApi
import android.os.Build
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torritra.ui.fragments.embed_your_app.WebViewFragment

class WebViewFragmentClient(private val fragment: WebViewFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        fragment.binding?.progressBar?.visibility = View.GONE
        // Only a GONE container is shown; an INVISIBLE one stays as it is.
        if (fragment.binding?.bottomContainer?.visibility == View.GONE) {
            fragment.binding?.bottomContainer?.visibility = View.VISIBLE
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        fragment.binding?.progressBar?.visibility = View.GONE
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        fragment.currentUrl = url

        return WebViewFragment.handleUrlOverride(fragment, view, url)
    }

    /**
     * There are two overloads, the older string callback and the request-based one from Android N.
     * Both return the result of handleUrlOverride, and true stops the WebView from loading the URL
     * itself.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        fragment.currentUrl = request.url.toString()
        val url = request.url.toString()

        return WebViewFragment.handleUrlOverride(fragment, view, url)
    }
}
