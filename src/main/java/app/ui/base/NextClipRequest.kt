/*
 * Fetches JSON with a GET and, while Volley parses the response off the main thread, looks for a
 * next_live_clip object. If that object has an id, a Vimeo player URL is built from it and loaded
 * through VimeoEmbedLoader. This load happens only on the first such response. Other outcomes post
 * VideoControlsRunnable or VideoAnimationRunnable to the UI thread. The listener then receives the
 * UTF-8 body as a success, or an empty string if decoding failed.
 */
package app.ui.base

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.WelcomeVideoActivity.VimeoEmbedLoader
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

class NextClipRequest(
    val activity: WelcomeVideoActivity, url: String, listener: Response.Listener<String>?,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.GET, url, listener, errorListener) {
    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        super.parseNetworkResponse(response)
        var jsonString = ""
        try {
            jsonString = String(response.data, charset("UTF-8"))
            try {
                val jsonObject = JSONObject(jsonString)
                // A missing or null next_live_clip key posts VideoAnimationRunnable with 3.
                if (jsonObject.has("next_live_clip")
                    && jsonObject["next_live_clip"] != null
                ) {
                    val nextLiveClip = jsonObject.getJSONObject("next_live_clip")
                    if (nextLiveClip != null) {
                        if (nextLiveClip.has("id")) {
                            val url = "https://player.vimeo.com/video/" + nextLiveClip.getString("id")
                            // firstLoad is cleared before posting, so later responses with a clip
                            // id don't reload the player.
                            if (activity.firstLoad) {
                                activity.firstLoad = false
                                // Posted with runOnUiThread because parsing runs on a Volley
                                // worker thread, not the main thread.
                                activity.runOnUiThread(VimeoEmbedLoader(activity, url))
                            }
                        }
                    } else activity.runOnUiThread(VideoControlsRunnable(activity, 1))
                } else activity.runOnUiThread(VideoAnimationRunnable(activity, 3))
            } catch (e: JSONException) {
                // Unparsable JSON, or a next_live_clip that is not an object, ends here and posts
                // VideoControlsRunnable with 2.
                e.printStackTrace()
                activity.runOnUiThread(VideoControlsRunnable(activity, 2))
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            activity.runOnUiThread(VideoAnimationRunnable(activity, 4))
        }
        // The response is cached by its headers even when parsing failed.
        return Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response))
    }
}
