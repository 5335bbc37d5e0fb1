package q9

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.analytics.AnalyticsTracker
import app.qualario.QualaRioAnalyticsClient
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest
import io.reactivex.schedulers.Schedulers

/**
 * Records a sponsor banner's view or click (sponsors/banners/analytics) from the bundle the
 * banner screens fill: event_section_id, session_id, sponsor_ad_id and status.
 */
class QualaRioTracker() {

    /**
     * The number the screens pass is not used.
     */
    constructor(flags: Int) : this()

    fun track(context: Context, bundle: Bundle) {
        val request = QualaRioAnalyticsRequest()
        request.eventSectionId = bundle.getString("event_section_id")
        request.sessionId = bundle.getString("session_id")
        request.sponsorAdId = bundle.getString("sponsor_ad_id")
        request.status = bundle.getString("status")
        QualaRioAnalyticsClient(AnalyticsTracker()).sendAnalytics(Request(Payload(request)), 0)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Log.e("QualaRioTracker", "sponsors/banners/analytics failed", it) })
    }
}
