package app.feed.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.leaderboard.LeaderBoardResponse
import leaderboard.LeaderBoardRepository

/**
 * Leaderboard use case: the repository that fetches a page (event/leaderboard) and keeps the last
 * one, and the states one load goes through.
 */
class LeaderBoardState(val repository: LeaderBoardRepository) {

    sealed class LeaderBoardResult {
        object Loading : LeaderBoardResult()
        class Success(@JvmField val response: CommonResponse<LeaderBoardResponse>) : LeaderBoardResult()
        class SuccessFromDb(@JvmField val data: LeaderBoardResponse) : LeaderBoardResult()
        class Failure(@JvmField val throwable: Throwable) : LeaderBoardResult()
    }
}
