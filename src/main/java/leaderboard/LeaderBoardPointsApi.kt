/*
 * Declares leaderboard points access. getPointsCount yields one count, observePoints yields a
 * stream of point entries, and fetchLeaderBoardPoints yields one array-wrapped response per
 * request.
 */
package leaderboard

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.Observable
import io.reactivex.Single

interface LeaderBoardPointsApi {
    fun getPointsCount(): Single<Int>
    fun observePoints(): Observable<LeaderBoardPointsResponse>
    fun fetchLeaderBoardPoints(request: Request<LeaderBoardPointRequest>): Single<CommonArrayResponse<LeaderBoardPointsResponse>>
}
