package leaderboard

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import reactive.core.AbstractObservable
import reactive.core.AbstractSingle

/**
 * Count and live stream of stored points, plus a one-shot fetch wrapped in a CommonArrayResponse.
 */
interface LeaderBoardPointsApi {
    fun getPointsCount(): AbstractSingle<Int>
    fun observePoints(): AbstractObservable<LeaderBoardPointsResponse>
    fun fetchLeaderBoardPoints(request: Request<LeaderBoardPointRequest>): AbstractSingle<CommonArrayResponse<LeaderBoardPointsResponse>>
}
