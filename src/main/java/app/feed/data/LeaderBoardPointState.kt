package app.feed.data

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import leaderboard.LeaderBoardPointsRepository

/**
 * Leaderboard points use case: the repository of the points table (event/leaderboard/points) and
 * the states one load goes through.
 */
class LeaderBoardPointState(val repository: LeaderBoardPointsRepository) {

    sealed class LeaderBoardPointResult {
        object Loading : LeaderBoardPointResult()
        class Success(@JvmField val response: CommonArrayResponse<LeaderBoardPointsResponse>) : LeaderBoardPointResult()
        class SuccessFromDb(@JvmField val data: LeaderBoardPointsResponse) : LeaderBoardPointResult()
        class Failure(@JvmField val throwable: Throwable) : LeaderBoardPointResult()
    }
}
