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
import reactive.core.d_2
import reactive.core.k_2

/**
 * Feed reads and actions. Every method except getFeeds takes a request and returns k_2. getFeeds
 * takes no argument and returns d_2.
 */
interface FeedService {
    fun fetchComment(request: Request<FeedRequest>):
            k_2<CommonResponse<CommentsItem>>

    fun fetchInterests(request: Request<FeedRequest>):
            k_2<CommonResponse<InterestsResponse>>

    /**
     * FeedServiceImpl answers this from its FeedCache, not from EventApiService.
     */
    fun getFeeds(): d_2<List<FeedsItem>>

    fun fetchLikes(request: Request<FeedRequest>):
            k_2<CommonResponse<LikesResponse>>

    fun postComment(request: Request<FeedRequest>)
            : k_2<CommonResponse<CommentResponse>>

    fun likeFeed(request: Request<FeedRequest>)
            : k_2<CommonResponse<FeedLikeResponse>>

    fun fetchCommentItem(request: Request<FeedRequest>)
            : k_2<CommonResponse<CommentsItem>>

    fun fetchContestComments(request: Request<FeedRequest>):
            k_2<CommonResponse<ContestCommentResponse>>

    /**
     * This is the only method that takes a FeedDetailsRequst instead of a FeedRequest.
     */
    fun getFeedDetails(request: Request<FeedDetailsRequst>)
            : k_2<CommonResponse<FeedsItem>>

    fun postContestComment(request: Request<FeedRequest>):
            k_2<CommonResponse<ContestCommentResponse>>

    fun fetchUsers(request: Request<FeedRequest>):
            k_2<CommonArrayResponse<UserResponseVo>>

    fun fetchFeed(request: Request<FeedRequest>):
            k_2<CommonResponse<FeedItem>>

    fun unlikeFeed(request: Request<FeedRequest>): k_2<CommonResponse<FeedLikeResponse>>

    fun voteOnPoll(request: Request<FeedRequest>): k_2<CommonResponse<VoteResponse>>

    fun fetchFeedPage(request: Request<FeedRequest>): k_2<CommonResponse<FeedResponse>>

    fun fetchHashtags(request: Request<FeedRequest>): k_2<CommonArrayResponse<String>>
}
