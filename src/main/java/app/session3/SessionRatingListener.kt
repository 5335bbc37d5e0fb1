/*
 * Handles a rating change made by the user and ignores all other changes. It logs a "rate session"
 * event in AMPLITUDE mode with the session id, title and rating. It then sends the rating as a
 * schedule-type request through the activity's rating view model.
 */
package app.session3

import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.network.NetworkUtils
import app.rx.DisposableUtils
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.hdscomponents.rating.HDSRatingBar
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.ui.activity.session.SessionDetailActivity
import org.json.JSONObject

class SessionRatingListener(val activity: SessionDetailActivity) :
    HDSRatingBar.OnHDSRatingBarChangeListener {

    /**
     * Guards the one-time subscription to ratingEvents for this listener instance.
     */
    private var eventsSubscribed = false

    override fun onRatingChanged(ratingBar: HDSRatingBar?, rating: Float, fromUser: Boolean) {
        if (fromUser) {
            val bundle = Bundle()
            val jsonObject = JSONObject().apply {
                put("session id", activity.sessionId)
                put(
                    "session name",
                    activity.binding.footerSection.sessionTitle.text.toString()
                )
                put("rating", rating)
            }
            // The bundle stays empty, and the event details travel in the JSON object.
            val tracker = AnalyticsTracker(16)
            tracker.trackEvent(
                activity,
                AnalyticsModeEnum.AMPLITUDE.toString(),
                "rate session",
                "SessionDetailActivity",
                bundle,
                jsonObject
            )

            val request = Request(
                Payload(
                    ExhibitorListRequest().apply {
                        // toInt truncates, so a rating of 3.5 is sent as 3.
                        this.rating = rating.toInt()
                        this.type = activity.resources.getString(R.string.SCHEDULE_CAPS)
                        this.typeId = activity.sessionId.toString()
                    }
                )
            )
            activity.ratingViewModel().loadRating(NetworkUtils.forContext(activity), request)
            // Removing old observers before observing keeps each rating change from stacking
            // another SessionDetailObserver on ratingResponse.
            activity.ratingViewModel().ratingResponse.removeObservers(activity)
            activity.ratingViewModel().ratingResponse.observe(activity, SessionDetailObserver(activity, 5))
            if (!eventsSubscribed) {
                eventsSubscribed = true
                // The subscription is added to the activity's disposables, which own its disposal.
                DisposableUtils.addTo(
                    activity.ratingViewModel().ratingEvents.asObservable().subscribe(NextClipCallback(activity, 1)),
                    activity.disposables
                )
            }
        }
    }
}
