package app.remote.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse
import io.reactivex.Single

/**
 * Server calls of the contest screens. winners picks a contest's winners instead of its quiz
 * questions or its responses.
 */
interface ContestApi {

    fun getContests(request: Request<ContestRequest>): Single<CommonResponse<ContestResponse>>

    fun getContestDetail(request: Request<ContestRequest>): Single<CommonResponse<ContestDetailResponse>>

    fun getEntryContests(request: Request<ContestRequest>): Single<CommonResponse<EntryContestResponse>>

    fun getQuizContests(request: Request<ContestRequest>, winners: Boolean): Single<CommonResponse<QuizContestResponse>>

    fun getResponseContests(request: Request<ContestRequest>, winners: Boolean): Single<CommonResponse<ResponseContestResponse>>

    /** A quiz contest's answers (contests/submit-quiz); the answer is the user's scored entry. */
    fun submitQuiz(request: Request<ContestRequest>): Single<CommonResponse<QuizContestItem>>
}
