/*
 * Declares leaderboard access. fetchLeaderBoard returns a one-shot Single wrapped in
 * CommonResponse, while getRank, getCount and observeLeaderBoard give a stream of ranks, a
 * one-shot count and a stream of entries.
 */
package leaderboard

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import io.reactivex.Observable
import io.reactivex.Single

interface LeaderBoardApi {

    fun fetchLeaderBoard(request: Request<LeaderBoardRequest>): Single<CommonResponse<LeaderBoardResponse>>
    fun getRank(response: LeaderBoardResponse?): Observable<Long>
    fun getCount(): Single<Int>
    fun observeLeaderBoard(): Observable<LeaderBoardResponse>

}
