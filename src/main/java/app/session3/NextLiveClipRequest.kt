/*
 * Parses a JSON response on Volley's worker thread to decide what the session screen shows next,
 * and posts every UI change through runOnUiThread. An object under "next_live_clip" that has an
 * "id" opens a Vimeo player for that id, once, while the activity has a live clip pending. Other
 * shapes of the body post ClipMessageRunnable or VisibilityUpdater instead, and the raw body still
 * reaches the listener.
 */
package app.session3

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.session.VimeoEmbedLoader
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class NextLiveClipRequest(
    private val activity: SessionDetailActivity,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.GET, url, listener, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        super.parseNetworkResponse(response)
        var res = ""
        try {
            // The body is decoded as UTF-8 whatever charset the headers name. An empty body fails
            // JSON parsing and takes the catch branch that posts ClipMessageRunnable with 4.
            res = String(response.data, Charset.forName("UTF-8"))
            try {
                // Opens the next live clip once if one is pending; other outcomes are reported on the UI thread
                val jsonObject = JSONObject(res)
                if (jsonObject.has("next_live_clip") && jsonObject.get("next_live_clip") != null) {
                    // optJSONObject gives null when the key holds a value that is not an object,
                    // such as JSON null or a string, which leads to the else branch.
                    if (jsonObject.optJSONObject("next_live_clip") != null) {
                        val nextLiveClipJson = jsonObject.getJSONObject("next_live_clip")
                        // Without an "id", nothing is posted at all.
                        if (nextLiveClipJson.has("id")) {
                            val videoId = nextLiveClipJson.getString("id")
                            val url = "https://player.vimeo.com/video/$videoId"
                            // The flag is cleared before the loader is posted, so a later response
                            // naming the same clip does not open it a second time.
                            if (activity.isLiveClipPending) {
                                activity.isLiveClipPending = false
                                activity.runOnUiThread(VimeoEmbedLoader(activity, url))
                            }
                        }
                    } else {
                        activity.runOnUiThread(ClipMessageRunnable(activity, 3))
                    }
                } else {
                    activity.runOnUiThread(VisibilityUpdater(activity, 4))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                activity.runOnUiThread(ClipMessageRunnable(activity, 4))
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            activity.runOnUiThread(VisibilityUpdater(activity, 5))
        }
        // The listener gets the text on every branch; if decoding failed, res is still empty here.
        return Response.success(res, HttpHeaderParser.parseCacheHeaders(response))
    }
}
