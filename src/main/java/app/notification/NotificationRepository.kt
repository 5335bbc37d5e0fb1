package app.notification

import app.dao.NotificationLocalSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import remote.AnalyticsTracker
import reactive.core.AbstractObservable
import reactive.core.AbstractSingle

/**
 * Unread count, id lookup and observation read from local; submit and fetch go through
 * remote.service and leave local untouched.
 */
class NotificationRepository(
    val remote: AnalyticsTracker,
    val local: NotificationLocalSource
) : NotificationService {

    /**
     * Always calls markNotificationsRead, whatever the request carries.
     */
    override fun submitRequest(request: Request<Any>): AbstractSingle<CommonResponse<Any>> {
        return remote.service.markNotificationsRead(request)
    }

    override fun getUnreadCount(): AbstractSingle<Int> = local.getUnreadCount()
    override fun getNotificationId(response: NotificationResponse): AbstractObservable<Long?> =
        local.getNotificationId(response)

    override fun observeNotifications(): AbstractObservable<NotificationResponse?> = local.observeNotifications()
    override fun fetchNotifications(request: Request<NotificationRequest>): AbstractSingle<CommonResponse<NotificationResponse>> = remote.service.listNotifications(request)


}
