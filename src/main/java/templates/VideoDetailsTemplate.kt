package templates

import android.content.Context
import android.text.TextUtils

/**
 * The page that plays a YouTube video (by its id) full size in the welcome video's web view.
 */
object VideoDetailsTemplate {
    fun buildPlayerHtml(context: Context, videoId: String): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"/>" +
            "<style>html, body { margin: 0; width: 100%; height: 100%; background-color: #000; }" +
            " iframe { position: absolute; top: 0; left: 0; width: 100%; height: 100%; border: 0; }</style></head>" +
            "<body><iframe src=\"https://www.youtube.com/embed/" + TextUtils.htmlEncode(videoId) +
            "?autoplay=1&playsinline=1&enablejsapi=1\" allow=\"autoplay; fullscreen\" allowfullscreen></iframe></body></html>"
}
