/*
 * Runs the feed-likes, like and delete calls for a contest entry and keeps their outcomes in
 * public LiveData. loadFeedLikes and likeFeed wrap the API reply or error in a result type, emit
 * Loading first and deliver on the main thread to ContestOptionsCallback; deleteContest subscribes
 * ContestOptionsActionCallback to a stream contestAction builds. handleResult turns
 * ContestOptionsResult values into loadingState, feedLikesResponse or errorResponse updates. All
 * subscriptions go to disposables, which screens also reach as compositeDisposable.
 */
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
import app.feed.data.ContestOptionsRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ContestOptionsViewModel(val repository: ContestOptionsRepository) : ViewModel() {

    val disposables = CompositeDisposable()

    /** The subscriptions of this model's calls (disposables), under the name screens add theirs by. */
    val compositeDisposable: CompositeDisposable
        get() = disposables
    val loadingState = MutableLiveData<Boolean>()
    val deleteResponse = MutableLiveData<CommonResponse<Any>>()
    val updateResponse = MutableLiveData<CommonResponse<Any>>()
    // Carries this model's likes reply (CommonResponse) and the likes sheet's own load states
    // (ContestOptionsRepository.Event).
    val feedLikesResponse = MutableLiveData<Any?>()
    val likeResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val unlikeResponse = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val errorResponse = MutableLiveData<Error>()

    /**
     * onErrorReturn makes a failed call a Failure value that completes the stream, and startWith
     * emits Loading first; the callback is built with this model and 2, where likeFeed passes 1.
     */
    fun loadFeedLikes(data: Request<FeedRequest>) {
        val feedLikes = repository.api.getFeedLikes(data).toObservable()
        feedLikes.map<ContestOptionsRepository.ContestOptionsResult> { ContestOptionsRepository.ContestOptionsResult.Success(it) }
                .onErrorReturn { ContestOptionsRepository.ContestOptionsResult.Failure(it) }
                .startWith(ContestOptionsRepository.ContestOptionsResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContestOptionsCallback(this, 2)).addTo(
            disposables
        )
    }

    /**
     * Likes or unlikes an entry (contests/feed/like); the reply goes to likeResponse.
     */
    fun likeFeed(request: Request<FeedRequest>) {
        // Loading, then Success or Failure, reach a ContestOptionsCallback built with this model
        // and 1, on the main thread.
        repository.api.likeFeed(request).toObservable()
                .map<ContestOptionsRepository.LikeResult> { ContestOptionsRepository.LikeResult.Success(it) }
                .onErrorReturn { ContestOptionsRepository.LikeResult.Failure(it) }
                .startWith(ContestOptionsRepository.LikeResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContestOptionsCallback(this, 1)).addTo(
            disposables
        )
    }

    fun deleteContest(deleteContestRequest: Request<ContestRequest>) {
        // No map, onErrorReturn or startWith here: contestAction returns the stream already built,
        // with "delete" as the action, and only the thread switch is added before
        // ContestOptionsActionCallback takes it.
        repository.contestAction(deleteContestRequest, "delete")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContestOptionsActionCallback(this, 2)).addTo(
            disposables
        )
    }

    /**
     * Called with each ContestOptionsResult; only Loading touches loadingState, so Success and
     * Failure leave it true unless something else resets it.
     */
    fun handleResult(result: ContestOptionsRepository.ContestOptionsResult) {
        when (result) {
            is ContestOptionsRepository.ContestOptionsResult.Loading -> {
                loadingState.value = true
            }
            is ContestOptionsRepository.ContestOptionsResult.Success -> {
                feedLikesResponse.value = result.response
            }
            is ContestOptionsRepository.ContestOptionsResult.Failure -> {
                // The Error's fields start at their defaults; a 404 HttpException yields code
                // "404" and its status message, any other Exception yields code "" and its own
                // message, and a Throwable that is not an Exception keeps the defaults.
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
        // Disposes every pending call, including subscriptions screens added through
        // compositeDisposable, since both names refer to the same container.
        disposables.clear()
    }
}
