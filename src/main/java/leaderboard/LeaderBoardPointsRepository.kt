package leaderboard

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import app.dao.LeaderboardDao
import reactive.core.AbstractObservable
import reactive.core.AbstractSingle
import tracking.AnalyticsTracker

/**
 * Reads go to localSource and fetches go through remoteService.apiService. Fetched results are
 * never written to localSource here, so observePoints does not see them through this class.
 */
class LeaderBoardPointsRepository(val remoteService: AnalyticsTracker,
                                  val localSource: LeaderboardDao): LeaderBoardPointsApi {

    override fun getPointsCount(): AbstractSingle<Int> {
        return localSource.getPointsCount()
    }

    override fun observePoints(): AbstractObservable<LeaderBoardPointsResponse> {
        return localSource.observePoints()
    }

    override fun fetchLeaderBoardPoints(request: Request<LeaderBoardPointRequest>): AbstractSingle<CommonArrayResponse<LeaderBoardPointsResponse>> {
        return remoteService.apiService.getLeaderboardPoints(request)
    }

}
