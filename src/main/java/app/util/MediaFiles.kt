/*
 * Creates a new empty file for a photo or video in the app's external pictures directory, named
 * Image_ or Video_ plus a timestamp and a .jpg or .mp4 suffix. The timestamp uses the locale
 * stored for the current event, falling back to "EN", and the zone from DateFormatter.
 * File.createTempFile adds a unique part after the trailing underscore, so calls within the same
 * second still get distinct files.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import app.config.AppConfig
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import app.ui.common.AppNameBuilder
import app.ui.common.PreferenceFactory
import io.agora.rtc.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Creates a temporary image or video file in the app's external pictures directory. */
object MediaFiles {
    @JvmStatic
    fun createMediaFile(context: Context, isImage: Boolean): File {
        val imageFileName = "Image_"
        val imagePostFix = ".jpg"
        val videoFileName = "Video_"
        val videoPostFix = ".mp4"

        val eventId = AppConfig.eventId
        val appContext = TorritraApplicationClass.getAppContext()
        // Lazily sets up the preferences holder that stores the locale of each event
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val created = PreferenceStore.instance
            if (created != null) {
                val builder = StringBuilder("TORRITRA_APP_")
                AppNameBuilder.append(appContext, R.string.app_name, builder, '_')
                // Here the file name comes from PreferenceFactory with Store.prefsSuffix, whereas
                // AppUtils builds it from Store.eventType; whichever runs first fixes the file for
                // every later reader of PreferenceStore.instance.
                created.preferences = PreferenceFactory.create(builder, Store.prefsSuffix, appContext, 0)
            }
        }
        val appPreferences = PreferenceStore.instance
        val language = if (appPreferences != null) {
            appPreferences.getString("LOCALE_BY_EVENT_$eventId", "EN")
        } else {
            "EN"
        }

        @SuppressLint("SimpleDateFormat") val timeStamp =
            SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale(language)
            ).also {
                // The name follows the zone from DateFormatter rather than the device default.
                it.timeZone = DateFormatter.getTimeZone(context)
            }.format(Date())
        val mediaFileName =
            if (isImage) imageFileName + timeStamp + "_" else videoFileName + timeStamp + "_"
        val postFix = if (isImage) imagePostFix else videoPostFix

        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(
            mediaFileName, postFix, storageDir
        )
    }
}
