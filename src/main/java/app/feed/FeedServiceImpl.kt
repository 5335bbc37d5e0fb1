package app.feed

import analytics.AnalyticsTracker
import api.EventApiService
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
import app.dao.FeedCache
import reactive.core.d_2
import reactive.core.k_2

/**
 * Each request method hands its request unchanged to one EventApiService call and returns that
 * stream as is. It adds no caching, retries or mapping. getFeeds is the exception because it reads
 * feedSource instead.
 */
class FeedServiceImpl(
    val client: AnalyticsTracker,
    val feedSource: FeedCache
) : FeedService {

    /**
     * This is a getter, not a stored value. client.api is read and cast on every access, so a
     * replaced api is picked up. An api that is not an EventApiService fails with
     * ClassCastException when a method is called, not at construction.
     */
    private val api: EventApiService get() = client.api as EventApiService

    override fun fetchComment(request: Request<FeedRequest>): k_2<CommonResponse<CommentsItem>> {
        return api.addFeedComment(request)
    }

    override fun fetchInterests(request: Request<FeedRequest>): k_2<CommonResponse<InterestsResponse>> {
        return api.getFeedInterests(request)
    }

    /**
     * This never reads client.api, so the cast in the api getter cannot fail here.
     */
    override fun getFeeds(): d_2<List<FeedsItem>> {
        return feedSource.getFeeds()
    }

    override fun fetchLikes(request: Request<FeedRequest>): k_2<CommonResponse<LikesResponse>> {
        return api.listFeedLikes(request)
    }

    override fun postComment(request: Request<FeedRequest>): k_2<CommonResponse<CommentResponse>> {
        return api.getFeedComments(request)
    }

    override fun likeFeed(request: Request<FeedRequest>): k_2<CommonResponse<FeedLikeResponse>> {
        return api.likeFeed(request)
    }

    override fun fetchCommentItem(request: Request<FeedRequest>): k_2<CommonResponse<CommentsItem>> {
        return api.deleteFeedComment(request)
    }

    override fun fetchContestComments(request: Request<FeedRequest>): k_2<CommonResponse<ContestCommentResponse>> {
        return api.deleteContestComment(request)
    }

    override fun getFeedDetails(request: Request<FeedDetailsRequst>): k_2<CommonResponse<FeedsItem>> {
        return api.getFeedDetail(request)
    }

    override fun postContestComment(request: Request<FeedRequest>): k_2<CommonResponse<ContestCommentResponse>> {
        return api.addContestComment(request)
    }

    override fun fetchUsers(request: Request<FeedRequest>): k_2<CommonArrayResponse<UserResponseVo>> {
        return api.listFeedIntroductionInterests(request)
    }

    override fun fetchFeed(request: Request<FeedRequest>): k_2<CommonResponse<FeedItem>> {
        return api.reportFeed(request)
    }

    override fun unlikeFeed(request: Request<FeedRequest>): k_2<CommonResponse<FeedLikeResponse>> {
        return api.deleteFeed(request)
    }

    override fun voteOnPoll(request: Request<FeedRequest>): k_2<CommonResponse<VoteResponse>> {
        return api.votePoll(request)
    }

    override fun fetchFeedPage(request: Request<FeedRequest>): k_2<CommonResponse<FeedResponse>> {
        return api.listFeeds(request)
    }

    override fun fetchHashtags(request: Request<FeedRequest>): k_2<CommonArrayResponse<String>> {
        return api.getFeedReportOptions(request)
    }
}
