/*
 * Fetches contest lists, entry contests and contest responses and submits quiz answers, each on an
 * IO thread with results delivered on the main thread. loadContests and loadContestDetail wrap the
 * API reply or error in their own result type, emit Loading first and hand the values to
 * ContestListCallback or ContestResponseCallback; fetchContestResponses subscribes a callback to a
 * stream the repository builds; submitQuiz handles its results inline. handleRespnse maps
 * ResponseContestResult values onto loadingState, one of two response holders, or errorResponse.
 * All subscriptions live in disposables until onCleared.
 */
package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callbacks.ContestListCallback
import callbacks.ContestResponseCallback
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.feed.data.ContestRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ContestViewModel(val contestUseCase: ContestRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    val loadingState = MutableLiveData<Boolean>()
    val contestResponse = MutableLiveData<CommonResponse<ContestResponse>>()
    val entryContestResponse = MutableLiveData<CommonResponse<EntryContestResponse>>()
    val responseContestResponse = MutableLiveData<CommonResponse<ResponseContestResponse>>()
    val quizContestResponse = MutableLiveData<CommonResponse<QuizContestResponse>>()
    val contestDetailResponse = MutableLiveData<CommonResponse<ContestDetailResponse>>()
    val responseContestResponse2 = MutableLiveData<CommonResponse<ResponseContestResponse>>()
    val quizContestResponse2 = MutableLiveData<CommonResponse<QuizContestResponse>>()
    val quizContestItem = MutableLiveData<CommonResponse<QuizContestItem>>()
    val errorResponse = MutableLiveData<Error>()

    fun loadContests(contestRequest: Request<ContestRequest>) {
        // The list and the entries calls each map to their own result type, with its own Loading.
        val contests = contestUseCase.api.getContests(contestRequest).toObservable()
        // onErrorReturn turns a failed request into ContestResult.Failure and completes the
        // stream, so the callback, built with this model and 3, never receives onError.
        contests.map<ContestRepository.ContestResult> { ContestRepository.ContestResult.Success(it) }
                .onErrorReturn { ContestRepository.ContestResult.Failure(it) }
                .startWith(ContestRepository.ContestResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContestListCallback(this, 3)).addTo(
            disposables
        )
    }

    fun loadContestDetail(contestRequest: Request<ContestRequest>) {
        // Calls getEntryContests and wraps the reply as EntryContestResult; the
        // ContestResponseCallback here is built with 2, where fetchContestResponses passes 0.
        val contestDetail = contestUseCase.api.getEntryContests(contestRequest).toObservable()
        contestDetail.map<ContestRepository.EntryContestResult> { ContestRepository.EntryContestResult.Success(it) }
                .onErrorReturn { ContestRepository.EntryContestResult.Failure(it) }
                .startWith(ContestRepository.EntryContestResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContestResponseCallback(this, 2)).addTo(
            disposables
        )
    }

    fun fetchContestResponses(responseRequest: Request<ContestRequest>) {
        // The stream comes ready from fetchResponseContest, called with false; no map,
        // onErrorReturn or startWith is added here, only the thread switch.
        contestUseCase.fetchResponseContest(responseRequest, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContestResponseCallback(this, 0)).addTo(
            disposables
        )
    }

    /**
     * Sends a quiz contest's answers (contests/submit-quiz): the scored entry goes to quizContestItem,
     * a failure to errorResponse, as the other calls' Failure does.
     */
    fun submitQuiz(request: Request<ContestRequest>) {
        // The subscriber is an onNext lambda with no onError handler; request errors still reach
        // it because onErrorReturn turns them into a Failure value. Loading sets loadingState
        // true, and neither Success nor Failure resets it.
        contestUseCase.api.submitQuiz(request).toObservable()
                .map<ContestRepository.QuizAnswerResult> { ContestRepository.QuizAnswerResult.Success(it) }
                .onErrorReturn { ContestRepository.QuizAnswerResult.Failure(it) }
                .startWith(ContestRepository.QuizAnswerResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is ContestRepository.QuizAnswerResult.Loading -> loadingState.value = true
                        is ContestRepository.QuizAnswerResult.Success -> quizContestItem.value = result.quizAnswerResponse
                        is ContestRepository.QuizAnswerResult.Failure -> errorResponse.value = Error().apply {
                            // as? gives null for any non-HTTP throwable, so the code falls back to
                            // ""; a 500 reply gives "500".
                            code = (result.throwable as? HttpException)?.code()?.toString() ?: ""
                            // HttpException's status message wins; otherwise the throwable's own
                            // message is used, which may be null, e.g. an IOException("boom")
                            // gives "boom".
                            message = (result.throwable as? HttpException)?.message() ?: result.throwable.message
                        }
                    }
                }.addTo(disposables)
    }

    /**
     * isQuiz picks which of the two ResponseContestResponse LiveData receives a Success, so
     * observers must watch the matching one.
     */
    fun handleRespnse(result: ContestRepository.ResponseContestResult, isQuiz: Boolean) {
        when (result) {
            is ContestRepository.ResponseContestResult.Loading -> {
                // Only Loading sets loadingState; Success and Failure leave it unchanged.
                loadingState.value = true
            }
            is ContestRepository.ResponseContestResult.Success -> {
                // isQuiz true sends the reply to responseContestResponse2, false to
                // responseContestResponse; the other holder keeps its old value.
                if (isQuiz) {
                    responseContestResponse2.value = result.responseContestResponse
                } else {
                    responseContestResponse.value = result.responseContestResponse
                }
            }
            is ContestRepository.ResponseContestResult.Failure -> {
                // Unlike submitQuiz, a Throwable that is not an Exception leaves code and message
                // at Error()'s defaults; a 403 HttpException gives code "403", any other Exception
                // gives code "".
                val error = Error()
                if (result.throwable is HttpException) {
                    error.code = (result.throwable as HttpException).code().toString()
                    error.message = (result.throwable as HttpException).message()
                } else if (result.throwable is Exception) {
                    error.code = ""
                    error.message = (result.throwable as Exception).message
                }
                errorResponse.value = error
            }
        }
    }

    override fun onCleared() {
        // Disposes every pending contest call.
        disposables.clear()
        super.onCleared()
    }
}
