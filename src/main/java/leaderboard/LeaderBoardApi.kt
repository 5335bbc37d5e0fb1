package leaderboard

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import reactive.core.AbstractObservable
import reactive.core.AbstractSingle

interface LeaderBoardApi {

    fun fetchLeaderBoard(request: Request<LeaderBoardRequest>): AbstractSingle<CommonResponse<LeaderBoardResponse>>
    /**
     * Takes a nullable response; the repository passes it to the local DAO unchanged, null
     * included.
     */
    fun getRank(response: LeaderBoardResponse?): AbstractObservable<Long>
    fun getCount(): AbstractSingle<Int>
    fun observeLeaderBoard(): AbstractObservable<LeaderBoardResponse>

}
