package app.feed.data

import app.notification.NotificationService
import com.torritra.models.common.CommonResponse

/**
 * Mark-all-read use case: the mark-read call of [apiService] (notifications/mark/read) and the
 * states one call goes through.
 */
class MarkReadRepository(val apiService: NotificationService) {

    sealed class MarkReadResult {
        object MarkReadLoading : MarkReadResult()
        class MarkReadSuccess(@JvmField val response: CommonResponse<Any?>) : MarkReadResult()
        class MarkReadFailure(@JvmField val throwable: Throwable) : MarkReadResult()
    }
}
