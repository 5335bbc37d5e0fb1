package app.feed.data

import app.dao.NotificationLocalSource
import app.notification.NotificationService
import com.torritra.models.common.CommonResponse
import com.torritra.models.notification.NotificationResponse

/**
 * Notification-list use case: the list call and the saved page of [apiService]
 * (notifications/list), the table the fetched page is saved in, and the states one load goes
 * through (Loading, then Success, SuccessFromDb or Failure).
 */
class NotificationRepository(val apiService: NotificationService, val localDataSource: NotificationLocalSource) {

    sealed class NotificationResult {
        object NotificationLoading : NotificationResult()
        class NotificationSuccess(@JvmField val response: CommonResponse<NotificationResponse>) : NotificationResult()
        class NotificationSuccessFromDb(@JvmField val response: NotificationResponse) : NotificationResult()
        class NotificationFailure(@JvmField val throwable: Throwable) : NotificationResult()
    }
}
