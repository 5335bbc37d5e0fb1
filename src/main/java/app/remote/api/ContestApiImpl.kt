/*
 * Implements ContestApi by handing each request, unchanged, to a method of the EventApiService
 * that the tracker's apiService holds. The cast is made anew on every call, so each call uses the
 * service the tracker has at that moment. The returned Single is passed on as it is, with no
 * threading or error handling added here. Two calls pick between two endpoints by their winners
 * flag.
 */
package app.remote.api

import api.EventApiService
import app.analytics.AnalyticsTracker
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
 * Sends the contest calls through the tracker's EventApiService.
 */
class ContestApiImpl(private val client: AnalyticsTracker) : ContestApi {

    override fun getContests(request: Request<ContestRequest>): Single<CommonResponse<ContestResponse>> =
        (client.apiService as EventApiService).listContests(request)

    override fun getContestDetail(request: Request<ContestRequest>): Single<CommonResponse<ContestDetailResponse>> =
        (client.apiService as EventApiService).getContestDetails(request)

    override fun getEntryContests(request: Request<ContestRequest>): Single<CommonResponse<EntryContestResponse>> =
        (client.apiService as EventApiService).listContestEntries(request)

    /**
     * When winners is true this asks for the quiz winners (listQuizWinners); when false, it asks
     * for the contest's quizzes. Both answers use the QuizContestResponse type.
     */
    override fun getQuizContests(request: Request<ContestRequest>, winners: Boolean): Single<CommonResponse<QuizContestResponse>> =
        if (winners) (client.apiService as EventApiService).listQuizWinners(request)
        else (client.apiService as EventApiService).listContestQuizzes(request)

    /**
     * Makes the same choice for response contests: listContestWinners when winners is true, else
     * listContestResponses.
     */
    override fun getResponseContests(request: Request<ContestRequest>, winners: Boolean): Single<CommonResponse<ResponseContestResponse>> =
        if (winners) (client.apiService as EventApiService).listContestWinners(request)
        else (client.apiService as EventApiService).listContestResponses(request)

    /**
     * Posts the ContestRequest through submitContestQuiz and passes on the QuizContestItem from
     * the answer.
     */
    override fun submitQuiz(request: Request<ContestRequest>): Single<CommonResponse<QuizContestItem>> =
        (client.apiService as EventApiService).submitContestQuiz(request)
}
