/*
 * Holds mutable image settings; the cover path captures AppConfig.eventId once, when the object
 * first initialises.
 */
package app.config

import android.content.res.Resources

object ImageConfig {
    var coverImagePath = "cover_image/${AppConfig.eventId}/"
    var cacheTimeoutMillis = 30_000L

    @JvmField
    var debugMode = false

    var offlineMode = false

    object ScreenSize {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    }
}
