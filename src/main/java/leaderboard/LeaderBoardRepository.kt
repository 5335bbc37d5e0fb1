/*
 * Implements LeaderBoardApi with the same split. fetchLeaderBoard calls getLeaderboard on the
 * AnalyticsTracker's apiService, and getRank, getCount and observeLeaderBoard delegate straight to
 * LeaderboardLocalDao. Nothing here copies the fetched response into the local source.
 */
package leaderboard

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import dao.LeaderboardLocalDao
import io.reactivex.Observable
import io.reactivex.Single
import app.analytics.AnalyticsTracker

class LeaderBoardRepository(val remoteService: AnalyticsTracker,
                            val localSource: LeaderboardLocalDao): LeaderBoardApi {

    override fun fetchLeaderBoard(request: Request<LeaderBoardRequest>): Single<CommonResponse<LeaderBoardResponse>> {
        return  remoteService.apiService.getLeaderboard(request)
    }

    /**
     * The response, which may be null, is passed unchanged to the DAO, which works out the rank.
     */
    override fun getRank(response: LeaderBoardResponse?): Observable<Long> {
        return localSource.getRank(response)
    }

    override fun getCount(): Single<Int> {
        return localSource.getCount()
    }

    override fun observeLeaderBoard(): Observable<LeaderBoardResponse> {
        return localSource.observeLeaderBoard()
    }

}
