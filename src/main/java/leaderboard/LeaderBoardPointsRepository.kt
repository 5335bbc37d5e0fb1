/*
 * Implements LeaderBoardPointsApi by splitting work across two sources. The count and the observed
 * points come from LeaderboardDao, while fetching goes through the apiService exposed by the
 * AnalyticsTracker. Nothing here writes fetched points into the DAO.
 */
package leaderboard

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import app.dao.LeaderboardDao
import io.reactivex.Observable
import io.reactivex.Single
import app.analytics.AnalyticsTracker

class LeaderBoardPointsRepository(val remoteService: AnalyticsTracker,
                                  val localSource: LeaderboardDao): LeaderBoardPointsApi {

    override fun getPointsCount(): Single<Int> {
        return localSource.getPointsCount()
    }

    override fun observePoints(): Observable<LeaderBoardPointsResponse> {
        return localSource.observePoints()
    }

    override fun fetchLeaderBoardPoints(request: Request<LeaderBoardPointRequest>): Single<CommonArrayResponse<LeaderBoardPointsResponse>> {
        return remoteService.apiService.getLeaderboardPoints(request)
    }

}
