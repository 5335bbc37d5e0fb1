/*
 * Wraps ContestApi requests as RxJava Observables of sealed result types, so a caller can drive
 * loading, data and error states from one stream. Six result hierarchies are declared, each with a
 * Loading singleton, a Success holding the CommonResponse and a Failure holding the error. In this
 * class only the quiz and response contest hierarchies are produced, by fetchQuizContest and
 * fetchResponseContest. Both build the same pipeline: convert the API call to an Observable, map
 * each value to Success, replace an error with Failure, and put Loading in front.
 */
package app.feed.data

import app.remote.api.ContestApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse
import io.reactivex.Observable

/**
 * Contest repository.
 *
 * Each call emits Loading first, then Success with the API response or Failure with the error.
 */
class ContestRepository(val api: ContestApi) {

    // ── 1. Contest ───────────────────────────────────────────────────────────

    sealed class ContestResult {
        object Loading : ContestResult()
        data class Success(val contestResponse: CommonResponse<ContestResponse>) : ContestResult()
        data class Failure(val throwable: Throwable) : ContestResult()
    }

    // ── 2. Quiz contest ───────────────────────────────────────────────────────

    sealed class QuizContestResult {
        object Loading : QuizContestResult()
        data class Success(val contestResponse: CommonResponse<QuizContestResponse>) : QuizContestResult()
        data class Failure(val throwable: Throwable) : QuizContestResult()
    }

    /**
     * The upcoming flag goes unchanged to getQuizContests. The cast to QuizContestResult widens
     * each Success to the base type, so that onErrorReturn and startWith can add Failure and
     * Loading to a stream of one type; a successful request yields Loading, then
     * Success(response).
     */
    fun fetchQuizContest(
        request: Request<ContestRequest>,
        upcoming: Boolean
    ): Observable<QuizContestResult> =
        api.getQuizContests(request, upcoming)
            .toObservable()
            .map { QuizContestResult.Success(it) as QuizContestResult }
            .onErrorReturn {
                // onErrorReturn turns an API error into a Failure item and then completes the
                // stream, so the error reaches subscribers as a value rather than through onError.
                QuizContestResult.Failure(it) as QuizContestResult
            }
            .startWith(QuizContestResult.Loading)

    // ── 3. Entry contest ─────────────────────────────────────────────────────

    sealed class EntryContestResult {
        object Loading : EntryContestResult()
        data class Success(val contestResponse: CommonResponse<EntryContestResponse>) : EntryContestResult()
        data class Failure(val throwable: Throwable) : EntryContestResult()
    }

    // ── 4. Contest detail ────────────────────────────────────────────────────

    sealed class ContestDetailResult {
        object Loading : ContestDetailResult()
        data class Success(val contestDetailResponse: CommonResponse<ContestDetailResponse>) : ContestDetailResult()
        data class Failure(val throwable: Throwable) : ContestDetailResult()
    }

    // ── 5. Response contest ──────────────────────────────────────────────────

    sealed class ResponseContestResult {
        object Loading : ResponseContestResult()
        data class Success(val responseContestResponse: CommonResponse<ResponseContestResponse>) : ResponseContestResult()
        data class Failure(val throwable: Throwable) : ResponseContestResult()
    }

    /**
     * Same pipeline as fetchQuizContest, but calls getResponseContests; a failing request shows
     * subscribers Loading followed by Failure(error).
     */
    fun fetchResponseContest(
        request: Request<ContestRequest>,
        upcoming: Boolean
    ): Observable<ResponseContestResult> =
        api.getResponseContests(request, upcoming)
            .toObservable()
            .map { ResponseContestResult.Success(it) as ResponseContestResult }
            .onErrorReturn {
                ResponseContestResult.Failure(it) as ResponseContestResult
            }
            .startWith(ResponseContestResult.Loading)

    // ── 6. Quiz answer ───────────────────────────────────────────────────────

    sealed class QuizAnswerResult {
        object Loading : QuizAnswerResult()
        data class Success(val quizAnswerResponse: CommonResponse<QuizContestItem>) : QuizAnswerResult()
        data class Failure(val throwable: Throwable) : QuizAnswerResult()
    }
}
