package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callbacks.ContestOptionsActionCallback
import callbacks.ContestOptionsCallback
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import mappers.ErrorMappers
import mappers.SuccessMappers
import app.feed.data.ContestOptionsRepository

class ContestOptionsViewModel(private val contestOptionsUseCase: ContestOptionsRepository) : ViewModel() {

    val disposables = wi.a_2(0)
    val loadingState = MutableLiveData<Boolean>()
    val deleteResponse = MutableLiveData<CommonResponse<Any>>()
    val updateResponse = MutableLiveData<CommonResponse<Any>>()
    val feedLikesResponse = MutableLiveData<CommonResponse<ContestFeedLikesResponse>>()
    val likeResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val unlikeResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val errorResponse = MutableLiveData<Error>()

    fun loadFeedLikes(data: Request<FeedRequest>) {
        val feedLikes = contestOptionsUseCase.apiService.getFeedLikes(data).c()
        hd.a_2.a(
            m_2(k_2(feedLikes, SuccessMappers.FEED_LIKES), ErrorMappers.FEED_LIKES)
                .e(ContestOptionsRepository.FeedLikesResult.Loading)
                .h(ij.a_2.b)
                .c(vi.a_2.a())
                .f(ContestOptionsCallback(this, 2)),
            disposables
        )
    }

    fun deleteContest(deleteContestRequest: Request<ContestRequest>) {
        hd.a_2.a(
            contestOptionsUseCase.contestAction(deleteContestRequest, "delete")
                .h(ij.a_2.b)
                .c(vi.a_2.a())
                .f(ContestOptionsActionCallback(this, 2)),
            disposables
        )
    }

    /**
     * Maps one ContestOptionsResult onto LiveData; setting value must happen on the main thread.
     * Only Loading touches loadingState.
     */
    private fun handleResult(result: ContestOptionsRepository.ContestOptionsResult) {
        when (result) {
            is ContestOptionsRepository.ContestOptionsResult.Loading -> {
                loadingState.value = true
            }
            is ContestOptionsRepository.ContestOptionsResult.Success -> {
                // Success fills feedLikesResponse only; deleteResponse, updateResponse,
                // likeResponse and unlikeResponse are not set here.
                feedLikesResponse.value = result.response
            }
            is ContestOptionsRepository.ContestOptionsResult.Failure -> {
                val error = Error()
                // An HTTP failure keeps its status as text, e.g. 404 becomes code "404", together
                // with the HTTP message.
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
    }
}
