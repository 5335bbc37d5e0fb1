package app.feed.data

import app.session.SessionDataSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.mysession.MySessionResponse

/**
 * My schedule use case: the source of the user's sessions (sessions/my-schedules, kept in the
 * MySession table) and the states one load goes through.
 */
class MySessionRepository(@JvmField val dataSource: SessionDataSource) {

    sealed class MySessionResult {
        object MySessionLoading : MySessionResult()
        class MySessionSuccess(@JvmField val response: CommonResponse<MySessionResponse>) : MySessionResult()
        class MySessionSuccessFromDb(@JvmField val response: MySessionResponse) : MySessionResult()
        class MySessionFailure(@JvmField val throwable: Throwable) : MySessionResult()
    }
}
