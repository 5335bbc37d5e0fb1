/*
 * Drives the feed screens by wrapping each repository call as a stream of states: Loading first,
 * then Success or Failure. Each stream runs on the io scheduler and hands its states, on the main
 * thread, to FeedActionConsumer or FeedLoadConsumer, built with this view model and a number.
 * handleResult shows how one such state is spread over the loading flag, the two contest comment
 * fields and error. Every subscription goes into compositeDisposable, which onCleared clears, so
 * nothing is delivered after the view model ends.
 */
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
import com.torritra.models.feeds.PreviewLinkResponse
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
 * Takes the repository as its only dependency; feedRepository and repository return this same
 * instance, so all three names reach one object.
 */
class FeedViewModel(
    @JvmField val feedUseCase: FeedRepository
) : ViewModel() {

    /**
     * The screens that build their own feed calls read the use case under this name.
     */
    val feedRepository: FeedRepository get() = feedUseCase

    /** The feed repository (feedUseCase), under the name the likes sheet reaches it by. */
    val repository: FeedRepository get() = feedUseCase

    /**
     * Holds every subscription started by the fetch methods; clear in onCleared disposes them and
     * leaves the container usable, unlike dispose.
     */
    @JvmField val compositeDisposable = CompositeDisposable()

    /**
     * Set to true when handleResult sees Loading; handleResult leaves it unchanged on Success and
     * Failure.
     */
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val feedResult = MutableLiveData<CommonResponse<FeedResponse>>()
    @JvmField val feedItemResult = MutableLiveData<CommonResponse<FeedItem>>()
    @JvmField val feedLikeResult = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    @JvmField val feedUnlikeResult = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    @JvmField val feedUsersResult = MutableLiveData<CommonArrayResponse<UserResponseVo>>()
    @JvmField val commentResult = MutableLiveData<CommonResponse<CommentResponse>>()
    @JvmField val commentsItemResult = MutableLiveData<CommonResponse<CommentsItem>>()
    @JvmField val contestCommentResult = MutableLiveData<CommonResponse<ContestCommentResponse>>()
    @JvmField val contestCommentUpdateResult = MutableLiveData<CommonResponse<ContestCommentResponse>>()
    @JvmField val likesResult = MutableLiveData<FeedRepository.Event>()
    @JvmField val voteResult = MutableLiveData<CommonResponse<VoteResponse>>()
    @JvmField val commentDeleteResult = MutableLiveData<CommonResponse<CommentsItem>>()
    @JvmField val error = MutableLiveData<Error>()
    @JvmField val feedsList = MutableLiveData<List<FeedsItem>>()
    @JvmField val tagsResult = MutableLiveData<CommonArrayResponse<String>>()
    @JvmField val interestsResult = MutableLiveData<CommonResponse<InterestsResponse>>()
    @JvmField val feedPostResult = MutableLiveData<CommonResponse<FeedsItem>>()
    @JvmField val linkValidateResult = MutableLiveData<CommonResponse<PreviewLinkResponse>>()

    /**
     * Builds the same chain as map followed by onErrorReturn, from the RxJava operator classes
     * directly. The result of fetchContestComments becomes CommentListState.Success and any error
     * becomes a Failure item. startWith puts Loading ahead of both, so a subscriber sees Loading,
     * then Success or Failure, and the call's error never arrives as an error signal.
     */
    fun fetchFeeds(request: Request<FeedRequest>) {
        val feedsCall = ObservableOnErrorReturn<FeedRepository.CommentListState>(
            ObservableMap(feedUseCase.repository.fetchContestComments(request).toObservable()) { FeedRepository.CommentListState.Success(it) }
        ) { FeedRepository.CommentListState.Failure(it) }
            .startWith(FeedRepository.CommentListState.Loading)

        // subscribeOn moves the repository call onto the io scheduler, and observeOn delivers
        // every state, Loading included, on the main thread, where LiveData values may be set
        // directly; the states go to FeedActionConsumer with 5.
        feedsCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedActionConsumer(this, 5)).addTo(
            compositeDisposable
        )
    }

    /**
     * Fetches one post by its id (the notification list opens a post this way); the post goes to
     * feedPostResult.
     */
    @JvmName("fetchFeedDetails")
    fun fetchFeedLikes(request: Request<com.torritra.models.feeds.FeedDetailsRequst>) {
        // Same state chain for getFeedDetails, typed FeedPostFetchState and passed to
        // FeedLoadConsumer with 0.
        ObservableOnErrorReturn<FeedRepository.FeedPostFetchState>(
            ObservableMap(feedUseCase.repository.getFeedDetails(request).toObservable()) { FeedRepository.FeedPostFetchState.Success(it) }
        ) { FeedRepository.FeedPostFetchState.Failure(it) }
            .startWith(FeedRepository.FeedPostFetchState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FeedLoadConsumer(this, 0)).addTo(
                compositeDisposable
            )
    }

    /**
     * Runs the repository's fetchHashtags call, wrapped as TagsState, and gives the states to
     * FeedLoadConsumer with 2; fetchVotes also passes 2, but to FeedActionConsumer, a different
     * class.
     */
    fun fetchFeedPosts(request: Request<FeedRequest>) {
        val feedsPostsCall = ObservableOnErrorReturn<FeedRepository.TagsState>(
            ObservableMap(feedUseCase.repository.fetchHashtags(request).toObservable()) { FeedRepository.TagsState.Success(it) }
        ) { FeedRepository.TagsState.Failure(it) }
            .startWith(FeedRepository.TagsState.Loading)

        feedsPostsCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedLoadConsumer(this, 2)).addTo(
            compositeDisposable
        )

    }


    /**
     * Runs the repository's unlikeFeed call with the given request, wrapped as FeedUnlikeState,
     * and gives the states to FeedActionConsumer with 1.
     */
    fun fetchComments(commentRequest: Request<FeedRequest>) {
        val commentsCall = ObservableOnErrorReturn<FeedRepository.FeedUnlikeState>(
            ObservableMap(feedUseCase.repository.unlikeFeed(commentRequest).toObservable()) { FeedRepository.FeedUnlikeState.Success(it) }
        ) { FeedRepository.FeedUnlikeState.Failure(it) }
            .startWith(FeedRepository.FeedUnlikeState.Loading)

        commentsCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedActionConsumer(this, 1)).addTo(
            compositeDisposable
        )
    }

    fun fetchFeedLikes(feedLikeRequest: Request<FeedRequest>) {
        val feedLikesCall = ObservableOnErrorReturn<FeedRepository.FeedLikeState>(
            ObservableMap(feedUseCase.repository.likeFeed(feedLikeRequest).toObservable()) { FeedRepository.FeedLikeState.Success(it) }
        ) { FeedRepository.FeedLikeState.Failure(it) }
            .startWith(FeedRepository.FeedLikeState.Loading)

        feedLikesCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedActionConsumer(this, 3)).addTo(
            compositeDisposable
        )
    }

    /**
     * Runs voteOnPoll, wrapped as VoteState, for FeedActionConsumer with 2.
     */
    fun fetchVotes(request: Request<FeedRequest>) {
        val feedsCall = ObservableOnErrorReturn<FeedRepository.VoteState>(
            ObservableMap(feedUseCase.repository.voteOnPoll(request).toObservable()) { FeedRepository.VoteState.Success(it) }
        ) { FeedRepository.VoteState.Failure(it) }
            .startWith(FeedRepository.VoteState.Loading)

        feedsCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedActionConsumer(this, 2)).addTo(
            compositeDisposable
        )
    }

    /**
     * feed/introduction/interest: the viewer says they are interested in an introduction; the
     * people interested in it go to feedUsersResult (FeedLoadConsumer kind 1).
     */
    fun fetchInterested(request: Request<FeedRequest>) {
        // The request goes through the repository's fetchUsers call, wrapped as FeedUsersState,
        // with Loading first as in the other fetches.
        ObservableOnErrorReturn<FeedRepository.FeedUsersState>(
            ObservableMap(feedUseCase.repository.fetchUsers(request).toObservable()) { FeedRepository.FeedUsersState.Success(it) }
        ) { FeedRepository.FeedUsersState.Failure(it) }
            .startWith(FeedRepository.FeedUsersState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FeedLoadConsumer(this, 1)).addTo(
                compositeDisposable
            )
    }

    /**
     * Runs fetchInterests, wrapped as InterestsState, for FeedLoadConsumer with 5; fetchFeeds also
     * passes 5, but to FeedActionConsumer.
     */
    fun fetchInterests(request: Request<FeedRequest>) {
        val interestsLocal = ObservableOnErrorReturn<FeedRepository.InterestsState>(
            ObservableMap(feedUseCase.repository.fetchInterests(request).toObservable()) { FeedRepository.InterestsState.Success(it) }
        ) { FeedRepository.InterestsState.Failure(it) }
            .startWith(FeedRepository.InterestsState.Loading)

        interestsLocal.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedLoadConsumer(this, 5)).addTo(
            compositeDisposable
        )

    }

    // isContest sends the response to contestCommentUpdateResult instead of contestCommentResult
    fun handleResult(result: FeedRepository.CommentListState, isContest: Boolean) {

        // Writes LiveData through value, which Android allows only on the main thread, so callers
        // must be there, as the chains above are after observeOn.
        when (result) {
            is FeedRepository.CommentListState.Loading -> {
                loading.value = true
            }
            is FeedRepository.CommentListState.Success -> {
                if (isContest) contestCommentUpdateResult.value = result.result else
                contestCommentResult.value = result.result
            }

            is FeedRepository.CommentListState.Failure -> {
                val e = Error()
                // HttpException is tested before Exception because it is itself an Exception; in
                // the other order an HTTP failure would lose its status. For example, status 404
                // becomes code "404" with the response's status message.
                when (result.throwable) {
                    is HttpException -> {
                        e.code = result.throwable.code().toString()
                        e.message = result.throwable.message()
                    }
                    is Exception -> {
                        // Other exceptions carry no HTTP status, so only their own message is
                        // copied; a Throwable that is not an Exception matches neither branch, and
                        // e keeps what Error() gave it.
                        e.code = ""
                        e.message = result.throwable.message
                    }
                }

                // error is set on every Failure, whichever branch ran.
                error.value = e
            }
        }
    }

    /**
     * Disposes every running fetch first, so no state reaches a consumer or LiveData once the view
     * model is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
