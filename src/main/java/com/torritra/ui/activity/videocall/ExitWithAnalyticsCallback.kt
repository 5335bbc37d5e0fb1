/*
 * Handles the two outcomes of a video call prompt: confirming sends an exit event with the lounge
 * source and table details and then closes the activity, while dismissing does nothing.
 */
package com.torritra.ui.activity.videocall

import android.os.Bundle
import callbacks.PermissionCallback
import com.torritra.analytics.AnalyticsEnum
import org.json.JSONObject
import app.analytics.AnalyticsTracker

class ExitWithAnalyticsCallback(private val activity: VideoCallActivity) : PermissionCallback {
    override fun onConfirm() {
        println("Something here finish 12")
        val bundle = Bundle()
        val jsonObject = JSONObject()
        jsonObject.put("source", "lounge")
        jsonObject.put("table id", activity.loungeId)
        // If loungeTable or its table name is null, JSONObject.put removes the table name key
        // instead of storing a value.
        jsonObject.put("table name", activity.loungeTable?.tableName)
        jsonObject.put("duration", activity.agoraRoomName)
        AnalyticsTracker(16).trackEvent(
            activity,
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "exit from",
            "VideoCallActivity",
            bundle,
            jsonObject,
        )
        activity.finish()
    }

    override fun onDismiss() {
    }
}
