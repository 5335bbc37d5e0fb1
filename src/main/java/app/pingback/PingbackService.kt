/*
 * Declares sending a pingback for a GIPHY analytics Session; the callback and the returned Future
 * may both be null.
 */
package app.pingback

import com.giphy.sdk.analytics.models.Session
import com.giphy.sdk.analytics.network.response.PingbackResponse
import g4.a_2
import java.util.concurrent.Future

interface PingbackService {
    fun sendPingback(session: Session, callback: a_2<in PingbackResponse?>?): Future<*>?
}
