package app.lounge

import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import dao.LoungeDao
import io.reactivex.Single

/**
 * The lounge calls of the server (the tables, the people at a table, taking a seat) and the page
 * of tables kept in the database, which is what a load without network shows.
 */
class LoungeService(private val client: AnalyticsTracker, private val loungeDao: LoungeDao) {

    fun fetchLounge(request: Request<LoungeRequest>): Single<CommonResponse<LoungeResponse>> =
        client.eventApi.listLounges(request)

    /**
     * The tables saved last; fails when none were saved.
     */
    fun getLocalLounge(): Single<LoungeResponse> = loungeDao.getLounge().toSingle()

    fun clearLocalLounge() {
        loungeDao.clearLounge().onErrorComplete().subscribe()
    }

    fun joinLoungeTable(request: Request<LoungeJoinRequest>): Single<CommonResponse<LoungeJoinResponse>> =
        client.eventApi.joinLounge(request)

    fun getLoungePeople(request: Request<LoungeJoinRequest>): Single<CommonResponse<LoungePeopleResponse>> =
        client.eventApi.getLoungePeople(request)
}
