/*
 * Drives the profile's embedded video page and turns the page's messages into fragment state. The
 * page signals back by loading embed: URLs whose query parameters carry a duration, a position, a
 * playback code and a failed flag. shouldOverrideUrlLoading decodes these, updates the fragment's
 * counters and forwards values to its listener. Once a failed=false message has set the fragment's
 * loaded flag, onPageFinished logs a watch event and pauses or plays the page according to the
 * sheet state. Player stylesheet requests are answered from a bundled asset.
 */
package app.belvavia

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.analytics.AnalyticsTracker
import app.util.AppUtils
import com.torritra.analytics.AnalyticsEnum
import java.io.IOException
import org.json.JSONObject

class DorteRexWebViewClient(private val fragment: DorteRexViewProfileBottomSheetFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        fragment.fragmentDorteRexViewProfileBinding.progressOne.visibility = View.GONE
        fragment.fragmentDorteRexViewProfileBinding.webView.visibility = View.VISIBLE
        // Until an embed message with failed=false sets loaded, a finished page only swaps the
        // progress bar for the web view. The isAdded check guards the requireActivity call below.
        if (fragment.loaded && fragment.isAdded) {
            val bundle = Bundle()
            val jsonObject1 = JSONObject()
            jsonObject1.put("section", "booth")
            jsonObject1.put("booth id", fragment.exhibitorId)
            jsonObject1.put(
                "booth name",
                fragment.exhibitorDetail?.name
            )
            AnalyticsTracker().trackEvent(
                fragment.requireActivity(),
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "watch video",
                DorteRexViewProfileBottomSheetFragment::class.java.simpleName,
                bundle,
                jsonObject1
            )
            // State 1 pauses playback through the page's pause() function and slides in relativeB
            // if it is hidden. Any other state calls play() and toggles the overlay.
            if (fragment.bottomSheetState == 1) {
                fragment.fragmentDorteRexViewProfileBinding.webView.loadUrl("javascript:pause();")
                if (fragment.fragmentDorteRexViewProfileBinding.relativeB.visibility == View.GONE) {
                    fragment.fragmentDorteRexViewProfileBinding.relativeB.startAnimation(fragment.slideInAnimation)
                    fragment.fragmentDorteRexViewProfileBinding.relativeB.visibility = View.VISIBLE
                }
            } else {
                fragment.fragmentDorteRexViewProfileBinding.webView.loadUrl("javascript:play();")
                fragment.toggleOverlay()
            }
            // Runs after pause or play on every qualifying finish and forces the page body's text
            // colour to white.
            view?.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");")
        }

        super.onPageFinished(view, url)
    }

    /**
     * Swaps the player's stylesheet: a CSS request whose URL contains www-player is answered with
     * the bundled youtubeplayer-mode.css asset, as long as the fragment is attached. Any other
     * request, or a failed asset open, falls through to default loading.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        if (request.url != null) {
            val url = request.url.toString()
            if (MimeTypeMap.getFileExtensionFromUrl(url) == "css") {
                if (url.contains("www-player")) {
                    try {
                        val activity = fragment.activity
                        if (fragment.isAdded && activity != null) {
                            return WebResourceResponse(
                                AppUtils.getMimeType(url), "UTF-8", activity.assets.open(
                                    "youtubeplayer-mode.css"
                                )
                            )
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return super.shouldInterceptRequest(view, request)
    }

    /**
     * Every URL is consumed by returning true, so the WebView never navigates by itself. Only
     * embed-scheme URLs have an effect, and nothing happens at all after the fragment is
     * dismissed.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (!fragment.dismissed) {
            if (url != null && url.isNotEmpty()) {
                if (Uri.parse(url).scheme.equals("embed", ignoreCase = true)) {
                    if (Uri.parse(url).getQueryParameter("duration") != null) {
                        // Commas are stripped before the duration goes to onTextReceived, so
                        // "1,234" becomes "1234".
                        val duration = Uri.parse(url).getQueryParameter("duration")
                            ?.replace(",", "")
                        fragment.mListener!!.onTextReceived(duration)
                        if (Uri.parse(url).getQueryParameter("position") != null) {
                            // A positive bannerIndex absorbs position reports instead of applying
                            // them, counting down by one each time: 2 becomes 1, then 1 becomes 0.
                            // Only after that are positions used.
                            if (fragment.bannerIndex > 0) {
                                if (fragment.bannerIndex > 1) {
                                    fragment.bannerIndex = fragment.bannerIndex - 1
                                } else {
                                    fragment.bannerIndex = 0
                                }
                            } else {
                                // The position string passes through formatNumberNoGrouping and
                                // then toFloat().toInt(), which truncates toward zero, so a value
                                // read as 42.9 gives 42. The result becomes pendingTabIndex, goes
                                // to onPairReceived with the duration and is rendered into
                                // textOne.
                                fragment.pendingTabIndex = AppUtils.formatNumberNoGrouping(
                                    Uri.parse(url).getQueryParameter("position")!!
                                ).toFloat().toInt()
                                fragment.mListener!!.onPairReceived(
                                    duration,
                                    Uri.parse(url).getQueryParameter("position")
                                )
                                AppUtils.setCountdownText(
                                    fragment.activity!!,
                                    (AppUtils.formatNumberNoGrouping(
                                        Uri.parse(url).getQueryParameter("position")!!
                                    ).toFloat()).toInt(),
                                    fragment.fragmentDorteRexViewProfileBinding.textOne
                                )
                            }
                        }
                    }
                    if (Uri.parse(url).getQueryParameter("playback") != null) {
                        // player state code reported by the embedded page
                        when (Uri.parse(url).getQueryParameter("playback")!!.toInt()) {
                            0 -> {
                                // When code 0 arrives with pendingTabIndex past the last column,
                                // the index wraps to 0, the column count is reported with 0, and
                                // code 2 follows; for example, columnCount 4 with pendingTabIndex
                                // 5. A nonzero index within range reports code 3, and index 0
                                // reports nothing.
                                if (fragment.pendingTabIndex > fragment.columnCount - 1) {
                                    fragment.pendingTabIndex = 0
                                    fragment.mListener!!.onPairReceived(
                                        "" + fragment.columnCount + "",
                                        "" + fragment.pendingTabIndex,
                                    )
                                    fragment.mListener!!.onCodeReceived(2)
                                } else if (fragment.pendingTabIndex != 0) {
                                    fragment.mListener!!.onCodeReceived(3)
                                }
                            }

                            1 -> fragment.mListener!!.onCodeReceived(1)

                            2 -> fragment.mListener!!.onCodeReceived(2)

                            // Code 3 is forwarded only while pendingTabIndex is nonzero. Codes
                            // outside 0 to 3 always report 3.
                            3 -> {
                                if (fragment.pendingTabIndex != 0) {
                                    fragment.mListener!!.onCodeReceived(3)
                                }
                            }

                            else -> fragment.mListener!!.onCodeReceived(3)
                        }
                    }
                    // Only an explicit false, in any letter case, marks the page as loaded. A true
                    // or missing flag leaves loaded unchanged.
                    if (Uri.parse(url).getQueryParameter("failed") != null) {
                        if (Uri.parse(url).getQueryParameter("failed")
                                .equals("false", ignoreCase = true)
                        ) {
                            fragment.loaded = true
                        }
                    }
                }
            }
        }
        return true
    }
}
