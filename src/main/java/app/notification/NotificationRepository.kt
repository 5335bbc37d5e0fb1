/*
 * Implements NotificationService by sending each call to one of two sources. Marking notifications
 * read and listing them go through the remote tracker's service. The unread count, the id lookup
 * and the notification stream come from the local source. Nothing here caches or merges results,
 * so callers get the Rx types the sources return, unchanged.
 */
package app.notification

import app.analytics.AnalyticsTracker
import app.dao.NotificationLocalSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import io.reactivex.Observable
import io.reactivex.Single

class NotificationRepository(
    val remote: AnalyticsTracker,
    val local: NotificationLocalSource
) : NotificationService {

    override fun submitRequest(request: Request<Any>): Single<CommonResponse<Any?>> {
        return remote.service.markNotificationsRead(request)
    }

    override fun getUnreadCount(): Single<Int> = local.getUnreadCount()
    override fun getNotificationId(response: NotificationResponse): Observable<Long?> =
        local.getNotificationId(response)

    override fun observeNotifications(): Observable<NotificationResponse?> = local.observeNotifications()
    override fun fetchNotifications(request: Request<NotificationRequest>): Single<CommonResponse<NotificationResponse>> = remote.service.listNotifications(request)


}
