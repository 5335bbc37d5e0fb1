/*
 * Declares the notification operations as RxJava types. Single carries one-shot results: the
 * read-marking reply, the unread count and a fetched page. Observable carries the id lookup and
 * the ongoing stream of notifications, whose items may be null.
 */
package app.notification

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import io.reactivex.Observable
import io.reactivex.Single

interface NotificationService {
    fun submitRequest(request: Request<Any>): Single<CommonResponse<Any?>>
    fun getUnreadCount(): Single<Int>
    fun getNotificationId(response: NotificationResponse): Observable<Long?>
    fun observeNotifications(): Observable<NotificationResponse?>
    fun fetchNotifications(request: Request<NotificationRequest>): Single<CommonResponse<NotificationResponse>>
}
