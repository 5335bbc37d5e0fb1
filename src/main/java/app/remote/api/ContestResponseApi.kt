package app.remote.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import io.reactivex.Single

/**
 * Server calls that submit to a contest: a response to a response contest, and an entry to any
 * other contest.
 */
interface ContestResponseApi {

    fun createResponse(request: Request<ResponseContestItem>): Single<CommonResponse<CreateResponseContest>>

    fun createContest(request: Request<ContestRequest>): Single<CommonResponse<ResponseContestItem>>
}
