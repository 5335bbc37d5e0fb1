package app.notification

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import reactive.core.AbstractObservable
import reactive.core.AbstractSingle

/**
 * Contract for notification data: counts, lookups and fetches return single results, while
 * observation and id lookup are streams.
 */
interface NotificationService {
    fun submitRequest(request: Request<Any>): AbstractSingle<CommonResponse<Any>>
    fun getUnreadCount(): AbstractSingle<Int>
    fun getNotificationId(response: NotificationResponse): AbstractObservable<Long?>
    fun observeNotifications(): AbstractObservable<NotificationResponse?>
    fun fetchNotifications(request: Request<NotificationRequest>): AbstractSingle<CommonResponse<NotificationResponse>>
}
