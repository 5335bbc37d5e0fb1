/*
 * Receives Firebase Cloud Messaging messages and token updates for the app. onMessageReceived
 * reads text fields from the data payload, plus contextId and link from the JSON held in "custom",
 * then makes sure the shared PreferenceStore exists. It acts only when the stored "IsLoggedIn"
 * flag is true. A SCAN_LEAD_MSG context is posted on the default EventBus as a
 * TalsaRiaNotification, and any other message becomes a high-priority system notification whose
 * tap opens an activity carrying the payload as extras. onNewToken saves each new token in the
 * same store.
 */
package com.torritra.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.text.Html
import android.util.Log
import app.util.PreferenceStore
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torritra.di.Store
import com.torritra.models.scan_lead.TalsaRiaNotification
import com.torritra.ui.activity.ViewAllNavigationActivity
import io.agora.rtc.R
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

class TorritraFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Cached manager, used only to register the channel on Android 8.0 and later; it is fetched on
     * first need and reused for later messages in the same service instance.
     */
    private var mNotificationManager: NotificationManager? = null
    /**
     * Refreshed from the app_name string before each notification and shown to users as the
     * channel name.
     */
    private var appName = ""

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.from)
        Log.e(TAG, "RemoteMessage -> $remoteMessage")

        // Check if message contains a data payload.
        var title = ""
        var body = ""
        var context = ""
        var id = ""
        var eventId = ""
        var contextId = ""
        var link = ""

        // A missing key becomes an empty string, so a message with no data keeps all seven values
        // empty; an empty context then sends it down the generic-intent path below.
        if (remoteMessage.data.isNotEmpty()) {
            Log.e(TAG, "Message data payload Data: ")
            Log.e(TAG, "Message data payload Notification: " + remoteMessage.data)
            title = remoteMessage.data["title"] ?: ""
            val action = remoteMessage.data["action"] ?: ""
            body = remoteMessage.data["body"] ?: ""
            context = remoteMessage.data["context"] ?: ""
            id = remoteMessage.data["id"] ?: ""
            eventId = remoteMessage.data["event_id"] ?: ""
            // If "custom" is not valid JSON, the parse error is caught and link stays empty.
            remoteMessage.data["custom"]?.let {
                try {
                    val json = JSONObject(it)
                    contextId = if (json.has("contextId")) json.getString("contextId") else ""
                    link = if (json.has("link")) json.getString("link") else ""
                } catch (e: JSONException) {
                    link = ""
                }
            }
            Log.e(TAG, "Message data payload Notification1 " + remoteMessage.data)
        }

        // The notification block is only logged; the notification shown below is built from the
        // data payload alone.
        remoteMessage.notification?.let {
            Log.e(TAG, "Message data Notification2 Body: ${it.body}")
        }

        // Lazily set up the shared preference store
        if (PreferenceStore.instance == null) {
            // The store is built only when none exists. The file name
            // combines the app name and Store.defaultEventType, the same as in onNewToken.
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.apply {
                sharedPreferences = this@TorritraFirebaseMessagingService.getSharedPreferences(
                    "TORRITRA_APP_${this@TorritraFirebaseMessagingService.getString(R.string.app_name)}_${Store.defaultEventType}",
                    Context.MODE_PRIVATE
                )
            }
        }

        // getBoolean defaults to false, so a freshly created store counts as logged out and the
        // message is dropped without any event or notification.
        if (PreferenceStore.instance!!.getBoolean("IsLoggedIn", false)) {
            // The match ignores case, so "scan_lead_msg" also goes to the event bus; the body is
            // passed unchanged and no system notification is shown.
            if (context.equals("SCAN_LEAD_MSG", ignoreCase = true)) {
                try {
                    EventBus.getDefault().post(TalsaRiaNotification(body))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // With an empty context the intent has no target class; only a non-empty context
                // points it at ViewAllNavigationActivity, and the extras are added in both cases.
                var gotoIntent: Intent? = Intent()
                if (context.isNotEmpty()) {
                    gotoIntent = Intent(this, ViewAllNavigationActivity::class.java)
                }
                // The receiving activity reads these extra keys, and "camefrom" marks the launch
                // as coming from this service.
                gotoIntent?.putExtra("camefrom", "TorritraFirebaseMessagingService")
                gotoIntent?.putExtra("CONTEXT", context)
                gotoIntent?.putExtra("ID", id)
                gotoIntent?.putExtra("CONTEXT_ID", contextId)
                gotoIntent?.putExtra("event_id", eventId)
                gotoIntent?.putExtra("link", link)

                appName = resources.getString(R.string.app_name)

                // toInt keeps only the low 32 bits of the millisecond time, so the value may be
                // negative. It serves as both the notification id and the PendingIntent request
                // code, so messages arriving in different milliseconds get separate notifications
                // instead of replacing one another.
                val notificationId = Calendar.getInstance().timeInMillis.toInt()

                var peIntent: PendingIntent? = null
                // FLAG_ONE_SHOT allows the PendingIntent to be sent only once; FLAG_IMMUTABLE is
                // added from API 23, where the flag exists.
                peIntent = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) { // SDK 23 = Android 6.0
                    PendingIntent.getActivity(
                        this,
                        notificationId,
                        gotoIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        this,
                        notificationId,
                        gotoIntent, PendingIntent.FLAG_ONE_SHOT
                    )
                }

                val mBuilder: NotificationCompat.Builder

                // Every message uses one channel, named after the app, whose id is the package
                // name.
                val NOTIFICATION_CHANNEL_ID = packageName
                // The default notification sound is used by the builder below; on Android 8.0 and
                // later, the channel's settings decide the sound.
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The channel is registered again on every message, and the platform accepts an id
                // that already exists.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    if (mNotificationManager == null) {
                        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    }
                    val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, appName, importance)
                    mChannel.enableLights(true)
                    mChannel.enableVibration(true)
                    mChannel.lightColor = Color.parseColor("#0dbaf2")
                    mChannel.setShowBadge(true)
                    mChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                    mNotificationManager?.createNotificationChannel(mChannel)

                    mBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                } else {
                    // Below Android 8.0 there are no channels, so the builder is created without a
                    // channel id.
                    mBuilder = NotificationCompat.Builder(this)
                }
                mBuilder.setSmallIcon(com.torritra.amcoe2023.R.drawable.notification_icon)
                mBuilder.setLargeIcon(
                    BitmapFactory.decodeResource(
                        applicationContext.resources,
                        com.torritra.amcoe2023.R.mipmap.ic_launcher
                    )
                )
                // Title and body may contain HTML markup, which is rendered as styled text.
                // FROM_HTML_MODE_LEGACY exists from API 24, but because the check uses API 26,
                // versions 24 and 25 also take the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mBuilder.setContentTitle(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY))
                    mBuilder.setContentText(Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY))
                } else {
                    mBuilder.setContentTitle(Html.fromHtml(title))
                    mBuilder.setContentText(Html.fromHtml(body))
                }

                // The notification is removed once tapped; PRIORITY_HIGH takes effect only before
                // Android 8.0, where channel importance does not apply.
                mBuilder.setAutoCancel(true)
                mBuilder.setSound(soundUri)
                mBuilder.priority = NotificationCompat.PRIORITY_HIGH
                mBuilder.setContentIntent(peIntent)
                // The notification is posted through the locally fetched manager, not through the
                // cached field.
                notificationManager.notify(notificationId, mBuilder.build())
            }
        }
    }

    /**
     * Each refreshed token overwrites the previous "DeviceToken" value. The store is built here
     * the same way as in onMessageReceived, so whichever method runs first creates it.
     */
    override fun onNewToken(token: String) {
        // Lazily set up the shared preference store
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.apply {
                sharedPreferences = this@TorritraFirebaseMessagingService.getSharedPreferences(
                    "TORRITRA_APP_${this@TorritraFirebaseMessagingService.getString(R.string.app_name)}_${Store.defaultEventType}",
                    Context.MODE_PRIVATE
                )
            }
        }
        PreferenceStore.instance!!.putString("DeviceToken", token)
    }

    companion object {
        private const val TAG = "TorritraFirebaseMessagingService"
    }
}
