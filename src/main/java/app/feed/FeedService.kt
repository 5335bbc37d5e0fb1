/*
 * Declares the feed data operations that FeedServiceImpl supplies, wrapped in RxJava types. Only
 * getFeedLikes has a body. It is built on fetchLikes, so it follows whatever fetchLikes an
 * implementer provides, and an error from fetchLikes passes through its map untouched.
 */
package app.feed

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse
import io.reactivex.Maybe
import io.reactivex.Single
/**
 * Feed reads and actions. Every method except getFeeds takes a request and returns Single. getFeeds
 * takes no argument and returns Maybe.
 */
interface FeedService {
    fun fetchComment(request: Request<FeedRequest>):
            Single<CommonResponse<CommentsItem>>

    fun fetchInterests(request: Request<FeedRequest>):
            Single<CommonResponse<InterestsResponse>>

    /**
     * FeedServiceImpl answers this from its FeedCache rather than the API, so it needs no request.
     */
    fun getFeeds(): Maybe<List<FeedsItem>>

    fun fetchLikes(request: Request<FeedRequest>):
            Single<CommonResponse<LikesResponse>>

    /**
     * A page of a post's likes for the likes sheet (fetchLikes): the people in likedBy. The total
     * is known only when there is none (no page at all), then likesCount is 0.
     */
    fun getFeedLikes(request: Request<FeedRequest>): Single<com.torritra.models.common.RequestOnMain<com.torritra.models.feeds.LikesObject?>> =
        fetchLikes(request).map { response ->
            com.torritra.models.common.RequestOnMain(response.success?.data?.let { page ->
                com.torritra.models.feeds.LikesObject().apply {
                    // When the response has no success or no data, map yields a RequestOnMain
                    // holding null instead of a LikesObject. A null likesList becomes an empty
                    // list, so likedBy is never null when an object is made.
                    likedBy = page.likesList ?: arrayListOf()
                    // Any other totalPages, say 3, leaves likesCount at whatever LikesObject
                    // starts with, so it carries no count from this response.
                    if (page.totalPages == 0) likesCount = 0
                }
            })
        }

    fun postComment(request: Request<FeedRequest>)
            : Single<CommonResponse<CommentResponse>>

    fun likeFeed(request: Request<FeedRequest>)
            : Single<CommonResponse<FeedLikeResponse>>

    fun fetchCommentItem(request: Request<FeedRequest>)
            : Single<CommonResponse<CommentsItem>>

    fun fetchContestComments(request: Request<FeedRequest>):
            Single<CommonResponse<ContestCommentResponse>>

    /**
     * Unlike the other methods, this one takes a FeedDetailsRequst payload rather than
     * FeedRequest.
     */
    fun getFeedDetails(request: Request<FeedDetailsRequst>)
            : Single<CommonResponse<FeedsItem>>

    fun postContestComment(request: Request<FeedRequest>):
            Single<CommonResponse<ContestCommentResponse>>

    /**
     * fetchUsers and fetchHashtags return CommonArrayResponse rather than CommonResponse.
     */
    fun fetchUsers(request: Request<FeedRequest>):
            Single<CommonArrayResponse<UserResponseVo>>

    fun fetchFeed(request: Request<FeedRequest>):
            Single<CommonResponse<FeedItem>>

    fun unlikeFeed(request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    fun voteOnPoll(request: Request<FeedRequest>): Single<CommonResponse<VoteResponse>>

    fun fetchFeedPage(request: Request<FeedRequest>): Single<CommonResponse<FeedResponse>>

    fun fetchHashtags(request: Request<FeedRequest>): Single<CommonArrayResponse<String>>
}
