package com.torritra.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.feed.handlers.FeedActionConsumer
import app.feed.handlers.FeedLoadConsumer
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import app.feed.data.FeedRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Each fetch wraps a repository call in FeedRepository state types (Loading, Success, Failure) and
 * passes it to FeedLoadConsumer or FeedActionConsumer, along with this view model and an integer
 * that differs per call.
 */
class FeedViewModel(
    private val feedUseCase: FeedRepository
) : ViewModel() {

    /**
     * Every subscription made by the fetch methods is passed along with this field.
     */
    private val compositeDisposable = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val feedResult = MutableLiveData<CommonResponse<FeedResponse>>()
    val feedItemResult = MutableLiveData<CommonResponse<FeedItem>>()
    val feedLikeResult = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val feedUnlikeResult = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val feedUsersResult = MutableLiveData<CommonArrayResponse<UserResponseVo>>()
    val commentResult = MutableLiveData<CommonResponse<CommentResponse>>()
    val commentsItemResult = MutableLiveData<CommonResponse<CommentsItem>>()
    val contestCommentResult = MutableLiveData<CommonResponse<ContestCommentResponse>>()
    val contestCommentUpdateResult = MutableLiveData<CommonResponse<ContestCommentResponse>>()
    val likesResult = MutableLiveData<CommonResponse<LikesResponse>>()
    val voteResult = MutableLiveData<CommonResponse<VoteResponse>>()
    val commentDeleteResult = MutableLiveData<CommonResponse<CommentsItem>>()
    val error = MutableLiveData<Error>()
    /**
     * feedsList holds a plain list rather than a CommonResponse wrapper.
     */
    val feedsList = MutableLiveData<List<FeedsItem>>()
    val tagsResult = MutableLiveData<CommonArrayResponse<String>>()
    val interestsResult = MutableLiveData<CommonResponse<InterestsResponse>>()
    val feedPostResult = MutableLiveData<CommonResponse<FeedsItem>>()

    /**
     * Feeds and feed posts require a FeedRequest payload; the other fetches accept a Request of
     * any payload type.
     */
    fun fetchFeeds(request: Request<FeedRequest>) {
        val feedsCall = ObservableOnErrorReturn<FeedRepository.FeedState>(
            ObservableMap(feedUseCase.repository.getFeeds(request).toObservable()) { FeedRepository.FeedState.Success(it) }
        ) { FeedRepository.FeedState.Failure(it) }
            .startWith(FeedRepository.FeedState.Loading)

        feedsCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedLoadConsumer(this, 5)).addTo(
            compositeDisposable
        )
    }

    fun fetchFeedPosts(request: Request<FeedRequest>) {
        val feedsPostsCall = ObservableOnErrorReturn<FeedRepository.FeedPostsState>(
            ObservableMap(feedUseCase.repository.getFeedPosts(request).toObservable()) { FeedRepository.FeedPostsState.Success(it) }
        ) { FeedRepository.FeedPostsState.Failure(it) }
            .startWith(FeedRepository.FeedPostsState.Loading)

        feedsPostsCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedLoadConsumer(this, 2)).addTo(
            compositeDisposable
        )

    }


    fun fetchComments(commentRequest: Request<*>) {
        val commentsCall = ObservableOnErrorReturn<FeedRepository.CommentsState>(
            ObservableMap(feedUseCase.repository.getComments(commentRequest).toObservable()) { FeedRepository.CommentsState.Success(it) }
        ) { FeedRepository.CommentsState.Failure(it) }
            .startWith(FeedRepository.CommentsState.Loading)

        commentsCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedLoadConsumer(this, 1)).addTo(
            compositeDisposable
        )
    }

    /**
     * Likes and votes go to FeedActionConsumer, while feeds, posts, comments and interests go to
     * FeedLoadConsumer.
     */
    fun fetchFeedLikes(feedLikeRequest: Request<*>) {
        val feedLikesCall = ObservableOnErrorReturn<FeedRepository.FeedLikesState>(
            ObservableMap(feedUseCase.repository.getFeedLikes(feedLikeRequest).toObservable()) { FeedRepository.FeedLikesState.Success(it) }
        ) { FeedRepository.FeedLikesState.Failure(it) }
            .startWith(FeedRepository.FeedLikesState.Loading)

        feedLikesCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedActionConsumer(this, 0)).addTo(
            compositeDisposable
        )
    }

    fun fetchVotes(request: Request<*>) {
        val feedsCall = ObservableOnErrorReturn<FeedRepository.VotesState>(
            ObservableMap(feedUseCase.repository.getVotes(request).toObservable()) { FeedRepository.VotesState.Success(it) }
        ) { FeedRepository.VotesState.Failure(it) }
            .startWith(FeedRepository.VotesState.Loading)

        feedsCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedActionConsumer(this, 6)).addTo(
            compositeDisposable
        )
    }

    fun fetchInterests(request: Request<*>) {
        val interestsLocal = ObservableOnErrorReturn<FeedRepository.InterestsState>(
            ObservableMap(feedUseCase.repository.getInterests(request).toObservable()) { FeedRepository.InterestsState.Success(it) }
        ) { FeedRepository.InterestsState.Failure(it) }
            .startWith(FeedRepository.InterestsState.Loading)

        interestsLocal.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedLoadConsumer(this, 3)).addTo(
            compositeDisposable
        )

    }

    // isContest sends the response to contestCommentUpdateResult instead of contestCommentResult
    fun handleResult(result: FeedRepository.FeedState, isContest: Boolean) {

        // LiveData.value is set directly here, so this must run on the main thread.
        when (result) {
            is FeedRepository.FeedState.Loading -> {
                loading.value = true
            }
            is FeedRepository.FeedState.Success -> {
                // Each success updates only one of the two contest fields; the other keeps its
                // previous value.
                if (isContest) contestCommentUpdateResult.value = result.data else
                contestCommentResult.value = result.data
            }

            is FeedRepository.FeedState.Failure -> {
                // A fresh Error is built for each failure, so observers receive a new object every
                // time.
                val e = Error()
                when (result.throwable) {
                    is HttpException -> {
                        // The HTTP status becomes a string, so a 404 gives "404"; message() is the
                        // HTTP reason text.
                        e.code = result.throwable.code().toString()
                        e.message = result.throwable.message()
                    }
                    is Exception -> {
                        // Non-HTTP failures get an empty code, which sets them apart from server
                        // errors; their message may be null.
                        e.code = ""
                        e.message = result.throwable.message
                    }
                }

                // Throwables that are not an Exception match neither branch, yet an Error with its
                // default fields is still posted.
                error.value = e
            }
        }
    }

    override fun onCleared() {
    }
}
